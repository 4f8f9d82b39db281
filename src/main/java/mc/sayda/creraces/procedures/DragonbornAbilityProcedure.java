/*
 * Switches the race ability on or off for an entity whose race value rounds to 3, based on its
 * stored Rage and RaceAbilityToggle player variables. Activation needs Rage of at least 100 while
 * the toggle is 0. It then plays a bell, adds long effects, permanent width, height and speed
 * modifiers and wings, and sets the toggle to 1. With the toggle at 0 and too little rage it only
 * shows a message. With any other toggle value it plays a bass note, undoes each of those changes
 * whatever the rage, and sets the toggle back to 0.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class DragonbornAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Because of the rounding, a stored value such as 2.6 also counts as race 3, while 3.5
		// rounds to 4 and does nothing.
		if (Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 3.0) {
			if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Rage >= 100 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityToggle == 0)) {
				{
					// On the server the sound goes to nearby players, since no source player is
					// excluded; on a client it plays only locally, so the bell is heard on
					// whichever side runs this.
					Level _level = world instanceof Level _lvl ? _lvl : null;
					if (_level != null) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				// Each effect lasts 1000000 ticks, about 13.9 hours at 20 ticks per second, so it
				// stays until the deactivate branch removes it. The speed effect has amplifier 1,
				// which is level II.
				if (entity instanceof LivingEntity _livEnt0 && !_livEnt0.level().isClientSide())
					_livEnt0.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 1000000, 0, false, false));
				if (entity instanceof LivingEntity _livEnt1 && !_livEnt1.level().isClientSide())
					_livEnt1.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1000000, 1, false, false));
				if (entity instanceof LivingEntity _livEnt5 && !_livEnt5.level().isClientSide())
					_livEnt5.addEffect(new MobEffectInstance(CreracesModMobEffects.BURNOUT.get(), 1000000, 0, false, false));
				// Each fixed UUID matches the one the deactivate branch removes by. The presence
				// check keeps a repeated activation from adding the same modifier twice.
				if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get())
						.hasModifier(new AttributeModifier(UUID.fromString("9bc28b8c-06e1-48b9-94e1-3e2ae23f3554"), "race_width_extra", 1, AttributeModifier.Operation.ADDITION)))
					((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get())
							.addPermanentModifier(new AttributeModifier(UUID.fromString("9bc28b8c-06e1-48b9-94e1-3e2ae23f3554"), "race_width_extra", 1, AttributeModifier.Operation.ADDITION));
				if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get())
						.hasModifier(new AttributeModifier(UUID.fromString("4d4ffd31-3f9c-4e2f-a550-69681ce37f7a"), "race_height_extra", 1, AttributeModifier.Operation.ADDITION)))
					((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get())
							.addPermanentModifier(new AttributeModifier(UUID.fromString("4d4ffd31-3f9c-4e2f-a550-69681ce37f7a"), "race_height_extra", 1, AttributeModifier.Operation.ADDITION));
				if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
						.hasModifier(new AttributeModifier(UUID.fromString("d9895555-b456-48b6-813c-1f6594b43ad0"), "race_speed_extra", 0.02, AttributeModifier.Operation.ADDITION)))
					((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
							.addPermanentModifier(new AttributeModifier(UUID.fromString("d9895555-b456-48b6-813c-1f6594b43ad0"), "race_speed_extra", 0.02, AttributeModifier.Operation.ADDITION));
				// Give the dragon wings through the server's wings command
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							("wings give " + entity.getDisplayName().getString() + " wings:dragon_wings"));
				{
					// RaceUpdate and the toggle are written and synced in separate blocks, each
					// reading the attached data again. RaceUpdate is set on both activation and
					// deactivation.
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceUpdate = true;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// A toggle of 1 sends the next call to the deactivate branch.
					_vars.RaceAbilityToggle = 1.0;
					_vars.syncPlayerVariables(entity);
				}
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityToggle == 0) {
				// The message goes to the action bar because the overlay flag is true, and only
				// the server sends it. Nothing here changes any variable.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("You need max-rage to activate this!"), true);
			} else {
				{
					Level _level = world instanceof Level _lvl ? _lvl : null;
					if (_level != null) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				// These remove the three effects that activation added, however the entity got
				// them.
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.DAMAGE_RESISTANCE);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.MOVEMENT_SPEED);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(CreracesModMobEffects.BURNOUT.get());
				((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).removePermanentModifier(UUID.fromString("4d4ffd31-3f9c-4e2f-a550-69681ce37f7a"));
				((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).removePermanentModifier(UUID.fromString("9bc28b8c-06e1-48b9-94e1-3e2ae23f3554"));
				((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).removePermanentModifier(UUID.fromString("d9895555-b456-48b6-813c-1f6594b43ad0"));
				// As on activation, the wings command runs at permission level 4 with its output
				// suppressed and names the entity by display name. It runs only when the world is
				// a ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							("wings take " + entity.getDisplayName().getString()));
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.RaceUpdate = true;
					_vars.syncPlayerVariables(entity);
				}
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// With the toggle back at 0, the next call needs full rage again to switch the
					// ability on.
					_vars.RaceAbilityToggle = 0;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
