package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Builds the "AT: n" label from the attribute, rounded; null yields an empty string.
 */
public class ATValueProcedure {
	/**
	 * The entity must be a LivingEntity; any other entity fails the cast.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Shows the attack damage attribute's current value, rounded, so 4.6 shows as "AT: 5".
		return "AT: " + Math.round((((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getValue()));
	}
}
