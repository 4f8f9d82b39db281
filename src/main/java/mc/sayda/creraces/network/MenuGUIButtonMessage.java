/*
 * Sends a race-menu click to the server as a button id and position, where handleButtonAction
 * turns the id into one of seventeen race procedures for the sending player. The client builds the
 * record and write serialises it. On the server the buffer constructor rebuilds it, handleData
 * queues it onto the main thread, and the dispatch runs there. Registration happens once, through
 * the mod-bus event in registerMessage.
 */
package mc.sayda.creraces.network;

import mc.sayda.creraces.procedures.MakeAxolotlProcedure;
import mc.sayda.creraces.procedures.MakeDragonbornProcedure;
import mc.sayda.creraces.procedures.MakeDryadProcedure;
import mc.sayda.creraces.procedures.MakeDwarfProcedure;
import mc.sayda.creraces.procedures.MakeElementalistProcedure;
import mc.sayda.creraces.procedures.MakeElfProcedure;
import mc.sayda.creraces.procedures.MakeFairyProcedure;
import mc.sayda.creraces.procedures.MakeGiantProcedure;
import mc.sayda.creraces.procedures.MakeGoblinProcedure;
import mc.sayda.creraces.procedures.MakeGolemProcedure;
import mc.sayda.creraces.procedures.MakeKitsuneProcedure;
import mc.sayda.creraces.procedures.MakePixieProcedure;
import mc.sayda.creraces.procedures.MakeRatkinProcedure;
import mc.sayda.creraces.procedures.MakeSlimeProcedure;
import mc.sayda.creraces.procedures.MakeTrollProcedure;
import mc.sayda.creraces.procedures.MakeUndeadProcedure;
import mc.sayda.creraces.procedures.MakeVeloxProcedure;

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
 * The race menu's buttons, one for each race, in the order Axolotl, Dragonborn, Dryad, Dwarf, Elementalist, Elf, Fairy, Giant, Goblin, Golem, Kitsune, Ratkin, Slime, Troll, Undead, Velox, Pixie.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public record MenuGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final ResourceLocation ID = new ResourceLocation("creraces", "menu_gui_buttons");

	/**
	 * The field order must match write: buttonID, x, y, z.
	 */
	public MenuGUIButtonMessage(FriendlyByteBuf buffer) {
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
	 * Only serverbound packets are handled, and submitAsync hands the work to the main game
	 * thread, so the race procedures change the player and world from there.
	 */
	public static void handleData(final MenuGUIButtonMessage message, final PlayPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND)
			context.workHandler().submitAsync(() -> handleButtonAction(context.player().get(), message.buttonID, message.x, message.y, message.z));
	}

	/**
	 * Ids follow the order in the class comment; for example, id 7 runs the Giant procedure and id
	 * 16 the Pixie procedure, and only those two also receive the clicked x, y, z. An id outside 0
	 * to 16 matches no branch and changes nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// The race is made on the server, which tells the client.
		if (world.isClientSide())
			return;
		// Each id is tested in a single else-if chain, so at most one race procedure runs per
		// click.
		if (buttonID == 0)
			MakeAxolotlProcedure.execute(world, entity);
		else if (buttonID == 1)
			MakeDragonbornProcedure.execute(world, entity);
		else if (buttonID == 2)
			MakeDryadProcedure.execute(world, entity);
		else if (buttonID == 3)
			MakeDwarfProcedure.execute(world, entity);
		else if (buttonID == 4)
			MakeElementalistProcedure.execute(world, entity);
		else if (buttonID == 5)
			MakeElfProcedure.execute(world, entity);
		else if (buttonID == 6)
			MakeFairyProcedure.execute(world, entity);
		else if (buttonID == 7)
			MakeGiantProcedure.execute(world, x, y, z, entity);
		else if (buttonID == 8)
			MakeGoblinProcedure.execute(world, entity);
		else if (buttonID == 9)
			MakeGolemProcedure.execute(world, entity);
		else if (buttonID == 10)
			MakeKitsuneProcedure.execute(world, entity);
		else if (buttonID == 11)
			MakeRatkinProcedure.execute(world, entity);
		else if (buttonID == 12)
			MakeSlimeProcedure.execute(world, entity);
		else if (buttonID == 13)
			MakeTrollProcedure.execute(world, entity);
		else if (buttonID == 14)
			MakeUndeadProcedure.execute(world, entity);
		else if (buttonID == 15)
			MakeVeloxProcedure.execute(world, entity);
		else if (buttonID == 16)
			MakePixieProcedure.execute(world, x, y, z, entity);
	}

	/**
	 * NeoForge calls this during payload registration; it binds ID to the buffer constructor as
	 * the decoder and to handleData as the handler for the play phase.
	 */
	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlerEvent event) {
		event.registrar("creraces").play(ID, MenuGUIButtonMessage::new, MenuGUIButtonMessage::handleData);
	}
}
