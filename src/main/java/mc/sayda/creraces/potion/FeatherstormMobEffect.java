/*
 * A beneficial mob effect that runs FeatherstormEffectStartProcedure on the affected entity once,
 * when the effect starts. The amplifier is not passed to the procedure.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.FeatherstormEffectStartProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FeatherstormMobEffect extends MobEffect {
	public FeatherstormMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		FeatherstormEffectStartProcedure.execute(entity);
	}
}
