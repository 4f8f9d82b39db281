package mc.sayda.creraces.potion;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RatvenomMobEffect extends MobEffect {
	public RatvenomMobEffect() {
		super(MobEffectCategory.HARMFUL, -10053376);
	}

	/**
	 * Like poison: one venom tick every 25 ticks at amplifier 0, twice as often for each level
	 * above it.
	 */
	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// The interval halves for each level: 25, 12, 6, 3, 1. From amplifier 5 it is 0.
		int interval = 25 >> amplifier;
		// An interval of 0 means every tick, and the check also avoids a modulo by zero.
		return interval > 0 ? duration % interval == 0 : true;
	}

	/**
	 * Deals one point of creraces:ratvenom damage, never the last point of health.
	 */
	@Override
	public void applyEffectTick(LivingEntity entity, int amplifier) {
		// The creraces:ratvenom damage type must exist in the registry, or getHolderOrThrow throws
		// on the first tick that deals damage.
		if (entity.getHealth() > 1)
			entity.hurt(new DamageSource(entity.level().registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
					.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("creraces:ratvenom")))), 1);
	}
}
