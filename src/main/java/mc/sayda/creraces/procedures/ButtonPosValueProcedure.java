package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Builds the "ButtonPos: n" label from the player variable; null yields an empty string.
 */
public class ButtonPosValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Math.round turns the stored double into a whole number, so 2.6 shows as 3.
		return "ButtonPos: " + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).ButtonPos);
	}
}
