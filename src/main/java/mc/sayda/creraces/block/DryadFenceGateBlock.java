/*
 * Plain block with default properties and no opening state or interaction.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadFenceGateBlock extends Block {
	public DryadFenceGateBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
