/*
 * Plain item with default properties and no behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class CrystalOrangeItem extends Item {
	public CrystalOrangeItem() {
		super(new Item.Properties());
	}
}
