package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Builds the "A1CD: n" label from the player variable; null yields an empty string.
 */
public class A1CDValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Math.round prints a whole number, so a value of 2.5 shows as "A1CD: 3".
		return "A1CD: " + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD);
	}
}
