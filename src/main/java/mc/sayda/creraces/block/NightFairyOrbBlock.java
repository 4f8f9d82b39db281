package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class NightFairyOrbBlock extends Block {
	public NightFairyOrbBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
