/*
 * Runs the racerefresh command from the client and checks that it reapplies the player's race. The
 * cases are a dwarf after a respawn, and a spring fairy and a pixie whose race fields are set
 * directly; a player with no race only gets a message.
 */
package mc.sayda.creraces.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import mc.sayda.creraces.ModTest;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.procedures.MakeDwarfProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

class RacerefreshCommandTest extends ModTest {
	private void typeRacerefresh() {
		// Sent without a leading slash.
		Minecraft.getInstance().getConnection().sendCommand("racerefresh");
	}

	@Test
	void aDwarfGetsItsLostModifiersBackOnce() {
		onServer(() -> MakeDwarfProcedure.execute(player.level(), player));
		ServerPlayer respawned = respawn(player);
		// After the respawn the dwarf has the plain 20 max health, because its modifiers are gone.
		assertEquals(20, respawned.getMaxHealth());
		typeRacerefresh();
		typeRacerefresh();
		// Running the command twice still gives 24 health and height 0.7, so the modifiers do not
		// stack, and no new race announcement is made.
		assertEquals(24, respawned.getMaxHealth());
		assertEquals(0.7, respawned.getAttribute(CreracesModAttributes.HEIGHT.get()).getValue(), 1e-9);
		assertFalse(respawned.getShownMessages().stream().anyMatch(m -> m.getString().equals("Tester is now a Dwarf")));
	}

	@Test
	void aSpringFairyIsAppliedAgainAsASpringFairy() {
		player.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 5.3;
		player.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = true;
		typeRacerefresh();
		// The refresh copies the fairy kind 5.3 into IsRace2.
		assertEquals(5.3, player.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2);
		assertEquals(16, player.getMaxHealth());
		assertEquals(0.5, player.getAttribute(CreracesModAttributes.HEIGHT.get()).getValue(), 1e-9);
	}

	@Test
	void aPixieIsAppliedAgainAsAPixie() {
		player.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 14.1;
		player.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = true;
		typeRacerefresh();
		assertEquals(14, player.getMaxHealth());
		assertFalse(player.getShownMessages().stream().anyMatch(m -> m.getString().equals("You have no race to refresh.")));
	}

	@Test
	void aPlayerWithoutARaceIsToldSo() {
		typeRacerefresh();
		assertEquals("You have no race to refresh.", lastMessage(player));
		assertEquals(0, player.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace);
		assertFalse(player.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace);
		assertEquals(20, player.getMaxHealth());
	}
}
