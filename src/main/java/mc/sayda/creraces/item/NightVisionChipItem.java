/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class NightVisionChipItem extends Item {
	public NightVisionChipItem() {
		super(new Item.Properties());
	}
}
