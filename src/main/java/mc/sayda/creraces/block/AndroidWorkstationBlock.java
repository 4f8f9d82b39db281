/*
 * A plain block with default properties and no behaviour added to Block's own.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AndroidWorkstationBlock extends Block {
	public AndroidWorkstationBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
