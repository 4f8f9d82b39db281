/*
 * Formats the entity's AP attribute as text like "AP: 30", rounded to a whole number; a null
 * entity gives an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class APValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "AP: " + Math
				.round((((LivingEntity) entity).getAttribute(CreracesModAttributes.AP.get()).getValue()));
	}
}
