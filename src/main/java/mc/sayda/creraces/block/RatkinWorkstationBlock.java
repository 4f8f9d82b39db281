/*
 * Declares a block with default properties and no menu or interaction.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RatkinWorkstationBlock extends Block {
	public RatkinWorkstationBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
