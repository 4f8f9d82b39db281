/*
 * Declares a block with default properties that inherits every behaviour from Block unchanged.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RunicSteppingStoneBlock extends Block {
	public RunicSteppingStoneBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
