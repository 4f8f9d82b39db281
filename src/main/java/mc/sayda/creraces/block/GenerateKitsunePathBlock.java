/*
 * A block with default properties; it runs no generation and overrides nothing.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GenerateKitsunePathBlock extends Block {
	public GenerateKitsunePathBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
