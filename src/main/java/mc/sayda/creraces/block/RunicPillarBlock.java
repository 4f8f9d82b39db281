/*
 * A block type built from default properties, with no overrides of its own.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RunicPillarBlock extends Block {
	public RunicPillarBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
