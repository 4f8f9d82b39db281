package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Builds the "RaceUpdate: n" label from the player variable; null yields an empty string.
 */
public class RaceUpdateValueProcedure {
	/**
	 * The player-variable lookup below runs only for a non-null entity; null gets an empty label.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// RaceUpdate is concatenated as stored, without rounding, so the label shows Java's string
		// form of its type.
		return "RaceUpdate: " + entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceUpdate;
	}
}
