/*
 * Declares a block with default properties and no interaction or state.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MonolithBlock extends Block {
	public MonolithBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
