/*
 * Declares a plain block; default properties and no overrides of Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DrugBrewerBlock extends Block {
	public DrugBrewerBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
