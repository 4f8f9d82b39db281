/*
 * A block that passes every entity stepping on it to VolcanicRockSetFireProcedure, after the base
 * step handling has run.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.procedures.VolcanicRockSetFireProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class VolcanicRockBlock extends Block {
	public VolcanicRockBlock() {
		super(BlockBehaviour.Properties.of());
	}

	@Override
	public void stepOn(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.stepOn(world, pos, blockstate, entity);
		// Only the entity is passed, so the procedure gets no position, world or block state from
		// this call.
		VolcanicRockSetFireProcedure.execute(entity);
	}
}
