package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class WinterFairyOrbBlock extends Block {
	public WinterFairyOrbBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
