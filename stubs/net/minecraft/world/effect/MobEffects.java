// Stand-in for Minecraft's MobEffects: the vanilla effects this mod names, as plain markers.
package net.minecraft.world.effect;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class MobEffects {
	public static final MobEffect MOVEMENT_SPEED = register("speed", MobEffectCategory.BENEFICIAL);
	public static final MobEffect DIG_SLOWDOWN = register("mining_fatigue", MobEffectCategory.HARMFUL);
	public static final MobEffect DAMAGE_BOOST = register("strength", MobEffectCategory.BENEFICIAL);
	public static final MobEffect REGENERATION = register("regeneration", MobEffectCategory.BENEFICIAL);
	public static final MobEffect DAMAGE_RESISTANCE = register("resistance", MobEffectCategory.BENEFICIAL);
	public static final MobEffect FIRE_RESISTANCE = register("fire_resistance", MobEffectCategory.BENEFICIAL);
	public static final MobEffect WATER_BREATHING = register("water_breathing", MobEffectCategory.BENEFICIAL);
	public static final MobEffect NIGHT_VISION = register("night_vision", MobEffectCategory.BENEFICIAL);
	public static final MobEffect WEAKNESS = register("weakness", MobEffectCategory.HARMFUL);
	public static final MobEffect POISON = register("poison", MobEffectCategory.HARMFUL);
	public static final MobEffect ABSORPTION = register("absorption", MobEffectCategory.BENEFICIAL);
	public static final MobEffect LEVITATION = register("levitation", MobEffectCategory.HARMFUL);
	public static final MobEffect CONDUIT_POWER = register("conduit_power", MobEffectCategory.BENEFICIAL);
	public static final MobEffect DOLPHINS_GRACE = register("dolphins_grace", MobEffectCategory.BENEFICIAL);

	/**
	 * Each effect here is a bare MobEffect with no attribute modifiers or tick behaviour. So,
	 * unlike vanilla, regeneration never heals and speed changes no speed.
	 */
	private static MobEffect register(String id, MobEffectCategory category) {
		return Registry.register(BuiltInRegistries.MOB_EFFECT, id, new MobEffect(category, 0));
	}
}
