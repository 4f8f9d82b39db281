/*
 * Carries a debug menu click, with a button number and a block position, from the client to the
 * server. On the server, handleButtonAction changes the clicking player's variables and sends them
 * back to that player. The message also registers itself for the "creraces" namespace.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.procedures.ShowDebugOptionsProcedure;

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
 * The debug menu's buttons: 0 cooldown reset, 1 rank up, 2 legacy, 3 one skill point, 4 skill point reset, 5 Back.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record DebugMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final ResourceLocation ID = new ResourceLocation("creraces", "debug_menu_buttons");

	/**
	 * The fields are read in the same order write puts them: button first, then x, y and z.
	 */
	public DebugMenuButtonMessage(FriendlyByteBuf buffer) {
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
	 * Only packets sent from the client are handled. The action is then run on the server's main
	 * thread for the sender.
	 */
	public static void handleData(final DebugMenuButtonMessage message, final PlayPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.workHandler().submitAsync(() -> handleButtonAction(context.player().get(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Button 5 closes the menu before any other check, so it works on either side and without
		// debug rights.
		Level world = entity.level();
		if (buttonID == 5)
			entity.closeContainer();
		// The debug options change the server's copy, and only for whom ShowDebugOptions allows.
		if (world.isClientSide() || buttonID > 4 || !ShowDebugOptionsProcedure.execute(entity))
			return;
		CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
		// For example, with RaceRanking at 2, button 1 leaves it at 3. Buttons 3 and 4 change only
		// SkillPoints.
		if (buttonID == 0) {
			_vars.UltimateCooldown = 0;
			_vars.UltimateCooldown2 = 0;
			_vars.PassiveCooldown = 0;
		} else if (buttonID == 1) {
			_vars.RaceRanking = _vars.RaceRanking + 1;
		} else if (buttonID == 3) {
			_vars.SkillPoints = _vars.SkillPoints + 1;
		} else if (buttonID == 4) {
			_vars.SkillPoints = 0;
		}
		// Button 2 (legacy) has no action.
		_vars.syncPlayerVariables(entity);
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlerEvent event) {
		// Registers the payload under "creraces" with the reading constructor and the handler.
		event.registrar("creraces").play(ID, DebugMenuButtonMessage::new, DebugMenuButtonMessage::handleData);
	}
}
