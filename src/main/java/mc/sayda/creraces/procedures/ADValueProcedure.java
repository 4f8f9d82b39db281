/*
 * Formats the entity's AD attribute as text like "AD: 15", rounded to a whole number (14.6 gives
 * 15); a null entity gives an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ADValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "AD: " + Math
				.round((((LivingEntity) entity).getAttribute(CreracesModAttributes.AD.get()).getValue()));
	}
}
