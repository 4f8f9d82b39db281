/*
 * A six-slot menu, laid out in one row, over the inventory of the held item that opened it. A
 * change to any of the six slots runs CheckItemsProcedure on the server with the player, and get
 * exposes the slots by index.
 */
package mc.sayda.creraces.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.CheckItemsProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * The item storage's menu, on the storage's own six-slot inventory.
 */
public class ItemStorageGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public ItemStorageGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CreracesModMenus.ITEM_STORAGE_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// Fallback six-slot handler for when no buffer arrives or the held item has no item
		// handler, so the menu still opens with slots 0 to 5.
		this.internal = new ItemStackHandler(6);
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
			// The menu works on the inventory of the item in the hand that opened it.
			ItemStack itemstack = extraData.readByte() == 0 ? this.entity.getMainHandItem() : this.entity.getOffhandItem();
			IItemHandler cap = itemstack.getCapability(Capabilities.ItemHandler.ITEM);
			if (cap != null)
				this.internal = cap;
		}
		// Slots run left to right on row y 35, 18 pixels apart, so slot 5 lands at 8 + 5 × 18 =
		// 98; each overrides setChanged so an edit reaches slotChanged with its own index.
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 8, 35) {
			@Override
			public void setChanged() {
				super.setChanged();
				slotChanged(0);
			}
		}));
		this.customSlots.put(1, this.addSlot(new SlotItemHandler(internal, 1, 26, 35) {
			@Override
			public void setChanged() {
				super.setChanged();
				slotChanged(1);
			}
		}));
		this.customSlots.put(2, this.addSlot(new SlotItemHandler(internal, 2, 44, 35) {
			@Override
			public void setChanged() {
				super.setChanged();
				slotChanged(2);
			}
		}));
		this.customSlots.put(3, this.addSlot(new SlotItemHandler(internal, 3, 62, 35) {
			@Override
			public void setChanged() {
				super.setChanged();
				slotChanged(3);
			}
		}));
		this.customSlots.put(4, this.addSlot(new SlotItemHandler(internal, 4, 80, 35) {
			@Override
			public void setChanged() {
				super.setChanged();
				slotChanged(4);
			}
		}));
		// The last slot; another one would need a larger fallback handler, a new map entry and x =
		// 8 + 6 × 18 = 116.
		this.customSlots.put(5, this.addSlot(new SlotItemHandler(internal, 5, 98, 35) {
			@Override
			public void setChanged() {
				super.setChanged();
				slotChanged(5);
			}
		}));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		return ItemStack.EMPTY;
	}

	/**
	 * The slot id is not used: every slot triggers the same CheckItemsProcedure call with the
	 * world and player.
	 */
	private void slotChanged(int slotid) {
		// Keeps the check off the client-side copy of the menu, whose slots also receive
		// setChanged.
		if (!world.isClientSide())
			CheckItemsProcedure.execute(world, entity);
	}

	/**
	 * Returns the live map of slots keyed 0 to 5, not a copy.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
