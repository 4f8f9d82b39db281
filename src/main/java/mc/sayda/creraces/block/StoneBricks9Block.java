/*
 * A block type built from default properties that overrides nothing in Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StoneBricks9Block extends Block {
	public StoneBricks9Block() {
		super(BlockBehaviour.Properties.of());
	}
}
