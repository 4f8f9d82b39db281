package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class AirRuneItem extends Item {
	public AirRuneItem() {
		super(new Item.Properties());
	}
}
