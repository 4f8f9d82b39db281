/*
 * A block with default properties, keeping all of Block's behaviour as it is.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadPlanksBlock extends Block {
	public DryadPlanksBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
