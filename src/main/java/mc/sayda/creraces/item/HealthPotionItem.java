/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class HealthPotionItem extends Item {
	public HealthPotionItem() {
		super(new Item.Properties());
	}
}
