/*
 * A one-slot menu over the inventory of the held item that opened it. Any change to slot 0 runs
 * GolemAttributeUpdateProcedure on the server, and a tick listener runs GolemAttributesProcedure
 * every server tick for each player who has this menu open.
 */
package mc.sayda.creraces.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.GolemAttributeUpdateProcedure;
import mc.sayda.creraces.procedures.GolemAttributesProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.LogicalSide;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.event.TickEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * The golem tablet's menu, on the tablet's own inventory: slot 0 holds the core. While it is open,
 * the core's bonuses are kept on the player.
 */
@Mod.EventBusSubscriber
public class GolemGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public GolemGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CreracesModMenus.GOLEM_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// Fallback one-slot handler for when no buffer arrives or the held item exposes no item
		// handler; items placed there are not stored on any item.
		this.internal = new ItemStackHandler(1);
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
		// Slot 0 sits at (8, 35) on the screen; overriding setChanged lets every edit of the slot
		// reach slotChanged after the handler's own bookkeeping.
		this.customSlots.put(0, this.addSlot(new SlotItemHandler(internal, 0, 8, 35) {
			@Override
			public void setChanged() {
				super.setChanged();
				slotChanged(0);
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

	private void slotChanged(int slotid) {
		// The client-side copy of the menu also sees slot changes, so this guard keeps the update
		// on the server.
		if (!world.isClientSide())
			GolemAttributeUpdateProcedure.execute(world, entity);
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase on the logical server passes, so the procedure runs once per player
		// tick and never on the client.
		if (event.phase == TickEvent.Phase.END && event.side == LogicalSide.SERVER && event.player.containerMenu instanceof GolemGUIMenu)
			GolemAttributesProcedure.execute(event.player);
	}

	/**
	 * Exposes the slot map keyed by slot index, here only 0, for code that needs the slots by
	 * number.
	 */
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
