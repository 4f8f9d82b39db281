/*
 * Declares a block with default properties; all of its behaviour comes unchanged from Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RunicEnhancerDeactivatedBlock extends Block {
	public RunicEnhancerDeactivatedBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
