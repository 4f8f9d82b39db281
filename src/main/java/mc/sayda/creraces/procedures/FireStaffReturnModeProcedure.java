package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Returns 1 while the fire element effect is active and 0 otherwise, as a numeric mode value for
 * item models or properties.
 */
public class FireStaffReturnModeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// A non-living entity cannot hold effects, so it falls through to 0, the same as null.
		if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get()))
			return 1;
		return 0;
	}
}
