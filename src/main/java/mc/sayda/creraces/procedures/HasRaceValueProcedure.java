package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Builds the "HasRace: n" label from the player variable; null yields an empty string.
 */
public class HasRaceValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// HasChoosenRace is a boolean, so the label reads "true" or "false".
		return "HasRace: " + entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace;
	}
}
