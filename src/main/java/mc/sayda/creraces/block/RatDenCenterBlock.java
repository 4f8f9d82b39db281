package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RatDenCenterBlock extends Block {
	public RatDenCenterBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
