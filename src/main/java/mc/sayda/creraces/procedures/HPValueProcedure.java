package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Builds the "HP: n" label from the attribute, rounded; null yields an empty string.
 */
public class HPValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Shows maximum health, not current health. The entity must be living, and 20.0 shows as
		// 20.
		return "HP: " + Math.round((((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).getValue()));
	}
}
