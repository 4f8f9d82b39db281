/*
 * A block with default properties and no growth or tick logic added.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DwarfCrystalBud0Block extends Block {
	public DwarfCrystalBud0Block() {
		super(BlockBehaviour.Properties.of());
	}
}
