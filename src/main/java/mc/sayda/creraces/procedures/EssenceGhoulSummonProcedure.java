package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModEntities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Re-summons a ghoul from the essence in the main hand.
 */
public class EssenceGhoulSummonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// All four essence classes share this call and differ only in the entity type passed.
		EssenceSummonSummonProcedure.summon(world, entity, CreracesModEntities.GHOUL.get());
	}
}
