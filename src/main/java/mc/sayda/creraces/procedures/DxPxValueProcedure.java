package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Builds the "Dx/Px: n/m" label from the player variables dx and px; null yields an empty string.
 */
public class DxPxValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Each value is rounded on its own, so dx 1.5 and px -2.5 show as 2/-2.
		return "Dx/Px: " + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).dx) + "/" + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).px);
	}
}
