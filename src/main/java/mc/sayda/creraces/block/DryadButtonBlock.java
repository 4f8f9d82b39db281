/*
 * A block with default properties and no behaviour beyond its parent's.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadButtonBlock extends Block {
	public DryadButtonBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
