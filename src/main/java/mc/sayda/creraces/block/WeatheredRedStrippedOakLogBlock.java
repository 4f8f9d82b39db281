/*
 * A block type built from default properties that overrides nothing in the base Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WeatheredRedStrippedOakLogBlock extends Block {
	public WeatheredRedStrippedOakLogBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
