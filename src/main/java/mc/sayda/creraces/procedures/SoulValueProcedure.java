package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Builds the "Soul: n" label from the player variable; null yields an empty string.
 */
public class SoulValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Rounded to a whole number, e.g. 2.5 shows as 3.
		return "Soul: " + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).Soul);
	}
}
