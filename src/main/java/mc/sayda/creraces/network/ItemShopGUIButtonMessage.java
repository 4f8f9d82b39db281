/*
 * Carries an item shop button click from the client to the server. Buttons 0 and 1 open the magma
 * rod or devil tear shop menu at the same block position. Button 2 turns every coin item the
 * player carries into the Coins value in the player's variables, then sends the new balance to
 * that player.
 */
package mc.sayda.creraces.network;

import java.util.Map;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.world.inventory.DevilTearShopGUIMenu;
import mc.sayda.creraces.world.inventory.MagmaRodShopGUIMenu;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlerEvent;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

/**
 * The item shop's buttons: 0 next page, 1 previous page, 2 convert the coins carried into Coins.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record ItemShopGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final ResourceLocation ID = new ResourceLocation("creraces", "item_shop_gui_buttons");

	/**
	 * The fields are read in the same order write puts them: button first, then x, y and z.
	 */
	public ItemShopGUIButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	@Override
	public void write(final FriendlyByteBuf buffer) {
		buffer.writeInt(buttonID);
		buffer.writeInt(x);
		buffer.writeInt(y);
		buffer.writeInt(z);
	}

	@Override
	public ResourceLocation id() {
		return ID;
	}

	/**
	 * Only packets sent from the client are handled, and the action runs on the server's main
	 * thread.
	 */
	public static void handleData(final ItemShopGUIButtonMessage message, final PlayPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.workHandler().submitAsync(() -> handleButtonAction(context.player().get(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		BlockPos _bpos = new BlockPos(x, y, z);
		// Next and prev page through the item shop, the magma rod and the tear of the devil, and round.
		if (buttonID == 0 && entity instanceof ServerPlayer _ent)
			_ent.openMenu(new SimpleMenuProvider((id, inventory, player) -> new MagmaRodShopGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos)), Component.literal("MagmaRodShopGUI")), _bpos);
		if (buttonID == 1 && entity instanceof ServerPlayer _ent)
			_ent.openMenu(new SimpleMenuProvider((id, inventory, player) -> new DevilTearShopGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos)), Component.literal("DevilTearShopGUI")), _bpos);
		// Convert: every coin item carried is taken and counted into Coins.
		if (buttonID == 2 && !world.isClientSide()) {
			// Worth of one item of each kind, in Coins. For example, 3 silver and 2 gold give 3*10
			// + 2*100 = 230 Coins. Items not in this map are left where they are.
			Map<Item, Integer> worth = Map.of(CreracesModItems.COIN_BRONZE.get(), 1, CreracesModItems.COIN_SILVER.get(), 10, CreracesModItems.COIN_GOLD.get(), 100,
					CreracesModItems.COIN_PLATINUM.get(), 1000, CreracesModItems.PENNY.get(), 1, CreracesModItems.DIME.get(), 10);
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// The loop covers every slot of the player's inventory container, including armor and
			// offhand, so coins held there are converted too.
			for (int i = 0; i < entity.getInventory().getContainerSize(); i++) {
				ItemStack _stack = entity.getInventory().getItem(i);
				if (worth.containsKey(_stack.getItem())) {
					// The worth times the stack count is worked out in int and then added to the
					// double. Even 64 platinum coins come to only 64000.
					_vars.Coins = _vars.Coins + worth.get(_stack.getItem()) * _stack.getCount();
					// The whole stack is removed once it has been counted, so no coin is counted
					// twice.
					entity.getInventory().setItem(i, ItemStack.EMPTY);
				}
			}
			// The sync is sent once after the loop, even when no coins were found.
			_vars.syncPlayerVariables(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlerEvent event) {
		// Registers the payload under "creraces" with the reading constructor and the handler.
		event.registrar("creraces").play(ID, ItemShopGUIButtonMessage::new, ItemShopGUIButtonMessage::handleData);
	}
}
