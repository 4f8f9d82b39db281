/*
 * For an entity whose race value is 6, applies water-bound traits on each call. Water contact
 * refills PassiveStacks to 10, and PassiveCooldown and PCD are both reset to the configured
 * passive delay. Staying dry without boots, water breathing or the water-resistance effect removes
 * one stack each time PassiveCooldown is at or below zero, and the stack count then sets the air
 * supply. Each change to the shared PlayerVariables record is synced immediately. Swim speed
 * tracks AP, and at -1 stacks the entity is weakened and takes dry-out damage.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.MermaidCommonConfiguration;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;

public class IfMermaidProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Every step below runs only for race value 6; any other value leaves the entity
		// untouched.
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 6) {
			if ((boolean) CreracesCommonConfiguration.VAMPIRISM.get()) {
				if (world instanceof ServerLevel _level) {
					// Server-side only: runs the command at permission level 4 with output
					// suppressed, targeting the entity by its UUID string.
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							"effect clear " + entity.getStringUUID() + " werewolves:lupus_sanguinem");
				}
			}
			if ((boolean) CreracesCommonConfiguration.COLDSWEAT.get()) {
				if (world instanceof ServerLevel _level) {
					// The effect command takes its duration in seconds, so this grants amplifier 9
					// for 1000000 seconds with particles hidden.
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							"effect give " + entity.getStringUUID() + " cold_sweat:ice_resistance 1000000 9 true");
				}
			}
			// Poison is stripped on every call, so it can never persist on this race.
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.POISON);
			if (entity.isInWaterOrBubble()) {
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// PCD is written first because the PassiveCooldown reset below copies it.
					_vars.PCD = (double) MermaidCommonConfiguration.MERMAIDPASSIVE.get();
					_vars.syncPlayerVariables(entity);
				}
				// A 2-tick Strength II with no particles, renewed on each call made while in
				// water.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 2, 1, false, false));
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// Any water contact refills the full 10 stacks at once.
					_vars.PassiveStacks = 10;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.PassiveCooldown = entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD;
					_vars.syncPlayerVariables(entity);
				}
				// Gravity stays off while in water and is turned back on as soon as the entity
				// leaves it.
				entity.setNoGravity(true);
			} else if (!entity.isInWaterOrBubble()) {
				entity.setNoGravity(false);
			}
			((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.value())
					.removePermanentModifier(UUID.fromString("76998202-481e-44b3-be36-d2d4b76eaabe"));
			// Removing the fixed-UUID modifier first lets the add below install a value based on
			// the current AP. For example, AP 20 gives 0.2 + 0.2 = 0.4 with Dolphin's Grace and 1
			// + 0.2 = 1.2 without it. The cast requires a LivingEntity with a swim-speed
			// attribute.
			if (entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(MobEffects.DOLPHINS_GRACE)) {
				if (!((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.value())
						.hasModifier(new AttributeModifier(UUID.fromString("76998202-481e-44b3-be36-d2d4b76eaabe"), "race_swim",
								0.2 + entity.getData(CreracesModVariables.PLAYER_VARIABLES).AP * 0.01, AttributeModifier.Operation.ADDITION)))
					((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.value())
							.addPermanentModifier(new AttributeModifier(UUID.fromString("76998202-481e-44b3-be36-d2d4b76eaabe"), "race_swim",
									0.2 + entity.getData(CreracesModVariables.PLAYER_VARIABLES).AP * 0.01, AttributeModifier.Operation.ADDITION));
			} else if (!((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.value())
					.hasModifier(new AttributeModifier(UUID.fromString("76998202-481e-44b3-be36-d2d4b76eaabe"), "race_swim",
							1 + entity.getData(CreracesModVariables.PLAYER_VARIABLES).AP * 0.01, AttributeModifier.Operation.ADDITION)))
				((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.value())
						.addPermanentModifier(new AttributeModifier(UUID.fromString("76998202-481e-44b3-be36-d2d4b76eaabe"), "race_swim",
								1 + entity.getData(CreracesModVariables.PLAYER_VARIABLES).AP * 0.01, AttributeModifier.Operation.ADDITION));
			// Conduit Power for 1000000 ticks with particles hidden, reapplied server-side on each
			// call.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 1000000, 0, false, false));
			// Drying out applies only when none of the four protections holds: rain, water or
			// bubble contact, the race boots, Water Breathing, or the water-resistance effect.
			if (!((entity.isInWaterRainOrBubble())
					|| (((entity instanceof LivingEntity _livEnt8 ? _livEnt8.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem()) == CreracesModItems.SPECIAL_RACE_ARMOR_BOOTS.get())
					|| (entity instanceof LivingEntity _livEnt7 && _livEnt7.hasEffect(MobEffects.WATER_BREATHING))
					|| (entity instanceof LivingEntity _livEnt9 && _livEnt9.hasEffect(CreracesModMobEffects.WATER_RESISTANCE.get())))) {
				// A stack is lost only when PassiveCooldown is at or below zero; this method
				// itself only ever sets it back to PCD.
				if (!world.isClientSide() && (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveCooldown <= 0)) {
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.PCD = (double) MermaidCommonConfiguration.MERMAIDPASSIVE.get();
						_vars.syncPlayerVariables(entity);
					}
					// The floor is -1, so a full 10 stacks reaches -1 after 11 decrements and
					// stops there.
					if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks > -1) {
						{
							CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
							_vars.PassiveStacks = entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks - 1;
							_vars.syncPlayerVariables(entity);
						}
					}
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.PassiveCooldown = entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD;
						_vars.syncPlayerVariables(entity);
					}
				}
				// At -1 stacks the penalty applies only when Weakness is absent, so the 2 damage
				// repeats on a later call once the 30-tick Weakness II has ended.
				if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks <= -1) {
					if (!world.isClientSide()) {
						if (!(entity instanceof LivingEntity _livEnt20 && _livEnt20.hasEffect(MobEffects.WEAKNESS))) {
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 30, 1, false, false));
							entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.DRY_OUT)), (float) 2);
						}
					}
				}
			}
			// Air is set to 30 per stack, so 10 stacks give 300 and 7 give 210, while both 0 and
			// -1 give 0. Any value outside -1 to 10 leaves the air supply as it is.
			if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 10) {
				entity.setAirSupply(300);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 9) {
				entity.setAirSupply(270);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 8) {
				entity.setAirSupply(240);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 7) {
				entity.setAirSupply(210);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 6) {
				entity.setAirSupply(180);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 5) {
				entity.setAirSupply(150);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 4) {
				entity.setAirSupply(120);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 3) {
				entity.setAirSupply(90);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 2) {
				entity.setAirSupply(60);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 1) {
				entity.setAirSupply(30);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == 0) {
				entity.setAirSupply(0);
			} else if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks == -1) {
				entity.setAirSupply(0);
			}
		}
	}
}
