/*
 * Plain block with default properties; it has no trigger or explosion logic.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LandmineActiveBlock extends Block {
	public LandmineActiveBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
