package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

/**
 * Starts a new summoning session: dz gets a new id, rolled as MakeUndead rolls the first one.
 */
public class UndeadChangeSessionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both bounds are inclusive, giving 1999 possible ids. The new id can equal the previous
		// one.
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).dz = Mth.nextInt(RandomSource.create(), -999, 999);
		// Synced only after dz is set, so the synced state carries the new id.
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
	}
}
