/*
 * A block made from default properties, overriding nothing that Block defines.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadLeavesFloweringBlock extends Block {
	public DryadLeavesFloweringBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
