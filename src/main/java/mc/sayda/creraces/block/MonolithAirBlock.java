/*
 * Plain block with default properties; nothing of Block is overridden here.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MonolithAirBlock extends Block {
	public MonolithAirBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
