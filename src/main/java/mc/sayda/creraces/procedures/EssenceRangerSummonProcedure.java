package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Re-summons a ranger from an essence. No file names the mob it would create, so it does nothing yet.
 */
public class EssenceRangerSummonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
	}
}
