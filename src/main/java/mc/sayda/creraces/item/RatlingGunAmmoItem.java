/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class RatlingGunAmmoItem extends Item {
	public RatlingGunAmmoItem() {
		super(new Item.Properties());
	}
}
