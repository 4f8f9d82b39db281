/*
 * Declares a block with default properties and no interaction of its own.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RunicAltarBlock extends Block {
	public RunicAltarBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
