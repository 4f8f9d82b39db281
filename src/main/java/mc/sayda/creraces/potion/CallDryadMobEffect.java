/*
 * A beneficial mob effect with only a category and a colour; it has no tick override.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CallDryadMobEffect extends MobEffect {
	public CallDryadMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16738048);
	}
}
