/*
 * Plain block with default properties; it has no door state or interaction.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadDoorBlock extends Block {
	public DryadDoorBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
