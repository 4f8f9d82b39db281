package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Uses default block properties and adds no behaviour of its own.
 */
public class DryadPressurePlateBlock extends Block {
	public DryadPressurePlateBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
