/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class MovementChip2Item extends Item {
	public MovementChip2Item() {
		super(new Item.Properties());
	}
}
