/*
 * Plain block using default properties, with no behaviour added beyond Block's.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GnawstoneBlock extends Block {
	public GnawstoneBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
