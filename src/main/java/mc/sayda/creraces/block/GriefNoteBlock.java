/*
 * Declares a block with default properties and no overridden methods of its own.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GriefNoteBlock extends Block {
	public GriefNoteBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
