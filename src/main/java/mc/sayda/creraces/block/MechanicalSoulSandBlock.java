/*
 * A block built from default properties that adds no behaviour of its own.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MechanicalSoulSandBlock extends Block {
	public MechanicalSoulSandBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
