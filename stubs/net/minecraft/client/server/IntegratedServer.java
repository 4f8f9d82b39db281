// Stand-in for Minecraft's IntegratedServer: the server this machine's client starts and joins.
package net.minecraft.client.server;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

public class IntegratedServer extends MinecraftServer {
	public IntegratedServer() {
		Minecraft.getInstance().setSingleplayerServer(this);
	}
}
