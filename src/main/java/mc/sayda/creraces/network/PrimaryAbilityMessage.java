/*
 * Carries a primary-ability key event from client to server as an event type and a press time in
 * milliseconds. On the server it runs the primary ability manager for the sending player at that
 * player's current position. The message is two ints in a fixed order, and it is registered under
 * the creraces namespace on the mod bus.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.procedures.Ability1ManagerProcedure;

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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record PrimaryAbilityMessage(int eventType, int pressedms) implements CustomPacketPayload {
	public static final ResourceLocation ID = new ResourceLocation("creraces", "key_primary_ability");

	public PrimaryAbilityMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt());
	}

	@Override
	public void write(final FriendlyByteBuf buffer) {
		buffer.writeInt(eventType);
		buffer.writeInt(pressedms);
	}

	@Override
	public ResourceLocation id() {
		return ID;
	}

	/**
	 * Acts only on serverbound packets, and defers the press to the main thread through the work
	 * handler.
	 */
	public static void handleData(final PrimaryAbilityMessage message, final PlayPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.workHandler().submitAsync(() -> pressAction(context.player().get(), message.eventType, message.pressedms));
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// Only event type 0 starts the ability, and other types do nothing. The position passed is
		// the player's own, read on the server rather than sent by the client.
		if (type == 0)
			Ability1ManagerProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlerEvent event) {
		event.registrar("creraces").play(ID, PrimaryAbilityMessage::new, PrimaryAbilityMessage::handleData);
	}
}
