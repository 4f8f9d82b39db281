package mc.sayda.creraces.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ItemShopBlock extends Block {
	public ItemShopBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
