/*
 * Declares a plain block built from default properties, with no stair logic.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FairySpruceStairsBlock extends Block {
	public FairySpruceStairsBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
