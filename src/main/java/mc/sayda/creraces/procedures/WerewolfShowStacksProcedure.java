/*
 * Reports the player's passive stack count on its action bar.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Shows the werewolf its passive stacks on the action bar.
 */
public class WerewolfShowStacksProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Sent from the server side only; Math.round turns 2.6 into "Stacks: 3", and the true flag
		// targets the action bar rather than chat.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Stacks: " + Math.round(entity.getData(CreracesModVariables.PLAYER_VARIABLES).PassiveStacks)), true);
	}
}
