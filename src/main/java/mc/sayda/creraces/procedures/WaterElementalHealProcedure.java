/*
 * Gives a living entity Healing Prayer for 120 ticks at amplifier 0, without the ambient flag and
 * without particles. This happens only on the server and only when the entity lacks the effect, so
 * an active effect is never refreshed.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WaterElementalHealProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.HEALING_PRAYER.get()))) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.HEALING_PRAYER.get(), 120, 0, false, false));
		}
	}
}
