/*
 * A block type built from default properties that overrides nothing in Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StoneBricks1Block extends Block {
	public StoneBricks1Block() {
		super(BlockBehaviour.Properties.of());
	}
}
