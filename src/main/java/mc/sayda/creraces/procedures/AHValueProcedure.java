/*
 * Formats the entity's AH attribute as text with a percent sign, so 12.4 becomes "AH: 12%"; a null
 * entity gives an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AHValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "AH: " + Math
				.round((((LivingEntity) entity).getAttribute(CreracesModAttributes.AH.get()).getValue()))
				+ "%";
	}
}
