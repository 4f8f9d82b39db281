/*
 * A block with default properties and no methods overridden from Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OceanicStatueBlock extends Block {
	public OceanicStatueBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
