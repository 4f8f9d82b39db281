/*
 * Declares a block built from default properties with no added behaviour.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MonolithFireBlock extends Block {
	public MonolithFireBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
