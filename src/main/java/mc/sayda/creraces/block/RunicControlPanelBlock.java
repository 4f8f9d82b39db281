package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RunicControlPanelBlock extends Block {
	public RunicControlPanelBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
