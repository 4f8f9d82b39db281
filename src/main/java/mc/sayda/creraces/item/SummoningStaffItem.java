/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class SummoningStaffItem extends Item {
	public SummoningStaffItem() {
		super(new Item.Properties());
	}
}
