/*
 * A block using default properties; all behaviour is inherited unchanged from Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class KitsuneStatueBlock extends Block {
	public KitsuneStatueBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
