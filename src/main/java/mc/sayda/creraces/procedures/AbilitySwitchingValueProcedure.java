package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Builds the "AbilitySwitching: n" label from the player variable; null yields an empty string.
 */
public class AbilitySwitchingValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Math.round prints a whole number, so a value of 1.4 shows as "AbilitySwitching: 1".
		return "AbilitySwitching: " + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).AbilitySwitching);
	}
}
