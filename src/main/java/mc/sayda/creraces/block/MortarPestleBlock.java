/*
 * Plain block using default properties, with no menu or interaction added.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MortarPestleBlock extends Block {
	public MortarPestleBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
