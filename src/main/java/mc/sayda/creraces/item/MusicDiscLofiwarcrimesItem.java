/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class MusicDiscLofiwarcrimesItem extends Item {
	public MusicDiscLofiwarcrimesItem() {
		super(new Item.Properties());
	}
}
