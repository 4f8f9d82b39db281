/*
 * Rebuilds the elemental stat modifiers on a living entity. It first strips the four permanent
 * modifiers it owns, keyed by fixed UUIDs on max health, height, width and defense. It then
 * re-adds only the set for the first element effect found. Effects are checked in the order fire,
 * water, earth, air, so an entity with several effects gets just the first one's changes, and one
 * with none is left with no modifiers under these UUIDs. Finally it raises the RaceUpdate flag in
 * the player variables and syncs them.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ElementalistElementalChangesProcedure {
	/**
	 * The entity is cast to LivingEntity without a check, and each getAttribute result is used
	 * directly, so callers must pass a living entity that has all four attributes.
	 */
	public static void execute(Entity entity) {
		// After this null check the four removals run unconditionally, so each call starts from
		// base values and repeated calls do not stack modifiers under these UUIDs.
		if (entity == null)
			return;
		((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).removePermanentModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"));
		((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).removePermanentModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"));
		((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).removePermanentModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"));
		((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.get()).removePermanentModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"));
		// Fire lowers max health by 4 and raises height and width by 0.1 each. ADDITION adds
		// straight onto the base value, so a base health of 20 becomes 16.
		if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get())) {
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", -4, AttributeModifier.Operation.ADDITION)))
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", -4, AttributeModifier.Operation.ADDITION));
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", 0.1, AttributeModifier.Operation.ADDITION)))
				((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", 0.1, AttributeModifier.Operation.ADDITION));
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", 0.1, AttributeModifier.Operation.ADDITION)))
				((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", 0.1, AttributeModifier.Operation.ADDITION));
		} else if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT.get())) {
			// Water only lowers max health, by 12, so a base of 20 becomes 8; size and defense
			// stay at their base values.
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", -12, AttributeModifier.Operation.ADDITION)))
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", -12, AttributeModifier.Operation.ADDITION));
		} else if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT.get())) {
			// Earth is the only branch that touches defense; it raises height, width and defense
			// by 0.2 each and leaves health unchanged.
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", 0.2, AttributeModifier.Operation.ADDITION)))
				((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", 0.2, AttributeModifier.Operation.ADDITION));
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", 0.2, AttributeModifier.Operation.ADDITION)))
				((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", 0.2, AttributeModifier.Operation.ADDITION));
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.get()).hasModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense", 0.2, AttributeModifier.Operation.ADDITION)))
				((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense", 0.2, AttributeModifier.Operation.ADDITION));
		} else if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT.get())) {
			// Air lowers max health by 8, so a base of 20 becomes 12, and shrinks width and height
			// by 0.1 each.
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", -8, AttributeModifier.Operation.ADDITION)))
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", -8, AttributeModifier.Operation.ADDITION));
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", -0.1, AttributeModifier.Operation.ADDITION)))
				((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", -0.1, AttributeModifier.Operation.ADDITION));
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", -0.1, AttributeModifier.Operation.ADDITION)))
				((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", -0.1, AttributeModifier.Operation.ADDITION));
		}
		{
			// The flag is set on every call, whichever branch ran or if none did, and the sync
			// sends it along with the rest of the player variables.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceUpdate = true;
			_vars.syncPlayerVariables(entity);
		}
	}
}
