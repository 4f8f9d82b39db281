/*
 * Adds or stacks a Rat Venom effect when an attacker whose race value is 18 hits another entity,
 * gated by a passive cooldown in the attacker's player variables. The attack event handler passes
 * the damage source, the target and the source's entity to the private execute. That method
 * refreshes PCD from the Ratkin config, skips venom damage, self hits and allies, and then adds or
 * raises the effect. Only raising an existing stack copies PCD into PassiveCooldown.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.living.LivingAttackEvent;

@Mod.EventBusSubscriber
public class RatVenomStackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null in place of the event.
	 */
	public static void execute(DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		if ((sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 18 && (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveCooldown == 0) {
			{
				CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// PCD is reloaded from RATKINPASSIVE on every eligible attack, before it can be
				// copied into PassiveCooldown below.
				_vars.PCD = RatkinCommonConfiguration.RATKINPASSIVE.get();
				_vars.syncPlayerVariables(sourceentity);
			}
			// The XOR combines two tests. A is true when the target is neither tamed nor on the
			// attacker's raceTeam, and B is true when the target is tamed and has an owner with a
			// different raceTeam. For an untamed enemy, A is true and B is false, so venom
			// applies. For another team's pet, A is false and B is true, so it also applies. For a
			// same-team entity or pet, or a tamed animal with no owner, both are false and the
			// target is skipped.
			if (!damagesource.is(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("creraces:ratvenom"))) && !("" + sourceentity).equals("" + entity)
					&& ((entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.isTame() || (entity.getPersistentData().getString("raceTeam")).equals((sourceentity.getPersistentData().getString("raceTeam"))) ? false : true)
							^ (entity instanceof TamableAnimal _tamOwnerTamed && _tamOwnerTamed.isTame() && (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.getOwner() : null) != null
									&& !(entity instanceof TamableAnimal _tamGetOwner2 ? _tamGetOwner2.getOwner() : null).getPersistentData().getString("raceTeam").equals((sourceentity.getPersistentData().getString("raceTeam")))))) {
				// Records the attacker's UUID on the target under the key "source".
				entity.getPersistentData().putString("source", (sourceentity.getStringUUID()));
				if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CreracesModMobEffects.RATVENOM.get())) {
					// Amplifiers 0 to 3 step up by one; for example, amplifier 2 is replaced by a
					// 240-tick effect at amplifier 3.
					if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.hasEffect(CreracesModMobEffects.RATVENOM.get())
							? _livEnt9.getEffect(CreracesModMobEffects.RATVENOM.get()).getAmplifier()
							: 0) < 4) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.RATVENOM.get(), 240,
									(entity instanceof LivingEntity _livEnt13 && _livEnt13.hasEffect(CreracesModMobEffects.RATVENOM.get())
											? _livEnt13.getEffect(CreracesModMobEffects.RATVENOM.get()).getAmplifier()
											: 0)
											+ 1,
									true, true));
						{
							CreracesModVariables.PlayerVariables _vars = sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.PassiveCooldown = (sourceentity.getData(CreracesModVariables.PLAYER_VARIABLES)).PCD;
							_vars.syncPlayerVariables(sourceentity);
						}
					} else if ((entity instanceof LivingEntity _livEnt15 && _livEnt15.hasEffect(CreracesModMobEffects.RATVENOM.get())
							? _livEnt15.getEffect(CreracesModMobEffects.RATVENOM.get()).getAmplifier()
							: 0) <= 4) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.RATVENOM.get(), 240,
									entity instanceof LivingEntity _livEnt19 && _livEnt19.hasEffect(CreracesModMobEffects.RATVENOM.get())
											? _livEnt19.getEffect(CreracesModMobEffects.RATVENOM.get()).getAmplifier()
											: 0,
									true, true));
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Max Rat Venom level reached!"), true);
					}
				} else {
					// A target without the effect starts at amplifier 0 for 240 ticks; the two
					// true arguments mark the effect as ambient and visible.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.RATVENOM.get(), 240, 0, true, true));
				}
			}
		}
	}
}
