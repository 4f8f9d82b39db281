/*
 * Plain block built from default properties, with no interaction or state.
 */
package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class JarOpenBlock extends Block {
	public JarOpenBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
