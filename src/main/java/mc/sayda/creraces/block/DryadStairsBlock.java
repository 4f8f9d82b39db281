/*
 * A block with default properties and no stair shape or facing state.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadStairsBlock extends Block {
	public DryadStairsBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
