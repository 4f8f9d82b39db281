/*
 * Registers thirteen status effects under the creraces namespace and keeps a holder for each. Each
 * supplier builds one effect object when registration runs, and that instance is shared by every
 * use of the effect. Other code reaches the effects through these holders rather than by
 * constructing the effect classes itself.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.potion.AirElementEffectMobEffect;
import mc.sayda.creraces.potion.BurnoutMobEffect;
import mc.sayda.creraces.potion.CallDryadMobEffect;
import mc.sayda.creraces.potion.EarthElementEffectMobEffect;
import mc.sayda.creraces.potion.FeatherstormMobEffect;
import mc.sayda.creraces.potion.FireElementEffectMobEffect;
import mc.sayda.creraces.potion.FoulPlayMobEffect;
import mc.sayda.creraces.potion.HealingPrayerMobEffect;
import mc.sayda.creraces.potion.LifeStealMobEffect;
import mc.sayda.creraces.potion.RatvenomMobEffect;
import mc.sayda.creraces.potion.StunnedMobEffect;
import mc.sayda.creraces.potion.WaterElementEffectMobEffect;
import mc.sayda.creraces.potion.WaterResistanceMobEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreracesModMobEffects {
	/**
	 * Deferred register for mob effects. Entries resolve only after it has been attached to the
	 * mod event bus and registration has fired.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "creraces");
	/**
	 * The holders are typed as plain MobEffect, so code that needs a subclass member must cast the
	 * result of get(). The path string gives the effect id, e.g. creraces:fire_element_effect.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> FIRE_ELEMENT_EFFECT = REGISTRY.register("fire_element_effect", () -> new FireElementEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> WATER_ELEMENT_EFFECT = REGISTRY.register("water_element_effect", () -> new WaterElementEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> EARTH_ELEMENT_EFFECT = REGISTRY.register("earth_element_effect", () -> new EarthElementEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> AIR_ELEMENT_EFFECT = REGISTRY.register("air_element_effect", () -> new AirElementEffectMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BURNOUT = REGISTRY.register("burnout", () -> new BurnoutMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> CALL_DRYAD = REGISTRY.register("call_dryad", () -> new CallDryadMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> FOUL_PLAY = REGISTRY.register("foul_play", () -> new FoulPlayMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> HEALING_PRAYER = REGISTRY.register("healing_prayer", () -> new HealingPrayerMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> LIFE_STEAL = REGISTRY.register("life_steal", () -> new LifeStealMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> RATVENOM = REGISTRY.register("ratvenom", () -> new RatvenomMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> STUNNED = REGISTRY.register("stunned", () -> new StunnedMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> WATER_RESISTANCE = REGISTRY.register("water_resistance", () -> new WaterResistanceMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> FEATHERSTORM = REGISTRY.register("featherstorm", () -> new FeatherstormMobEffect());
}
