/*
 * Carries a click on the Mare info screen from client to server as a button id plus an x, y, z
 * position. On the server it runs that button's action for the sending player, where id 0 closes
 * the screen and any other id does nothing. The payload is registered once on the mod bus under
 * the creraces namespace.
 */
package mc.sayda.creraces.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlerEvent;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

/**
 * The Mare info screen's buttons: 0 Back.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record MareInfoGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final ResourceLocation ID = new ResourceLocation("creraces", "mare_info_gui_buttons");

	/**
	 * Reads buttonID, x, y, z in the same order write puts them; changing the order on either side
	 * would swap the values when they arrive.
	 */
	public MareInfoGUIButtonMessage(FriendlyByteBuf buffer) {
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
	 * Ignores packets that are not flowing to the server, and queues the action onto the main
	 * thread through the work handler rather than running it where the packet arrived.
	 */
	public static void handleData(final MareInfoGUIButtonMessage message, final PlayPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.workHandler().submitAsync(() -> handleButtonAction(context.player().get(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Back closes the screen.
		if (buttonID == 0)
			entity.closeContainer();
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlerEvent event) {
		event.registrar("creraces").play(ID, MareInfoGUIButtonMessage::new, MareInfoGUIButtonMessage::handleData);
	}
}
