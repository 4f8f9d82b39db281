/*
 * Sends a click on the runic ritual guide screen to the server as a button id and position, where
 * the matching action runs for the sending player. The only action is id 0, which closes the
 * screen. Decoding must mirror the order in which write puts the four ints, and registration
 * happens once through the mod-bus payload event.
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
 * The runic ritual guide's buttons: 0 Back.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record RunicRitualGuideButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final ResourceLocation ID = new ResourceLocation("creraces", "runic_ritual_guide_buttons");

	/**
	 * Reads buttonID, x, y, z in the order write emits them.
	 */
	public RunicRitualGuideButtonMessage(FriendlyByteBuf buffer) {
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
	 * Handles serverbound packets only, and queues the action onto the main thread through the
	 * work handler.
	 */
	public static void handleData(final RunicRitualGuideButtonMessage message, final PlayPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.workHandler().submitAsync(() -> handleButtonAction(context.player().get(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// Back closes the screen.
		if (buttonID == 0)
			entity.closeContainer();
	}

	/**
	 * Binds ID to the buffer constructor and to handleData for play-phase packets under the
	 * creraces namespace.
	 */
	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlerEvent event) {
		event.registrar("creraces").play(ID, RunicRitualGuideButtonMessage::new, RunicRitualGuideButtonMessage::handleData);
	}
}
