/*
 * Plain block with default properties; nothing beyond Block's own behaviour is defined.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DwarfCrystalBud1Block extends Block {
	public DwarfCrystalBud1Block() {
		super(BlockBehaviour.Properties.of());
	}
}
