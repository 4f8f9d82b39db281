package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DayFairyOrbBlock extends Block {
	public DayFairyOrbBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
