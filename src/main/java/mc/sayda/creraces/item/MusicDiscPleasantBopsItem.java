/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class MusicDiscPleasantBopsItem extends Item {
	public MusicDiscPleasantBopsItem() {
		super(new Item.Properties());
	}
}
