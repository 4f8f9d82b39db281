package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Builds the "RaceString: n" label from the player variable; null yields an empty string.
 */
public class RaceStringValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The text is shown as stored, with no rounding.
		return "RaceString: " + entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceString;
	}
}
