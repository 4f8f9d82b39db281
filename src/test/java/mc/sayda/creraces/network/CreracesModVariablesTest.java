/*
 * Checks that race data on a player and map data on the world, once set on the server, reach the
 * client copy only after an explicit sync call. It also checks that a player's race carries over
 * to the new server player after a respawn and shows on the client too.
 */
package mc.sayda.creraces.network;

import static org.junit.jupiter.api.Assertions.assertEquals;

import mc.sayda.creraces.ModTest;

import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

class CreracesModVariablesTest extends ModTest {
	@Test
	void playerVariablesReachTheClientOnlyWhenSyncedAndSurviveRespawn() {
		CreracesModVariables.PlayerVariables vars = player.getData(CreracesModVariables.PLAYER_VARIABLES);
		vars.IsRace = 2;
		vars.raceTeam = "Team7";
		vars.HasChoosenRace = true;
		// Writes to the server copy alone leave the client at its default of 0 until a sync is
		// sent.
		assertEquals(0, clientPlayer().getData(CreracesModVariables.PLAYER_VARIABLES).IsRace);
		onServer(() -> vars.syncPlayerVariables(player));
		assertEquals(2, clientPlayer().getData(CreracesModVariables.PLAYER_VARIABLES).IsRace);
		assertEquals("Team7", clientPlayer().getData(CreracesModVariables.PLAYER_VARIABLES).raceTeam);

		ServerPlayer fresh = respawn(player);
		assertEquals(2, fresh.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace);
		assertEquals(2, clientPlayer().getData(CreracesModVariables.PLAYER_VARIABLES).IsRace);
	}

	/**
	 * The map data is read back on the client through the client player's level, so the sync has
	 * to reach that side's copy of the world data.
	 */
	@Test
	void mapVariablesReachTheClientWhenSynced() {
		CreracesModVariables.MapVariables data = CreracesModVariables.MapVariables.get(server.overworld());
		data.RatKing = player.getStringUUID();
		onServer(() -> data.syncData(server.overworld()));
		assertEquals(player.getStringUUID(), CreracesModVariables.MapVariables.get(clientPlayer().level()).RatKing);
	}
}
