// The stand-in host's start: loads the mod, starts the server and this machine's client, logs one player in,
// ticks the server for five seconds and prints what happened.
package standin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.fml.ModLoader;

public class Start {
	public static void main(String[] args) {
		ModLoader.load();
		for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
			long count = registry.keySet().stream().filter(id -> id.getNamespace().equals("creraces")).count();
			if (count > 0)
				System.out.println("Registered " + count + " creraces entries in " + registry.key().location());
		}
		IntegratedServer server = new IntegratedServer();
		ServerPlayer player = server.getPlayerList().join("Dev");
		server.tick(100);
		System.out.println("Player " + player.getName().getString() + " joined at " + player.blockPosition() + ", health " + player.getHealth() + "/" + player.getMaxHealth());
		for (ResourceLocation id : BuiltInRegistries.ATTRIBUTE.keySet()) {
			Attribute attribute = BuiltInRegistries.ATTRIBUTE.get(id);
			if (id.getNamespace().equals("creraces") && player.getAttribute(attribute) != null)
				System.out.println("  " + id + " = " + player.getAttribute(attribute).getValue());
		}
		player.getShownMessages().forEach(message -> System.out.println("Shown to the player: " + message.getString()));
		System.out.println("Open screen: " + (Minecraft.getInstance().screen == null ? "none" : Minecraft.getInstance().screen.getClass().getSimpleName()));
		server.halt(false);
	}
}
