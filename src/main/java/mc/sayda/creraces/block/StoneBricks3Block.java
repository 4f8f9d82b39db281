/*
 * A block type built from default properties, with no overrides of its own.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StoneBricks3Block extends Block {
	public StoneBricks3Block() {
		super(BlockBehaviour.Properties.of());
	}
}
