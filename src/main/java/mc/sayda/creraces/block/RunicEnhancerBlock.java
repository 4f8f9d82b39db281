/*
 * Declares a block with default properties that adds no behaviour to the base Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RunicEnhancerBlock extends Block {
	public RunicEnhancerBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
