/*
 * Checks what happens on login and after a race is picked in the menu. relog() removes the player
 * and joins again under the same name, which runs the login handling a second time. Results are
 * read from the player's variables, persistent data, open menu, advancements, messages and
 * attributes, and from the client copy where syncing matters.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mc.sayda.creraces.ModTest;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.world.inventory.MenuGUIMenu;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForgeMod;

import org.junit.jupiter.api.Test;

class JoinAndRaceChoiceTest extends ModTest {
	/**
	 * Removes the player from the server's list and joins again as Tester, returning the player
	 * that the list gives back.
	 */
	private ServerPlayer relog() {
		onServer(() -> server.getPlayerList().remove(player));
		return server.getPlayerList().join("Tester");
	}

	private CreracesModVariables.PlayerVariables vars() {
		return player.getData(CreracesModVariables.PLAYER_VARIABLES);
	}

	@Test
	void aNewPlayersLoginOpensTheRaceMenuAndGivesANoneTeam() {
		// On a first login the race menu is open, choose_race is granted, and a team whose name
		// starts with None is stored in the variables and persistent data and synced.
		assertInstanceOf(MenuGUIMenu.class, player.containerMenu);
		assertTrue(hasAdvancement(player, "creraces:choose_race"));
		String team = vars().raceTeam;
		assertTrue(team.startsWith("None"));
		assertEquals(team, player.getPersistentData().getString("raceTeam"));
		assertEquals(team, clientPlayer().getData(CreracesModVariables.PLAYER_VARIABLES).raceTeam);

		vars().HasChoosenRace = true;
		vars().IsRace = 2;
		vars().IsRace2 = 2;
		onServer(() -> player.closeContainer());
		// Once a race is chosen, the relog keeps the same player, opens no menu, keeps the team,
		// and mirrors IsRace 2 into the persistent isRace.
		assertSame(player, relog());
		assertSame(player.inventoryMenu, player.containerMenu);
		assertEquals(team, vars().raceTeam);
		assertEquals(2, player.getPersistentData().getDouble("isRace"));
	}

	@Test
	void aLoginWithALostRaceRestoresItFromTheBackupAndSaysSo() {
		vars().HasChoosenRace = true;
		// IsRace 0 with HasChoosenRace true counts as a lost race. The backup in IsRace2 is copied
		// back and synced, and two messages follow: the error first, then the /racerefresh hint.
		vars().IsRace = 0;
		vars().IsRace2 = 12.1;
		relog();
		assertEquals(12.1, vars().IsRace);
		assertEquals(12.1, clientPlayer().getData(CreracesModVariables.PLAYER_VARIABLES).IsRace);
		assertTrue(lastMessage(player).contains("/racerefresh"));
		assertTrue(player.getShownMessages().get(player.getShownMessages().size() - 2).getString().startsWith("Something has gone wrong!"));
	}

	@Test
	void theRaceMenusFairyButtonPicksTheFairyWithoutAKindYet() {
		// The fairy button sets race 5 and faction 1 but leaves HasChoosenRace false. It also sets
		// block reach 2.5, entity reach 2 and defense 0.8.
		click(MenuGUIMenu.guistate, "button_fairy");
		assertEquals(5, vars().IsRace);
		assertEquals(1, vars().Faction);
		assertFalse(vars().HasChoosenRace);
		assertEquals(2.5, player.getAttribute(NeoForgeMod.BLOCK_REACH.value()).getValue(), 1e-9);
		assertEquals(2, player.getAttribute(NeoForgeMod.ENTITY_REACH.value()).getValue(), 1e-9);
		assertEquals(0.8, player.getAttribute(CreracesModAttributes.DEFENSE.get()).getValue(), 1e-9);
		assertTrue(hasAdvancement(player, "creraces:played_fairy"));
	}
}
