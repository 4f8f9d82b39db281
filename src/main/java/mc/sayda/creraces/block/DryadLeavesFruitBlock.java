/*
 * Plain block with default properties and no interaction of its own.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadLeavesFruitBlock extends Block {
	public DryadLeavesFruitBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
