/*
 * Declares a block with default properties, adding nothing of its own to Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadExpansionPanelBlock extends Block {
	public DryadExpansionPanelBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
