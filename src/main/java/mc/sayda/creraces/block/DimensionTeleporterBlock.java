/*
 * A block created with default properties that keeps every behaviour of Block unchanged.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DimensionTeleporterBlock extends Block {
	public DimensionTeleporterBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
