/*
 * Sends a click from the rat den screen to the server as a button id and block position, then runs
 * the matching den procedure. Each procedure gets the world, the player and the static guistate
 * map shared with RatDenCenterGUIMenu, and the remove action also gets the position. Decoding
 * reads the four ints in the order write emits them, and registration runs once on the mod bus.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;

import mc.sayda.creraces.procedures.RatDenCenterPrimaryProcedure;
import mc.sayda.creraces.procedures.RatDenCenterRemoveProcedure;
import mc.sayda.creraces.procedures.RatDenCenterSecondaryProcedure;
import mc.sayda.creraces.world.inventory.RatDenCenterGUIMenu;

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
 * The rat den's buttons: 0 to the primary hole, 1 to the secondary hole, 2 remove the den.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record RatDenCenterGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final ResourceLocation ID = new ResourceLocation("creraces", "rat_den_center_gui_buttons");

	public RatDenCenterGUIButtonMessage(FriendlyByteBuf buffer) {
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
	 * Only serverbound packets are processed, and they run on the main thread through submitAsync.
	 */
	public static void handleData(final RatDenCenterGUIButtonMessage message, final PlayPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.workHandler().submitAsync(() -> handleButtonAction(context.player().get(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// The map is a static field of the menu class, so every caller on this side sees the same
		// map, not one per player or per screen.
		HashMap guistate = RatDenCenterGUIMenu.guistate;
		// Ids other than 0, 1 and 2 fall through every branch and do nothing.
		if (buttonID == 0)
			RatDenCenterPrimaryProcedure.execute(world, entity, guistate);
		else if (buttonID == 1)
			RatDenCenterSecondaryProcedure.execute(world, entity, guistate);
		else if (buttonID == 2)
			RatDenCenterRemoveProcedure.execute(world, x, y, z, entity, guistate);
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlerEvent event) {
		event.registrar("creraces").play(ID, RatDenCenterGUIButtonMessage::new, RatDenCenterGUIButtonMessage::handleData);
	}
}
