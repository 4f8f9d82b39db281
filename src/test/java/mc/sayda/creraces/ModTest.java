/*
 * Base class for the mod's game tests. Before each test it loads the mod, starts an integrated
 * server and joins a player named Tester, and after each test it halts that server. The helpers
 * either act from the client side, as a player would, or run work on the server thread, and then
 * read the results back.
 */
package mc.sayda.creraces;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Loads the mod through the stand-in's loader, starts a server and logs a player in on this machine's client. */
public abstract class ModTest {
	protected IntegratedServer server;
	protected ServerPlayer player;

	@BeforeEach
	void startGame() {
		ModLoader.load();
		server = new IntegratedServer();
		player = server.getPlayerList().join("Tester");
	}

	@AfterEach
	void stopGame() {
		server.halt(false);
	}

	protected LocalPlayer clientPlayer() {
		return Minecraft.getInstance().player;
	}

	protected void onServer(Runnable task) {
		// Runs the task on the server thread and waits for it, so the caller sees its effects on
		// the very next line.
		server.executeBlocking(task);
	}

	/** Clicks the button that the open screen keeps in guistate under that name, as a player's mouse would. */
	protected void click(java.util.Map<String, Object> guistate, String name) {
		net.minecraft.client.gui.components.Button button = (net.minecraft.client.gui.components.Button) guistate.get("button:" + name);
		// Presses just inside the button's top-left corner with mouse button 0; a key that is not
		// in the map gives a null button, and the getX call then throws a NullPointerException.
		Minecraft.getInstance().screen.mouseClicked(button.getX() + 1, button.getY() + 1, 0);
	}

	protected void useHeldItem() {
		Minecraft.getInstance().gameMode.useItem(clientPlayer(), net.minecraft.world.InteractionHand.MAIN_HAND);
	}

	protected void useBlock(net.minecraft.core.BlockPos pos) {
		Minecraft.getInstance().gameMode.useItemOn(clientPlayer(), net.minecraft.world.InteractionHand.MAIN_HAND,
				new net.minecraft.world.phys.BlockHitResult(net.minecraft.world.phys.Vec3.ZERO, net.minecraft.core.Direction.UP, pos, false));
	}

	protected boolean hasAdvancement(ServerPlayer who, String id) {
		return who.getAdvancements().getOrStartProgress(server.getAdvancements().get(new ResourceLocation(id))).isDone();
	}

	protected String lastMessage(ServerPlayer who) {
		// Returns an empty string when nothing has been shown, otherwise the text of the newest
		// message.
		return who.getShownMessages().isEmpty() ? "" : who.getShownMessages().get(who.getShownMessages().size() - 1).getString();
	}

	protected ServerPlayer respawn(ServerPlayer old) {
		// The one-element array carries the result out of the lambda, which can only capture
		// effectively final locals; it is already filled on return because onServer waits.
		ServerPlayer[] fresh = new ServerPlayer[1];
		onServer(() -> fresh[0] = server.getPlayerList().respawn(old, false));
		return fresh[0];
	}
}
