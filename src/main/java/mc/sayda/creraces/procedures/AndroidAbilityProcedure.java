package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The Android's secondary ability. Its own effect is not part of the mod; using it puts it on
 * its cooldown, A2CD shortened by the ability haste AH in percent.
 */
public class AndroidAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// With AH 0 the cooldown is the full A2CD, and with AH 100 it is 0. Syncing afterwards
			// lets the client see the new cooldown.
			_vars.UltimateCooldown2 = _vars.A2CD * (1 - _vars.AH / 100);
			_vars.syncPlayerVariables(entity);
		}
	}
}
