/*
 * A block with default properties; every behaviour is inherited from Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MonolithWaterBlock extends Block {
	public MonolithWaterBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
