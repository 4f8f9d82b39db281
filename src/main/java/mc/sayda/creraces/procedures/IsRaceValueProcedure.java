package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Builds the "IsRace: n" label from the player variable; null yields an empty string.
 */
public class IsRaceValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The value is not rounded, so a race id of 5.5 shows as "5.5" and 3.0 as "3.0".
		return "IsRace: " + entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace;
	}
}
