// Stand-in for Minecraft's Inventory: main slots, armour and off hand; ticks the items it holds.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
	public final Player player;
	public int selected;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	@Override
	public int getContainerSize() {
		return items.size() + armor.size() + offhand.size();
	}

	private NonNullList<ItemStack> compartment(int slot) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot < list.size())
				return list;
			slot -= list.size();
		}
		return null;
	}

	private int indexIn(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
	}

	@Override
	public ItemStack getItem(int slot) {
		NonNullList<ItemStack> list = compartment(slot);
		return list == null ? ItemStack.EMPTY : list.get(indexIn(slot));
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		NonNullList<ItemStack> list = compartment(slot);
		if (list != null)
			list.set(indexIn(slot), stack);
	}

	/** Merges into a matching stack with room, else takes the first empty main slot; false when nothing fits. */
	public boolean add(ItemStack stack) {
		if (stack.isEmpty())
			return false;
		// Merges into main slots in index order; the game's version tries the selected slot and
		// the off hand first.
		for (ItemStack held : items) {
			if (!held.isEmpty() && ItemStack.isSameItemSameTags(held, stack) && held.getCount() < held.getMaxStackSize()) {
				int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
				held.grow(moved);
				stack.shrink(moved);
				if (stack.isEmpty())
					return true;
			}
		}
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).isEmpty()) {
				items.set(i, stack.copy());
				stack.setCount(0);
				return true;
			}
		}
		// Also reached after a partial merge, so false can mean some items moved; the game's
		// version returns true once any were added, and in creative mode empties the stack and
		// returns true.
		return false;
	}

	public boolean contains(ItemStack stack) {
		for (List<ItemStack> list : compartments)
			for (ItemStack held : list)
				if (!held.isEmpty() && ItemStack.isSameItemSameTags(held, stack))
					return true;
		return false;
	}

	/** Removes up to maxCount matching items here and in the other container (all of them when maxCount is negative), and returns how many. */
	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int maxCount, Container other) {
		int count = 0;
		boolean countOnly = maxCount == 0;
		// Walks this inventory, then the given container; the game's version also clears or counts
		// the stack carried on the cursor.
		for (int i = 0; i < getContainerSize() + other.getContainerSize(); i++) {
			ItemStack held = i < getContainerSize() ? getItem(i) : other.getItem(i - getContainerSize());
			if (held.isEmpty() || !predicate.test(held))
				continue;
			int taken = maxCount < 0 ? held.getCount() : Math.min(maxCount - count, held.getCount());
			count += countOnly ? held.getCount() : taken;
			if (!countOnly)
				held.shrink(taken);
			if (maxCount > 0 && count >= maxCount)
				break;
		}
		return count;
	}

	public int countItem(net.minecraft.world.item.Item item) {
		int count = 0;
		for (int i = 0; i < getContainerSize(); i++)
			if (getItem(i).getItem() == item)
				count += getItem(i).getCount();
		return count;
	}

	@Override
	public void setChanged() {
	}

	public void tick() {
		for (NonNullList<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).isEmpty())
					list.get(i).inventoryTick(player.level(), player, i, selected == i);
	}
}
