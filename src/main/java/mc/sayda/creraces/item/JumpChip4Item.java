/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class JumpChip4Item extends Item {
	public JumpChip4Item() {
		super(new Item.Properties());
	}
}
