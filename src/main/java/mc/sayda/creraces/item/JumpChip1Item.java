/*
 * Plain item with default properties; it overrides no behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class JumpChip1Item extends Item {
	public JumpChip1Item() {
		super(new Item.Properties());
	}
}
