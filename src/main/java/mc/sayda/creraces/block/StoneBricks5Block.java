/*
 * A block type built from default properties that overrides nothing in Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StoneBricks5Block extends Block {
	public StoneBricks5Block() {
		super(BlockBehaviour.Properties.of());
	}
}
