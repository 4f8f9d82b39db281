/*
 * Block entity with no fields or overrides; its constructor only binds it to the DRYAD_ROOT type
 * from CreracesModBlockEntities at the given position and state.
 */
package mc.sayda.creraces.block.entity;

import mc.sayda.creraces.init.CreracesModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class DryadRootBlockEntity extends BlockEntity {
	public DryadRootBlockEntity(BlockPos position, BlockState state) {
		super(CreracesModBlockEntities.DRYAD_ROOT.get(), position, state);
	}
}
