package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Builds the "Faction: n" label from the player variable; null yields an empty string.
 */
public class FactionValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Math.round drops the fraction, so a stored 2.0 shows as 2.
		return "Faction: " + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction);
	}
}
