/*
 * Plain block with default properties and no overridden methods of its own.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MonolithEarthBlock extends Block {
	public MonolithEarthBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
