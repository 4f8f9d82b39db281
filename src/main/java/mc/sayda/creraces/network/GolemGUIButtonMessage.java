/*
 * Carries a golem tablet button click from the client to the server. On the server, each button
 * number runs one skill rank-up procedure for the clicking player. The block position is sent with
 * the click but is not used when choosing the action.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.procedures.Skill1RankupProcedure;
import mc.sayda.creraces.procedures.Skill3RankupProcedure;
import mc.sayda.creraces.procedures.Skill4RankupProcedure;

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
 * The golem tablet's buttons: 0 ranks up skill 1, 1 skill 3, 2 skill 4.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record GolemGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final ResourceLocation ID = new ResourceLocation("creraces", "golem_gui_buttons");

	/**
	 * The fields are read in the same order write puts them: button first, then x, y and z.
	 */
	public GolemGUIButtonMessage(FriendlyByteBuf buffer) {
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
	public static void handleData(final GolemGUIButtonMessage message, final PlayPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.workHandler().submitAsync(() -> handleButtonAction(context.player().get(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// The core in the tablet ranks up on the server, which tells the client.
		if (world.isClientSide())
			return;
		// Button 0 runs skill 1, button 1 runs skill 3 and button 2 runs skill 4; there is no
		// button for skill 2. Any other button number does nothing.
		if (buttonID == 0)
			Skill1RankupProcedure.execute(world, entity);
		else if (buttonID == 1)
			Skill3RankupProcedure.execute(world, entity);
		else if (buttonID == 2)
			Skill4RankupProcedure.execute(world, entity);
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlerEvent event) {
		// Registers the payload under "creraces" with the reading constructor and the handler.
		event.registrar("creraces").play(ID, GolemGUIButtonMessage::new, GolemGUIButtonMessage::handleData);
	}
}
