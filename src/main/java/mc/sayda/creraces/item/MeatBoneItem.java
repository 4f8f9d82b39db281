/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class MeatBoneItem extends Item {
	public MeatBoneItem() {
		super(new Item.Properties());
	}
}
