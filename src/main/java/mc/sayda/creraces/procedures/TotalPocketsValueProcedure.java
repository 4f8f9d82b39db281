package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.level.LevelAccessor;

/**
 * Builds the "TotalPockets: n" label from the world variable.
 */
public class TotalPocketsValueProcedure {
	public static String execute(LevelAccessor world) {
		// The world is not null-checked; it is passed straight to the map-variable lookup. The
		// value is rounded to a whole number.
		return "TotalPockets: " + Math.round(CreracesModVariables.MapVariables.get(world).TotalPockets);
	}
}
