/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class MusicDiscVerminwaveItem extends Item {
	public MusicDiscVerminwaveItem() {
		super(new Item.Properties());
	}
}
