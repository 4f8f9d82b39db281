package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Builds the "RaceAToggle: n" label from the player variable; null yields an empty string.
 */
public class RaceAToggleValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Rounded, so the toggle's 0, 1 or 2 shows as an integer.
		return "RaceAToggle: " + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceAbilityToggle);
	}
}
