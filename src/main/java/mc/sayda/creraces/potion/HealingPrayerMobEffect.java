package mc.sayda.creraces.potion;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HealingPrayerMobEffect extends MobEffect {
	public HealingPrayerMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3342388);
	}

	/**
	 * Like regeneration: one heal every 50 ticks at amplifier 0, twice as often for each level
	 * above it.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// The interval halves for each level: 50, 25, 12, 6 and so on. From amplifier 6 it is 0.
		int interval = 50 >> amplifier;
		// An interval of 0 means every tick, and the check also avoids a modulo by zero.
		return interval > 0 ? duration % interval == 0 : true;
	}

	@Override
	public void applyEffectTick(LivingEntity entity, int amplifier) {
		// Heals one point, which is half a heart.
		entity.heal(1);
	}
}
