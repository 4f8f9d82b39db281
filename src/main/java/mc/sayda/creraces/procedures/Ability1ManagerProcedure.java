/*
 * Handles a press of the primary ability for an entity, reading its player data and the world-wide
 * map settings. When the ultimate cooldown is zero, the entity is not stunned and the map allows
 * A1, the race value picks which race ultimate procedure to run. Otherwise, if the entity is a
 * player on the server, it gets an action-bar message saying either that the button is disabled or
 * how long the cooldown lasts. Nothing here starts or resets the cooldown.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class Ability1ManagerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All three conditions must hold. An entity that is not a LivingEntity passes the stun
		// test, because the pattern match fails and the negation is true.
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown == 0) && (!(entity instanceof LivingEntity _livEnt27 && _livEnt27.hasEffect(CreracesModMobEffects.STUNNED.get())))
				&& CreracesModVariables.MapVariables.get(world).AllowA1) {
			// IsRace is a double compared by exact equality, so a stored 5.1 must match the
			// literal 5.1 exactly. The tested values do not overlap, so a given race value matches
			// a single branch, and a value matching none runs nothing and shows no message.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == -2) {
				// The two negative race values pass only the entity to their procedures, while the
				// rest also receive the world and position.
				CR2UltimateProcedure.execute(entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == -1) {
				CR1UltimateProcedure.execute(entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1) {
				UndeadUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 2) {
				DwarfUltimateProcedure.execute(world, x, y, z, entity);
			}
			// Flooring makes every value from 3 up to below 4, such as 3.5, run the same ultimate;
			// no other branch tests a value in that range.
			if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 3) {
				DragonbornUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 4) {
				ValkyrieUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == (5.1)) {
				DayFairyUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == (5.2)) {
				NightFairyUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == (5.3)) {
				SpringFairyUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == (5.4)) {
				SummerFairyUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == (5.5)) {
				AutumnFairyUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == (5.6)) {
				WinterFairyUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6) {
				MermaidUltimateProcedure.execute(world, x, y, z, entity);
			}
			// 6.6 is tested apart from 6 and matches only that exact value.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6.6) {
				AxolotlUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 7) {
				ElementalistUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 8) {
				AndroidUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == (9.1)) {
				OreadUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == (9.2)) {
				NaiadUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == (9.3)) {
				DryadUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == (9.4)) {
				AuraiUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == (10.1)) {
				LycanUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 11) {
				GiantUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == (12.1)) {
				ElfUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == (12.2)) {
				VeloxUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == (14.1)) {
				PixieUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 15) {
				TrollUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 16) {
				OrcUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 17) {
				KitsuneUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 18) {
				RatkinUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 19) {
				SlimeUltimateProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 20) {
				GoblinUltimateProcedure.execute(world, x, y, z, entity);
			}
		} else if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown == 0) && !CreracesModVariables.MapVariables.get(world).AllowA1) {
			if (entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(Component.literal(("The Primary Ability button has been disabled by an Admin!")), true);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 0) {
			if (entity instanceof Player _player && !_player.level().isClientSide()) {
				// The cooldown is divided by 20 and rounded to give the seconds shown, so a
				// cooldown of 100 reads as 5.
				_player.displayClientMessage(
						Component.literal(("Your A1 is on a "
								+ Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown / 20) + " second cooldown!")),
						true);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide()) {
				_player.displayClientMessage(
						Component.literal(("Your A3 is on a "
								+ Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown / 20) + " second cooldown!")),
						true);
			}
		}
	}
}
