package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class WaterRuneItem extends Item {
	public WaterRuneItem() {
		super(new Item.Properties());
	}
}
