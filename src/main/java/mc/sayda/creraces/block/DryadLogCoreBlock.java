/*
 * A block using default properties, with no methods added beyond Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadLogCoreBlock extends Block {
	public DryadLogCoreBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
