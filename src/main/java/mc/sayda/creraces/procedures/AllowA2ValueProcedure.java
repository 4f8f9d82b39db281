package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.level.LevelAccessor;

/**
 * Builds the "AllowA2: n" label from the world variable.
 */
public class AllowA2ValueProcedure {
	public static String execute(LevelAccessor world) {
		// The world variable is appended as it is, without rounding.
		return "AllowA2: " + CreracesModVariables.MapVariables.get(world).AllowA2;
	}
}
