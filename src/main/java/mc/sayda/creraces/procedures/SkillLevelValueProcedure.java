package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Builds the "SkillLevel: n" label from the player variable; null yields an empty string.
 */
public class SkillLevelValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Rounded to a whole number, e.g. 2.5 shows as 3.
		return "SkillLevel: " + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).SkillLevel);
	}
}
