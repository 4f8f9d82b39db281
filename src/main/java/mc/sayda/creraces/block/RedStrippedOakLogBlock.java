/*
 * Plain block with default properties and no axis or stripping state.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RedStrippedOakLogBlock extends Block {
	public RedStrippedOakLogBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
