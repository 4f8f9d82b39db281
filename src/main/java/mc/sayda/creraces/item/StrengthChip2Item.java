/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class StrengthChip2Item extends Item {
	public StrengthChip2Item() {
		super(new Item.Properties());
	}
}
