/*
 * Carries a click on the devil tear shop page from the client to the server, together with the
 * menu's block position. Buttons 0 and 1 open the next or previous shop menu at that same
 * position. Button 2 spends Coins from the player's variables on one demon tear item.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.world.inventory.ItemShopGUIMenu;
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.items.ItemHandlerHelper;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlerEvent;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

/**
 * The tear of the devil shop page's buttons: 0 next page, 1 previous page, 2 buy for 1400 Coins.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record DevilTearShopGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final ResourceLocation ID = new ResourceLocation("creraces", "devil_tear_shop_gui_buttons");

	/**
	 * The fields are read in the same order write puts them: button first, then x, y and z.
	 */
	public DevilTearShopGUIButtonMessage(FriendlyByteBuf buffer) {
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
	public static void handleData(final DevilTearShopGUIButtonMessage message, final PlayPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.workHandler().submitAsync(() -> handleButtonAction(context.player().get(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// The position is written into each new menu's buffer and also passed to openMenu, so both
		// the server and the client menu get the same block.
		BlockPos _bpos = new BlockPos(x, y, z);
		// Next and prev page through the item shop, the magma rod and the tear of the devil, and round.
		if (buttonID == 0 && entity instanceof ServerPlayer _ent)
			_ent.openMenu(new SimpleMenuProvider((id, inventory, player) -> new ItemShopGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos)), Component.literal("ItemShopGUI")), _bpos);
		if (buttonID == 1 && entity instanceof ServerPlayer _ent)
			_ent.openMenu(new SimpleMenuProvider((id, inventory, player) -> new MagmaRodShopGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos)), Component.literal("MagmaRodShopGUI")), _bpos);
		// For example, with 1500 Coins a purchase leaves 100 and gives one tear. With 1399 Coins,
		// nothing changes and the message is shown.
		if (buttonID == 2 && !world.isClientSide()) {
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			if (_vars.Coins >= 1400) {
				_vars.Coins = _vars.Coins - 1400;
				// The new balance is sent to the client before the item is handed over.
				_vars.syncPlayerVariables(entity);
				// If the inventory has no room, the helper drops the stack at the player instead.
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(CreracesModItems.DEMON_TEAR_ITEM.get()));
			} else {
				// Passing true shows the text on the action bar instead of in chat.
				entity.displayClientMessage(Component.literal("You cannot afford this!"), true);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlerEvent event) {
		// Registers the payload under "creraces" with the reading constructor and the handler.
		event.registrar("creraces").play(ID, DevilTearShopGUIButtonMessage::new, DevilTearShopGUIButtonMessage::handleData);
	}
}
