/*
 * A block built from default properties that overrides none of Block's methods.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RunicAltarDeactivatedBlock extends Block {
	public RunicAltarDeactivatedBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
