/*
 * Fires the elf ultimate for the element currently active on a player whose IsRace is 12.1. Fire
 * grants fire resistance, water grants regeneration, earth raises a ring of summoned dirt around
 * the caster, and air launches the caster upward. Each successful branch first stores its
 * configured base cooldown in A1CD, then sets UltimateCooldown from A1CD reduced by the AH
 * percentage, and syncs the player variables after each write. With no element active, or with
 * earth blocked by a solid block, it plays a sound or sends a message and charges no cooldown.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.ElfCommonConfiguration;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModGameRules;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class ElfUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only 12.1 is accepted here, whereas the quick-select procedure also accepts 7.
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.1)) {
			// The effects are tested in the order fire, water, earth, air, so if several are
			// active the first one found decides the ultimate.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get())) {
				{
					// A1CD has to be written before UltimateCooldown below, because that formula
					// reads A1CD back from the same attachment.
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					_vars.A1CD = ElfCommonConfiguration.ELFA1.get();
					_vars.syncPlayerVariables(entity);
				}
				// 160 ticks is eight seconds at the standard 20 ticks per second, and amplifier 0
				// is level I.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 160, 0));
				// Minecraft.getInstance exists only on the client, so the item-activation overlay
				// with a fire charge is shown only on the client.
				if (world.isClientSide())
					Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(Items.FIRE_CHARGE));
				{
					CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
					// AH acts as a percentage cut: with A1CD 60, an AH of 0 leaves 60 and an AH of
					// 100 gives 0.
					_vars.UltimateCooldown = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).A1CD
							* (1 - (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH / 100);
					_vars.syncPlayerVariables(entity);
				}
			} else {
				if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT.get())) {
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						// Same sequence as fire, with the water cooldown taken from ELFA2.
						_vars.A1CD = ElfCommonConfiguration.ELFA2.get();
						_vars.syncPlayerVariables(entity);
					}
					// Amplifier 2 is regeneration level III for eight seconds.
					if (entity instanceof LivingEntity _entity1 && !_entity1.level().isClientSide())
						_entity1.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 160, 2));
					if (world.isClientSide())
						Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(Blocks.POPPY));
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.UltimateCooldown = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).A1CD
								* (1 - (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH / 100);
						_vars.syncPlayerVariables(entity);
					}
				} else {
					if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT.get())) {
						// Seventeen cells one block above the given position must be air: three on
						// each side at distance 3, the four diagonals at (±2, ±2), and the centre
						// cell. One non-air cell cancels the cast with a message and no cooldown.
						if (world.getBlockState(BlockPos.containing(x + 3, y + 1, z + 0)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x + 3, y + 1, z + 1)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x + 3, y + 1, z - 1)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x + 1, y + 1, z + 3)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x + 0, y + 1, z + 3)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x - 1, y + 1, z + 3)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x - 3, y + 1, z + 0)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x - 3, y + 1, z + 1)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x - 3, y + 1, z - 1)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x + 1, y + 1, z - 3)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x + 0, y + 1, z - 3)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x - 1, y + 1, z - 3)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x - 2, y + 1, z - 2)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x + 2, y + 1, z + 2)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x - 2, y + 1, z + 2)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x + 2, y + 1, z - 2)).getBlock() == Blocks.AIR
								&& world.getBlockState(BlockPos.containing(x + 0, y + 1, z + 0)).getBlock() == Blocks.AIR) {
							{
								CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
								// ELFA3 is stored before the gamerule check, so the earth cooldown
								// is charged even when no blocks end up placed.
								_vars.A1CD = ElfCommonConfiguration.ELFA3.get();
								_vars.syncPlayerVariables(entity);
							}
							// Sixteen summoned dirt blocks are placed on the ring cells checked
							// above; the centre cell is checked but never filled. Flag 3 updates
							// neighbours and sends the change to clients.
							if (world.getLevelData().getGameRules().getBoolean(CreracesModGameRules.RACEGRIEFING)) {
								world.setBlock(BlockPos.containing(x + 3, y + 1, z + 1),
										CreracesModBlocks.SUMMONED_DIRT.get().defaultBlockState(), 3);
								world.setBlock(BlockPos.containing(x + 3, y + 1, z + 0),
										CreracesModBlocks.SUMMONED_DIRT.get().defaultBlockState(), 3);
								world.setBlock(BlockPos.containing(x + 3, y + 1, z - 1),
										CreracesModBlocks.SUMMONED_DIRT.get().defaultBlockState(), 3);
								world.setBlock(BlockPos.containing(x + 1, y + 1, z + 3),
										CreracesModBlocks.SUMMONED_DIRT.get().defaultBlockState(), 3);
								world.setBlock(BlockPos.containing(x + 0, y + 1, z + 3),
										CreracesModBlocks.SUMMONED_DIRT.get().defaultBlockState(), 3);
								world.setBlock(BlockPos.containing(x - 1, y + 1, z + 3),
										CreracesModBlocks.SUMMONED_DIRT.get().defaultBlockState(), 3);
								world.setBlock(BlockPos.containing(x - 3, y + 1, z + 1),
										CreracesModBlocks.SUMMONED_DIRT.get().defaultBlockState(), 3);
								world.setBlock(BlockPos.containing(x - 3, y + 1, z + 0),
										CreracesModBlocks.SUMMONED_DIRT.get().defaultBlockState(), 3);
								world.setBlock(BlockPos.containing(x - 3, y + 1, z - 1),
										CreracesModBlocks.SUMMONED_DIRT.get().defaultBlockState(), 3);
								world.setBlock(BlockPos.containing(x + 1, y + 1, z - 3),
										CreracesModBlocks.SUMMONED_DIRT.get().defaultBlockState(), 3);
								world.setBlock(BlockPos.containing(x + 0, y + 1, z - 3),
										CreracesModBlocks.SUMMONED_DIRT.get().defaultBlockState(), 3);
								world.setBlock(BlockPos.containing(x - 1, y + 1, z - 3),
										CreracesModBlocks.SUMMONED_DIRT.get().defaultBlockState(), 3);
								world.setBlock(BlockPos.containing(x - 2, y + 1, z - 2),
										CreracesModBlocks.SUMMONED_DIRT.get().defaultBlockState(), 3);
								world.setBlock(BlockPos.containing(x + 2, y + 1, z + 2),
										CreracesModBlocks.SUMMONED_DIRT.get().defaultBlockState(), 3);
								world.setBlock(BlockPos.containing(x + 2, y + 1, z - 2),
										CreracesModBlocks.SUMMONED_DIRT.get().defaultBlockState(), 3);
								world.setBlock(BlockPos.containing(x - 2, y + 1, z + 2),
										CreracesModBlocks.SUMMONED_DIRT.get().defaultBlockState(), 3);
							} else {
								// With RACEGRIEFING off, only a chat message is sent, yet the
								// cooldown below is still applied.
								if (entity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component
											.literal("RaceGriefing is currently set to false! Contact your server mod/admin about this issue"), false);
							}
							{
								CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
								// This runs whether or not the dirt was placed.
								_vars.UltimateCooldown = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).A1CD
										* (1 - (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH / 100);
								_vars.syncPlayerVariables(entity);
							}
						} else {
							// Blocked path: no A1CD write and no cooldown, so the player can retry
							// at once.
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("There is a block in the way!"), false);
						}
					} else {
						if (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.hasEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT.get())) {
							{
								CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
								// Air uses ELFA4 as its base cooldown.
								_vars.A1CD = ElfCommonConfiguration.ELFA4.get();
								_vars.syncPlayerVariables(entity);
							}
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.glass.hit")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x, y, z,
											BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.glass.hit")),
											SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// Adds 1.6 to the current vertical velocity and leaves horizontal
							// motion unchanged.
							entity.setDeltaMovement(new Vec3(entity.getDeltaMovement().x() + 0, entity.getDeltaMovement().y() + 1.6, entity.getDeltaMovement().z() + 0));
							{
								CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
								_vars.UltimateCooldown = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).A1CD
										* (1 - (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AH / 100);
								_vars.syncPlayerVariables(entity);
							}
						} else {
							// No element effect is active: a bass note and a chat hint, with A1CD
							// and UltimateCooldown left unchanged.
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.note_block.bass")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x, y, z,
											BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.note_block.bass")),
											SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("You need to activate a Element to be able to use A1!"), false);
						}
					}
				}
			}
		}
	}
}
