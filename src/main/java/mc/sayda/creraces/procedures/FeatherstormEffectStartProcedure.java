/*
 * Adds a permanent attack-speed modifier to the entity, scaled from its AP player variable, unless
 * a modifier with the same fixed UUID and name is already present.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FeatherstormEffectStartProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The modifier adds AP × 0.01 to attack speed, so an AP of 25 gives +0.25. The entity is
		// cast to LivingEntity, so a non-living entity fails with a ClassCastException.
		if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).hasModifier(
				new AttributeModifier(UUID.fromString("a94fbcc4-88fd-4b52-9f5b-8cb871f9b6c1"), "race_attack_speed",
						(entity.getData(CreracesModVariables.PLAYER_VARIABLES).AP) * 0.01, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("a94fbcc4-88fd-4b52-9f5b-8cb871f9b6c1"), "race_attack_speed",
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES).AP) * 0.01, AttributeModifier.Operation.ADDITION));
		}
	}
}
