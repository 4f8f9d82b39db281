package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Builds the "UseHints: n" label from the player variable; null yields an empty string.
 */
public class UseHintsValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// UseHints is concatenated as stored, without rounding.
		return "UseHints: " + entity.getData(CreracesModVariables.PLAYER_VARIABLES).UseHints;
	}
}
