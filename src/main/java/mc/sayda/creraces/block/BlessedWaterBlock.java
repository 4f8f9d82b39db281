/*
 * Plain block: default properties, and all behaviour comes unchanged from Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlessedWaterBlock extends Block {
	public BlessedWaterBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
