/*
 * A harmful mob effect with only a category and a colour; it has no tick override.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BurnoutMobEffect extends MobEffect {
	public BurnoutMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}
}
