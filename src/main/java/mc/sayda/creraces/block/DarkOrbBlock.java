/*
 * Plain block with default properties and no added interaction or state.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DarkOrbBlock extends Block {
	public DarkOrbBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
