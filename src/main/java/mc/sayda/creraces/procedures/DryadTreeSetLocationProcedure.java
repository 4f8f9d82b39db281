/*
 * Claims a location for an entity whose IsRace is exactly 9.3. On the first successful call it
 * checks that the block below is tagged as dirt and replaces that block with a dryad root. It then
 * stores the position in the entity's dx/dy/dz player variables and tags the root's block entity
 * with the entity's team and UUID. Once a location is stored, later calls skip all of that and
 * only grant the CALL_DRYAD effect. All the state lives in the PLAYER_VARIABLES attachment, so
 * each field change is followed by its own sync call.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class DryadTreeSetLocationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only an exact double match on 9.3 enters; any other IsRace value makes the call do
		// nothing.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.3) {
			// dx, dy and dz all at zero count as no stored location; any nonzero coordinate sends
			// the call to the effect branch instead.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx == 0 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dy == 0 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dz == 0) {
				// Checks the block one below the given y against two dirt tag keys; either match
				// is enough.
				if (world.getBlockState(BlockPos.containing(x, y - 1, z)).is(BlockTags.create(new ResourceLocation("forge:dirt"))) || world.getBlockState(BlockPos.containing(x, y - 1, z)).is(BlockTags.create(new ResourceLocation("minecraft:dirt")))) {
					{
						// Each coordinate is written and synced in its own block, so three syncs
						// go out. For x=10.5, y=64, z=-3.2 the stored point is (10.5, 65, -3.2),
						// while the root goes at block (10, 63, -4) because BlockPos.containing
						// floors each axis.
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.dx = (x + 0);
						_vars.syncPlayerVariables(entity);
					}
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.dy = (y + 1);
						_vars.syncPlayerVariables(entity);
					}
					{
						CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
						_vars.dz = (z + 0);
						_vars.syncPlayerVariables(entity);
					}
					BlockPos _bp = BlockPos.containing(x, y - 1, z);
					// Starts from the root's default state and copies over each property of the
					// replaced block that the root also defines by the same name, so shared
					// properties keep their values.
					BlockState _bs = CreracesModBlocks.DRYAD_ROOT.get().defaultBlockState();
					BlockState _bso = world.getBlockState(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.getValues().entrySet()) {
						Property property = _bs.getBlock().getStateDefinition().getProperty(entry.getKey().getName());
						if (property != null && _bs.getValue(property) != null)
							try {
								// A value that the root's property rejects throws, is swallowed
								// here, and leaves that property at the root's default.
								_bs = _bs.setValue(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// Flag 3 notifies neighbours and sends the change to clients.
					world.setBlock(_bp, _bs, 3);
					// Block entity data is written only on the server; if the root has no block
					// entity, nothing is stored, but the block update is still sent.
					if (!world.isClientSide()) {
						BlockPos _bp1 = BlockPos.containing(x, y - 1, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp1);
						BlockState _bs1 = world.getBlockState(_bp1);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString("raceTeam", (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).raceTeam);
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp1, _bs1, _bs1, 3);
					}
					if (!world.isClientSide()) {
						// This second pass stores the entity's UUID string under source on the
						// same block entity.
						BlockPos _bp1 = BlockPos.containing(x, y - 1, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp1);
						BlockState _bs1 = world.getBlockState(_bp1);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putString("source", entity.getStringUUID());
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp1, _bs1, _bs1, 3);
					}
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Dryad Sapling \u00A7aClaimed\u00A7f!"), (true));
					// The follow-up hint is queued with a delay argument of 60 and checks again,
					// when it runs, that the entity is a server-side player.
					CreracesMod.queueServerWork(60, () -> {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Sneak click the sapling to be able to apply bonemeal to it!"), (true));
					});
					// The UseHints flag adds a third message, sent to chat rather than the action
					// bar.
					if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UseHints) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Right-click the sapling to refresh the Call of the Forest effect!"), (false));
					}
				} else {
					// When the block below is not dirt, nothing is stored, so the next call tries
					// the claim again.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Make sure the block beneath is a type of Dirt Block!"), (true));
				}
			} else {
				// With a location already stored, each call reapplies CALL_DRYAD for 6000 ticks at
				// amplifier 0, not ambient and with no particles.
				if (entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())
					_livEnt.addEffect(new MobEffectInstance(CreracesModMobEffects.CALL_DRYAD.get(), 6000, 0, false, false));
			}
		}
	}
}
