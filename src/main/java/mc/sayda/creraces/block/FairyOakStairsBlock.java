/*
 * A block with default properties and no stair shape, facing or half state.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FairyOakStairsBlock extends Block {
	public FairyOakStairsBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
