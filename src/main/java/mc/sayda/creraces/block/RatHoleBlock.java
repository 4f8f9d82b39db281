/*
 * Plain block with default properties and no behaviour beyond Block's.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RatHoleBlock extends Block {
	public RatHoleBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
