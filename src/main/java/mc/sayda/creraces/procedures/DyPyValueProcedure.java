package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Builds the "Dy/Py: n/m" label from the player variables dy and py; null yields an empty string.
 */
public class DyPyValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Each value is rounded on its own, so dy 1.5 and py -2.5 show as 2/-2.
		return "Dy/Py: " + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).dy) + "/" + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).py);
	}
}
