/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class RatlingGunMagazineItem extends Item {
	public RatlingGunMagazineItem() {
		super(new Item.Properties());
	}
}
