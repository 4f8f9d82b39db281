/*
 * Performs an area slash for a caller whose IsRace is 12.2 and whose Energy is at least 80. It
 * sets the A2CD cooldown from VeloxCommonConfiguration.VELOXA2, spawns a particle cloud and a
 * sound at the given point, and damages nearby living enemies. It then deducts that same
 * configured VELOXA2 value from Energy. A race-12.2 caller below 80 Energy only gets a message;
 * other races get nothing.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;

import mc.sayda.creraces.configuration.VeloxCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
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

public class VeloxAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Energy 90 passes this check; with VELOXA2 set to 30, the caller is left with 60 after
		// the deduction at the end.
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.2 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Energy >= 80)) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = (VeloxCommonConfiguration.VELOXA2.get());
				_vars.syncPlayerVariables(entity);
			}
			if (world instanceof ServerLevel _level) {
				// The summon command runs from a null source at permission level 4 with output
				// suppressed. It therefore works regardless of the caller's own permissions and
				// sends no command feedback.
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						("summon area_effect_cloud ~ ~ ~ {Particle:witchMagic,Radius:2f}"));
			}
			// On the server the sound is broadcast to nearby players with no one excluded; on the
			// client it is only played locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("creraces:slash")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(new ResourceLocation("creraces:slash")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// inflate(2.5) gives a 5-block cube centred on the cast point.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The caller is skipped by comparing string forms. In the filter below, the
					// two sides of ^ can never both be true, because one needs an untamed entity
					// and the other a tamed one, so ^ acts as an or; the target must also be a
					// LivingEntity.
					if (!(("" + entity).equals("" + (entityiterator)))) {
						// untamed entities of another team, or tamed ones whose owner is of another team
						if ((!((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() : false)
								|| (entityiterator.getPersistentData().getString("raceTeam")).equals((entity.getPersistentData().getString("raceTeam")))))
								^ ((entityiterator instanceof TamableAnimal _tamEnt1 ? _tamEnt1.isTame() : false)
										&& (entityiterator instanceof TamableAnimal _tamEnt2 ? _tamEnt2.getOwner() : null) != null
										&& !((entityiterator instanceof TamableAnimal _tamEnt3 ? _tamEnt3.getOwner() : null).getPersistentData().getString("raceTeam"))
												.equals((entity.getPersistentData().getString("raceTeam"))))
								&& entityiterator instanceof LivingEntity) {
							// Targets with Foul Play take double damage: 4 + AD*0.04 instead of 2
							// + AD*0.02. With AD 50 that is 6 instead of 3. Either way it counts
							// as a player attack credited to the caller.
							if (entityiterator instanceof LivingEntity _entity && _entity.hasEffect(CreracesModMobEffects.FOUL_PLAY.get())) {
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK), entity),
										(float) (4 + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.04));
							} else {
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.PLAYER_ATTACK), entity),
										(float) (2 + (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.02));
							}
						}
					}
				}
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The cost taken is the configured VELOXA2, the same value just used as the
				// cooldown, and it is taken only after the hits.
				_vars.Energy = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Energy - (VeloxCommonConfiguration.VELOXA2.get());
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.2) {
			if ((entity) instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Not enough Energy!"), true);
		}
	}
}
