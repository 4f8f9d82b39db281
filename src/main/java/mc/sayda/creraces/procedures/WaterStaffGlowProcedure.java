/*
 * Returns true only for a living entity that currently has the Water Element effect; null and
 * non-living entities give false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WaterStaffGlowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT.get())) {
			return true;
		}
		return false;
	}
}
