// Stand-in for Minecraft's MobEffects: the vanilla effects this mod names, as plain markers.
package net.minecraft.world.effect;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class MobEffects {
	public static final MobEffect MOVEMENT_SPEED = register("speed", MobEffectCategory.BENEFICIAL, 3402751);
	public static final MobEffect DIG_SLOWDOWN = register("mining_fatigue", MobEffectCategory.HARMFUL, 4866583);
	public static final MobEffect DAMAGE_BOOST = register("strength", MobEffectCategory.BENEFICIAL, 16762624);
	public static final MobEffect REGENERATION = register("regeneration", MobEffectCategory.BENEFICIAL, 13458603);
	public static final MobEffect DAMAGE_RESISTANCE = register("resistance", MobEffectCategory.BENEFICIAL, 9520880);
	public static final MobEffect FIRE_RESISTANCE = register("fire_resistance", MobEffectCategory.BENEFICIAL, 16750848);
	public static final MobEffect WATER_BREATHING = register("water_breathing", MobEffectCategory.BENEFICIAL, 10017472);
	public static final MobEffect NIGHT_VISION = register("night_vision", MobEffectCategory.BENEFICIAL, 12779366);
	public static final MobEffect WEAKNESS = register("weakness", MobEffectCategory.HARMFUL, 4738376);
	public static final MobEffect POISON = register("poison", MobEffectCategory.HARMFUL, 8889187);
	public static final MobEffect ABSORPTION = register("absorption", MobEffectCategory.BENEFICIAL, 2445989);
	public static final MobEffect LEVITATION = register("levitation", MobEffectCategory.HARMFUL, 13565951);
	public static final MobEffect CONDUIT_POWER = register("conduit_power", MobEffectCategory.BENEFICIAL, 1950417);
	public static final MobEffect DOLPHINS_GRACE = register("dolphins_grace", MobEffectCategory.BENEFICIAL, 8954814);

	private static MobEffect register(String id, MobEffectCategory category, int color) {
		return Registry.register(BuiltInRegistries.MOB_EFFECT, id, new MobEffect(category, color));
	}
}
