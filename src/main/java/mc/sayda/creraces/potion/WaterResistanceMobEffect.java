/*
 * A beneficial mob effect with only a category and a colour set; it overrides no tick behaviour.
 */
package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WaterResistanceMobEffect extends MobEffect {
	public WaterResistanceMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13395457);
	}
}
