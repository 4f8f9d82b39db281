/*
 * Plain block with default properties; it has no slab halves or state.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadSlabBlock extends Block {
	public DryadSlabBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
