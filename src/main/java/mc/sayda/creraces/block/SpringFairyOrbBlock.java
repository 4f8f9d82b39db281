package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SpringFairyOrbBlock extends Block {
	public SpringFairyOrbBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
