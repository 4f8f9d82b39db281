package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Builds the "CR: n" label from the attribute, rounded; null yields an empty string.
 */
public class CRValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The entity must be living and carry the CR attribute. A value of 12.4 shows as "CR:
		// 12%".
		return "CR: " + Math.round((((LivingEntity) entity).getAttribute(CreracesModAttributes.CR.get()).getValue())) + "%";
	}
}
