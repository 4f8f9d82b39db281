/*
 * Returns true only when the entity is living and has the mod's fire element effect active.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FireStaffGlowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-living entity fails the instanceof check and returns false.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get())) {
			return true;
		}
		return false;
	}
}
