/*
 * Declares a block with default properties and no methods overridden from Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class KitsuneShrineBlock extends Block {
	public KitsuneShrineBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
