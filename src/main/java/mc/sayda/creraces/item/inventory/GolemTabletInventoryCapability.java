package mc.sayda.creraces.item.inventory;

import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * An item handler with exactly one stack slot, which starts empty.
 */
public class GolemTabletInventoryCapability extends ItemStackHandler {
	public GolemTabletInventoryCapability() {
		super(1);
	}
}
