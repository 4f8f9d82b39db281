/*
 * A block with default properties and all behaviour taken unchanged from Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DwarfCrystalBud3Block extends Block {
	public DwarfCrystalBud3Block() {
		super(BlockBehaviour.Properties.of());
	}
}
