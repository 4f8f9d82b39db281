package mc.sayda.creraces.item.inventory;

import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * An item handler with six stack slots, all starting empty.
 */
public class ItemStorageInventoryCapability extends ItemStackHandler {
	public ItemStorageInventoryCapability() {
		super(6);
	}
}
