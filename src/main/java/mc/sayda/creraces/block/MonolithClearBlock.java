/*
 * A block using default properties, keeping all behaviour exactly as Block defines it.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MonolithClearBlock extends Block {
	public MonolithClearBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
