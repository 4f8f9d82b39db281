// Stand-in for Minecraft's Commands: command lines are recorded; vanilla commands and other mods' are not rebuilt.
package net.minecraft.commands;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Commands {
	private final List<String> performed = new CopyOnWriteArrayList<>();

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		performed.add(command.startsWith("/") ? command.substring(1) : command);
	}

	/** Every command line performed so far, without its leading slash. */
	public List<String> getPerformedCommands() {
		return performed;
	}
}
