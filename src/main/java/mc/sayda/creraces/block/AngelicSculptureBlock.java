/*
 * Declares a block built from default properties; it overrides nothing from Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AngelicSculptureBlock extends Block {
	public AngelicSculptureBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
