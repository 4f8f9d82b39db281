/*
 * Dispatches the secondary ability key for an entity. When its UltimateCooldown2 is zero, it has
 * no STUNNED effect and the world's AllowA2 map flag is on, the entity's IsRace value picks one
 * race procedure, which gets the world and position where it accepts them. Otherwise a player is
 * told why nothing happened: either an admin has turned the button off, or how much cooldown is
 * left. The method only reads player and map variables and writes none itself.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class Ability2ManagerProcedure {
	/**
	 * A null entity returns at once. x, y and z are only passed on to the race procedures that
	 * accept a position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All three tests must pass. An entity that is not a LivingEntity counts as not stunned.
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown2 == 0) && (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CreracesModMobEffects.STUNNED.get()) : false))) && (CreracesModVariables.MapVariables.get(world).AllowA2)) {
			// IsRace is a double, so sub-races use fractional codes. Each if re-reads IsRace, and
			// the values matched below never overlap, so for an unchanged IsRace at most one
			// branch runs. An unmatched value such as 13 runs none.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == -2) {
				CR2AbilityProcedure.execute(entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == -1) {
				CR1AbilityProcedure.execute(entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1) {
				UndeadAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 2) {
				DwarfAbilityProcedure.execute(world, x, y, z, entity);
			}
			// Math.floor matches 3 and every 3.x code, e.g. 3.5 floors to 3.
			if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 3) {
				DragonbornAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 4) {
				ValkyrieAbilityProcedure.execute(entity);
			}
			// Matches only fractional 5.x codes such as 5.2. Plain 5 floors to 5 but fails the
			// second test, so it gets nothing here.
			if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 5 && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace != 5) {
				FairyAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6) {
				MermaidAbilityProcedure.execute(world, x, y, z, entity);
			}
			// This is an exact double comparison, so the stored value must equal the literal 6.6d.
			// The same holds for the other fractional codes below.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 6.6d) {
				AxolotlAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 7) {
				ElfAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 8) {
				AndroidAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.1d) {
				OreadAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.2d) {
				NaiadAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.3d) {
				DryadAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 9.4d) {
				AuraiAbilityProcedure.execute(world, x, y, z, entity);
			}
			// Covers 10 and all 10.x values. This branch shows werewolf stacks instead of running
			// an ability procedure.
			if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 10) {
				WerewolfShowStacksProcedure.execute(entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 11) {
				GiantAbilityProcedure.execute(world, x, y, z, entity);
			}
			// Code 12.1 calls the same Elf procedure as race 7.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.1d) {
				ElfAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.2d) {
				VeloxAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 14.1d) {
				PixieAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 15) {
				TrollAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 16) {
				OrcAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 17) {
				KitsuneAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 18) {
				RatkinAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 19) {
				SlimeAbilityProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 20) {
				GoblinAbilityProcedure.execute(world, x, y, z, entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown2 == 0 && !(CreracesModVariables.MapVariables.get(world).AllowA2)) {
			// Messages are sent only from the server-side instance, and true puts them on the
			// action bar instead of in chat.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("The Secondary Ability button has been disabled by an Admin!"), true);
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 0) {
			// Dividing by 20 turns ticks into seconds, e.g. a cooldown of 100 reads as 5 seconds.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Your A2 is on a " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown2 / 20) + " second cooldown!"), true);
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).SkillSelect == 1) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Your A4 is on a " + Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).UltimateCooldown2 / 20) + " second cooldown!"), true);
		}
	}
}
