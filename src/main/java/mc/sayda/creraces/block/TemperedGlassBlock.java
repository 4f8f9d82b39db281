/*
 * A block type built from default properties that overrides nothing in Block.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TemperedGlassBlock extends Block {
	public TemperedGlassBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
