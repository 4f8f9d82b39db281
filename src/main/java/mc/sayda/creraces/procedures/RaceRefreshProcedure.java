/*
 * Reads IsRace and calls the Make procedure matched to that code, passing world, and x, y and z
 * where that procedure takes them. All the fairy codes go to MakeSpecificFairyProcedure. A player
 * on the server whose code has no match gets a chat message, and a non-player gets nothing.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Applies the entity's current race again, through the Make procedure that gave it that IsRace,
 * for example after its race modifiers were lost.
 */
public class RaceRefreshProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each branch tests exact double equality, so IsRace must hold the same literal that a
		// Make procedure wrote; e.g. 5.2 from MakeNightFairyProcedure matches the fairy branch,
		// while 0 or any unlisted code reaches the message.
		double race = entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace;
		// Only the first matching branch runs, and each race code calls exactly one Make
		// procedure.
		if (race == 1)
			MakeUndeadProcedure.execute(world, entity);
		else if (race == 2)
			MakeDwarfProcedure.execute(world, entity);
		else if (race == 3.1)
			MakeDragonbornProcedure.execute(world, entity);
		else if (race == 6.6)
			MakeAxolotlProcedure.execute(world, entity);
		else if (race == 7)
			MakeElementalistProcedure.execute(world, entity);
		else if (race == 8)
			MakeGolemProcedure.execute(world, entity);
		else if (race == 9.3)
			MakeDryadProcedure.execute(world, entity);
		else if (race == 11)
			MakeGiantProcedure.execute(world, x, y, z, entity);
		else if (race == 12.1)
			MakeElfProcedure.execute(world, entity);
		else if (race == 12.2)
			MakeVeloxProcedure.execute(world, entity);
		else if (race == 14.1)
			MakePixieProcedure.execute(world, x, y, z, entity);
		else if (race == 15)
			MakeTrollProcedure.execute(world, entity);
		else if (race == 17)
			MakeKitsuneProcedure.execute(world, entity);
		else if (race == 18)
			MakeRatkinProcedure.execute(world, entity);
		else if (race == 19)
			MakeSlimeProcedure.execute(world, entity);
		else if (race == 20)
			MakeGoblinProcedure.execute(world, entity);
		else if (race == 5.1 || race == 5.2 || race == 5.3 || race == 5.4 || race == 5.5 || race == 5.6 || race == 14)
			MakeSpecificFairyProcedure.execute(world, x, y, z, entity);
		else if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("You have no race to refresh."), false);
	}
}
