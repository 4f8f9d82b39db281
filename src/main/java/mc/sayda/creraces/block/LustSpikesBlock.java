/*
 * Declares a block with default properties and no contact or damage logic.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LustSpikesBlock extends Block {
	public LustSpikesBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
