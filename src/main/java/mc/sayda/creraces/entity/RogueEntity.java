/*
 * Declares a tameable animal that adds no behaviour. createAttributes returns the default mob
 * attribute builder, which the entity registry builds during attribute creation.
 */
package mc.sayda.creraces.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class RogueEntity extends TamableAnimal {
	public RogueEntity(EntityType<RogueEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
