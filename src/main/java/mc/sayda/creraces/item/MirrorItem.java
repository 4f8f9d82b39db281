/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class MirrorItem extends Item {
	public MirrorItem() {
		super(new Item.Properties());
	}
}
