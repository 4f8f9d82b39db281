package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class DebugstickItem extends Item {
	public DebugstickItem() {
		super(new Item.Properties());
	}
}
