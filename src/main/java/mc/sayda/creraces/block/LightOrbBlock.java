/*
 * A block with default properties and no light or interaction settings added.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LightOrbBlock extends Block {
	public LightOrbBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
