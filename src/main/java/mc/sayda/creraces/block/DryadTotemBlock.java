/*
 * Declares a block with default properties and nothing overridden from Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadTotemBlock extends Block {
	public DryadTotemBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
