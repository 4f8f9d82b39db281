/*
 * Declares a plain block with default properties and no overrides of its own.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DwarfCrystalBlockBlock extends Block {
	public DwarfCrystalBlockBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
