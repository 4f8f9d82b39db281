/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class MovementChip3Item extends Item {
	public MovementChip3Item() {
		super(new Item.Properties());
	}
}
