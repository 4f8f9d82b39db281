/*
 * A block using default properties, with no methods beyond those Block supplies.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BearSculptureBlock extends Block {
	public BearSculptureBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
