// Stand-in for Minecraft's Commands: every line is recorded; those naming a registered command run it.
// Vanilla commands and other mods' commands are not rebuilt.
package net.minecraft.commands;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public class Commands {
	private final List<String> performed = new CopyOnWriteArrayList<>();
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		performed.add(line);
		// Failures are not reported to the source, unlike Minecraft; only syntax errors are
		// caught.
		try {
			dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			// Not a command of this mod: only recorded.
		}
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/** Every command line performed so far, without its leading slash. */
	public List<String> getPerformedCommands() {
		return performed;
	}
}
