/*
 * Declares a block with default properties and no behaviour beyond the base Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StoneBricks8Block extends Block {
	public StoneBricks8Block() {
		super(BlockBehaviour.Properties.of());
	}
}
