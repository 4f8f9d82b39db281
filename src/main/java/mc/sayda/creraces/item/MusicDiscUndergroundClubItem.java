/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class MusicDiscUndergroundClubItem extends Item {
	public MusicDiscUndergroundClubItem() {
		super(new Item.Properties());
	}
}
