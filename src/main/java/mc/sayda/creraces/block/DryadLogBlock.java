/*
 * Declares a block with default properties and no axis or rotation state.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadLogBlock extends Block {
	public DryadLogBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
