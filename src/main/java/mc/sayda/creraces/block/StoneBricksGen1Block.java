/*
 * Declares a block with default properties; all of its behaviour comes from Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StoneBricksGen1Block extends Block {
	public StoneBricksGen1Block() {
		super(BlockBehaviour.Properties.of());
	}
}
