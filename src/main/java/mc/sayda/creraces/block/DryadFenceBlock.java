/*
 * A block built from default properties, with no connection or shape logic.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadFenceBlock extends Block {
	public DryadFenceBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
