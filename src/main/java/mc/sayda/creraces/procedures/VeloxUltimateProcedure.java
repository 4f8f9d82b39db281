/*
 * Dashes a race-12.2 caller with at least 100 Energy forward along its facing. It sets the A1CD
 * cooldown from VeloxCommonConfiguration.VELOXA1, spawns a particle cloud, launches the caller and
 * plays an anvil sound. After a queued delay of 10 it damages living enemies near the point where
 * the dash began. Energy is reduced by VELOXA1 straight away, before the delayed hit lands.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.VeloxCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class VeloxUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String player = "";
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.2 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Energy >= 100)) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = (VeloxCommonConfiguration.VELOXA1.get());
				_vars.syncPlayerVariables(entity);
			}
			if (world instanceof ServerLevel _level) {
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						("summon area_effect_cloud ~ ~ ~ {Particle:witchMagic,Radius:2f}"));
			}
			// The launch follows the look direction: x is -sin(yaw)*2, z is cos(yaw)*2, and y is
			// sin(-pitch) with no scaling. Yaw 0 and pitch 0 give (0, 0, 2), straight along +Z.
			// Looking straight up (pitch -90) adds a y of 1 while horizontal speed stays 2.
			entity.setDeltaMovement(new Vec3(Math.sin(Math.toRadians(entity.getYRot() + 180)) * 2, Math.sin(Math.toRadians(-entity.getXRot())), Math.cos(Math.toRadians(entity.getYRot())) * 2));
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.anvil.hit")), SoundSource.NEUTRAL, (float) 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("block.anvil.hit")), SoundSource.NEUTRAL, (float) 1, 1, false);
				}
			}
			// The lambda captures the original x, y, z, so the hit is centred where the dash
			// started, not where the caller is after moving. AD is read when the queued work runs,
			// not at cast time.
			CreracesMod.queueServerWork(10, () -> {
				{
					Vec3 _center = new Vec3(x, y, z);
					// inflate(2) gives a 4-block cube around that start point.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The caller is skipped by its string form. Of the ^ operands below, one
						// needs an untamed and the other a tamed entity, so they never hold
						// together.
						if (!(("" + entity).equals("" + (entityiterator)))) {
							// untamed entities of another team, or tamed ones whose owner is of another team
							if ((!((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() : false)
									|| (entityiterator.getPersistentData().getString("raceTeam")).equals((entity.getPersistentData().getString("raceTeam")))))
									^ ((entityiterator instanceof TamableAnimal _tamEnt1 ? _tamEnt1.isTame() : false)
											&& (entityiterator instanceof TamableAnimal _tamEnt2 ? _tamEnt2.getOwner() : null) != null
											&& !((entityiterator instanceof TamableAnimal _tamEnt3 ? _tamEnt3.getOwner() : null).getPersistentData().getString("raceTeam"))
													.equals((entity.getPersistentData().getString("raceTeam"))))
									&& entityiterator instanceof LivingEntity) {
								// Every target takes 4 + AD*0.04 as a player attack credited to
								// the caller; AD 25 gives 5.
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK), entity),
										(float) (4 + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.04));
							}
						}
					}
				}
			});
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.Energy = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Energy - (VeloxCommonConfiguration.VELOXA1.get());
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.2) {
			if ((entity) instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Not enough Energy!"), true);
		}
	}
}
