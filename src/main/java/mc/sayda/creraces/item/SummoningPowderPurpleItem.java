/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class SummoningPowderPurpleItem extends Item {
	public SummoningPowderPurpleItem() {
		super(new Item.Properties());
	}
}
