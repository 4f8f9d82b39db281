/*
 * Plain block with default properties and no open or closed state.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadTrapdoorBlock extends Block {
	public DryadTrapdoorBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
