/*
 * Declares a plain block built from default properties, with no overridden methods.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DryadPetrifiedWoodBlock extends Block {
	public DryadPetrifiedWoodBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
