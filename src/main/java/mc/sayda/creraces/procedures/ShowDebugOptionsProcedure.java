/*
 * Grants debug options to an operator at permission level 2, or else to a player in creative mode,
 * reading the game mode on whichever side runs the check.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

/**
 * Whether the entity may use the debug options: an operator, or a player in creative mode.
 */
public class ShowDebugOptionsProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.hasPermissions(2) || new Object() {
			public boolean checkGamemode(Entity _ent) {
				// The server reads the mode from the player's game mode manager; a client looks up
				// the connection's player list, where a missing entry counts as not creative.
				if (_ent instanceof ServerPlayer _serverPlayer)
					return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
				else if (_ent.level().isClientSide() && _ent instanceof Player _player)
					return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
							&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
				return false;
			}
		}.checkGamemode(entity);
	}
}
