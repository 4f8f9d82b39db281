/*
 * Defines a block that carries a block entity, so each placed instance can hold data of its own in
 * a DryadRootBlockEntity.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.block.entity.DryadRootBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DryadRootBlock extends Block implements EntityBlock {
	public DryadRootBlock() {
		super(BlockBehaviour.Properties.of());
	}

	/**
	 * The game calls this when the block is placed or loaded, and each position gets a fresh
	 * entity built from its position and state.
	 */
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new DryadRootBlockEntity(pos, state);
	}
}
