/*
 * A plain item with default properties and no behaviour of its own.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class WaterResistanceChipItem extends Item {
	public WaterResistanceChipItem() {
		super(new Item.Properties());
	}
}
