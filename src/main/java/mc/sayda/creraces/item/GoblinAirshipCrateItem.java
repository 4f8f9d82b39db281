/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class GoblinAirshipCrateItem extends Item {
	public GoblinAirshipCrateItem() {
		super(new Item.Properties());
	}
}
