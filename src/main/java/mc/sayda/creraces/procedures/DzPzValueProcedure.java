package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Builds the "Dz/Pz: n/m" label from the player variables dz and pz; null yields an empty string.
 */
public class DzPzValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Each value is rounded on its own, so dz 1.5 and pz -2.5 show as 2/-2.
		return "Dz/Pz: " + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).dz) + "/" + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).pz);
	}
}
