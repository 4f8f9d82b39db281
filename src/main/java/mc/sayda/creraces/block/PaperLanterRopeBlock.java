/*
 * Declares a plain block built from default properties, with no hanging logic.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PaperLanterRopeBlock extends Block {
	public PaperLanterRopeBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
