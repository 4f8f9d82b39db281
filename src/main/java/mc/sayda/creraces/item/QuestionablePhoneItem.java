/*
 * Plain item with default properties and no overridden behaviour.
 */
package mc.sayda.creraces.item;

import net.minecraft.world.item.Item;

public class QuestionablePhoneItem extends Item {
	public QuestionablePhoneItem() {
		super(new Item.Properties());
	}
}
