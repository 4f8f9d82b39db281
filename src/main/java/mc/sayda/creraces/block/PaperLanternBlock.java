/*
 * A block with default properties and no light or state of its own.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PaperLanternBlock extends Block {
	public PaperLanternBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
