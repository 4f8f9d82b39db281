/*
 * A block using default properties, with nothing overridden from its parent.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RedPandaPlushBlock extends Block {
	public RedPandaPlushBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
