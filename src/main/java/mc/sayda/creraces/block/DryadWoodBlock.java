/*
 * A block built from default properties, keeping all of Block's behaviour unchanged.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadWoodBlock extends Block {
	public DryadWoodBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
