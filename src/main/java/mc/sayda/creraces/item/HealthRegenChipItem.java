/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class HealthRegenChipItem extends Item {
	public HealthRegenChipItem() {
		super(new Item.Properties());
	}
}
