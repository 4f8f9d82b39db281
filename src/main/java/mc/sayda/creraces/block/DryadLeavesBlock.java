/*
 * Declares a block with default properties and no decay or other overrides.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadLeavesBlock extends Block {
	public DryadLeavesBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
