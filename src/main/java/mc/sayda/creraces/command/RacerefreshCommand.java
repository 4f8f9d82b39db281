/*
 * Registers a command with no arguments and no permission check. Its handler hands the caller's
 * level, its x, y and z position, and its entity to RaceRefreshProcedure, and the class sits on
 * the game event bus so registration runs when commands are built.
 */
package mc.sayda.creraces.command;

import mc.sayda.creraces.procedures.RaceRefreshProcedure;

import net.minecraft.commands.Commands;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * /racerefresh, for any player: applies the player's race again.
 */
@Mod.EventBusSubscriber
public class RacerefreshCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("racerefresh").executes(arguments -> {
			RaceRefreshProcedure.execute(arguments.getSource().getLevel(), arguments.getSource().getPosition().x(), arguments.getSource().getPosition().y(),
					arguments.getSource().getPosition().z(), arguments.getSource().getEntity());
			// Returns 0 whatever the procedure did; the value only becomes the command's result
			// count.
			return 0;
		}));
	}
}
