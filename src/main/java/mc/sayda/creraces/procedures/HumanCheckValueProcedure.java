package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Builds the "HumanCheck: n" label from the player variable; null yields an empty string.
 */
public class HumanCheckValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Math.round drops the fraction, so a stored 0.6 shows as 1.
		return "HumanCheck: " + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HumanCheck);
	}
}
