/*
 * Carries runic control panel clicks as a button id and position, and edits the panel's text box
 * to type or clear a code. The handler works on the EditBox stored under "text:textbox" in the
 * static guistate of RunicControlPanelGUIMenu, and it acts only when the level is client side.
 * handleData runs it on the server for serverbound packets, where that check returns at once.
 * Encoding and registration follow the same four-int pattern as the other button messages.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;
import mc.sayda.creraces.world.inventory.RunicControlPanelGUIMenu;

import net.minecraft.client.gui.components.EditBox;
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
 * The runic control panel's buttons: 0 to 8 the digits 1 to 9, 9 initiate, 10 clear, 11 the digit 0.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record RunicControlPanelGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final ResourceLocation ID = new ResourceLocation("creraces", "runic_control_panel_gui_buttons");

	public RunicControlPanelGUIButtonMessage(FriendlyByteBuf buffer) {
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

	public static void handleData(final RunicControlPanelGUIButtonMessage message, final PlayPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.workHandler().submitAsync(() -> handleButtonAction(context.player().get(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		HashMap<String, Object> guistate = RunicControlPanelGUIMenu.guistate;
		// The text box lives in the client's screen. Buttons 0 to 8 type 1 to 9, 11 types 0, 10
		// clears, and 9 (initiate) has no action.
		if (!world.isClientSide() || !(guistate.get("text:textbox") instanceof EditBox _tf))
			return;
		// Any id up to 8 appends buttonID + 1. The parentheses make this an int sum before string
		// concatenation, so id 2 on "12" gives "123"; without them it would append "21".
		if (buttonID <= 8)
			_tf.setValue(_tf.getValue() + (buttonID + 1));
		else if (buttonID == 11)
			_tf.setValue(_tf.getValue() + "0");
		else if (buttonID == 10)
			_tf.setValue("");
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlerEvent event) {
		event.registrar("creraces").play(ID, RunicControlPanelGUIButtonMessage::new, RunicControlPanelGUIButtonMessage::handleData);
	}
}
