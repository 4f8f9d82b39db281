package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * The Pixie's primary ability arms its snatch: each use moves RaceAbilityToggle from off (0) to the
 * main hand (1), the off hand (2) and back to off. SnatchEffectProcedure then steals from the armed
 * hand on a hit and puts the ability on its cooldown.
 */
public class PixieUltimateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// The remainder keeps the toggle cycling 0, 1, 2, 0. From 2 the next use gives 3 % 3 =
			// 0, which disarms.
			_vars.RaceAbilityToggle = (_vars.RaceAbilityToggle + 1) % 3;
			_vars.syncPlayerVariables(entity);
		}
		// Sent only from the server, to the action bar, so each press replaces the last message
		// instead of adding chat lines.
		if (entity instanceof Player _player && !_player.level().isClientSide()) {
			double toggle = entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceAbilityToggle;
			_player.displayClientMessage(Component.literal(toggle == 1 ? "Snatch armed: main-hand" : toggle == 2 ? "Snatch armed: off-hand" : "Snatch disarmed"), true);
		}
	}
}
