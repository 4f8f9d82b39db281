/*
 * Plain block with default properties; it defines no random tick or spreading.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DwarfCrystalBuddingBlock extends Block {
	public DwarfCrystalBuddingBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
