/*
 * Sends the entity to the fairy-variant procedure that matches its stored IsRace value, passing
 * the world, position and entity through unchanged; a null entity does nothing.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MakeSpecificFairyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// IsRace is a double compared by exact equality, so only the values 5.1 to 5.6 and 14
		// match. Any other value falls through every branch and nothing runs.
		if (((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.1) {
			MakeDayFairyProcedure.execute(world, x, y, z, entity);
		} else if (((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.2) {
			MakeNightFairyProcedure.execute(world, x, y, z, entity);
		} else if (((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.3) {
			MakeSpringFairyProcedure.execute(world, x, y, z, entity);
		} else if (((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.4) {
			MakeSummerFairyProcedure.execute(world, x, y, z, entity);
		} else if (((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.5) {
			MakeAutumnFairyProcedure.execute(world, x, y, z, entity);
		} else if (((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5.6) {
			MakeWinterFairyProcedure.execute(world, x, y, z, entity);
		} else if (((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 14) {
			MakePixieProcedure.execute(world, x, y, z, entity);
		}
	}
}
