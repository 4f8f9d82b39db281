/*
 * Declares a block using default properties, with no overridden methods at all.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DwarfCrystalBud2Block extends Block {
	public DwarfCrystalBud2Block() {
		super(BlockBehaviour.Properties.of());
	}
}
