/*
 * Drives the mod's ability keys and per-tick race logic, then reads the results back from the
 * player's variables, attributes, health, messages and the server's command log. Each test sets
 * race fields through vars() before acting, because the keys and the tick read the variables as
 * they stand at that moment. Cooldowns are spent by ticking the server forward. Any config flag
 * that a test changes is set back before the test ends.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mc.sayda.creraces.ModTest;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.VeloxCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModKeyMappings;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;

class AbilityKeysAndRaceTickTest extends ModTest {
	/**
	 * One tap of the key, pressed and then released.
	 */
	private void press(KeyMapping key) {
		key.setDown(true);
		key.setDown(false);
	}

	private CreracesModVariables.PlayerVariables vars() {
		return player.getData(CreracesModVariables.PLAYER_VARIABLES);
	}

	@Test
	void thePrimaryKeyRunsTheElfsUltimateThenWaitsOutItsCooldown() {
		assertTrue(ModLoader.getKeyMappings().contains(CreracesModKeyMappings.PRIMARY_ABILITY));
		// With race 12.1, AH at 50 and the fire element effect in place, the first press starts a
		// 600-tick cooldown and grants fire resistance.
		vars().IsRace = 12.1;
		vars().AH = 50;
		player.addEffect(new MobEffectInstance(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get(), 1000000));
		press(CreracesModKeyMappings.PRIMARY_ABILITY);
		assertEquals(600, vars().UltimateCooldown);
		assertTrue(player.hasEffect(MobEffects.FIRE_RESISTANCE));
		// Fire resistance is removed so that the final check proves the press after the cooldown
		// grants it anew.
		player.removeEffect(MobEffects.FIRE_RESISTANCE);
		press(CreracesModKeyMappings.PRIMARY_ABILITY);
		assertEquals("Your A1 is on a 30 second cooldown!", lastMessage(player));
		// 600 ticks at 20 ticks per second is the 30 seconds in the message. Once they pass, both
		// the server and client copies read 0, so the countdown is synced as well.
		server.tick(600);
		assertEquals(0, vars().UltimateCooldown);
		assertEquals(0, clientPlayer().getData(CreracesModVariables.PLAYER_VARIABLES).UltimateCooldown);
		press(CreracesModKeyMappings.PRIMARY_ABILITY);
		assertEquals(600, vars().UltimateCooldown);
		assertTrue(player.hasEffect(MobEffects.FIRE_RESISTANCE));
	}

	@Test
	void theSecondaryKeyPutsAnAbilityOnCooldownUnlessDisabledOrStunned() {
		vars().IsRace = 2;
		// An A2CD of 600 is the value that the successful press at the end leaves in
		// UltimateCooldown2.
		vars().A2CD = 600;
		// With AllowA2 false in the overworld's map data, the key only sends the admin message and
		// sets no cooldown.
		CreracesModVariables.MapVariables.get(server.overworld()).AllowA2 = false;
		press(CreracesModKeyMappings.SECONDARY_ABILITY);
		assertEquals("The Secondary Ability button has been disabled by an Admin!", lastMessage(player));
		assertEquals(0, vars().UltimateCooldown2);
		CreracesModVariables.MapVariables.get(server.overworld()).AllowA2 = true;
		// A stun blocks the press without setting a cooldown.
		player.addEffect(new MobEffectInstance(CreracesModMobEffects.STUNNED.get(), 100));
		press(CreracesModKeyMappings.SECONDARY_ABILITY);
		assertEquals(0, vars().UltimateCooldown2);
		player.removeEffect(CreracesModMobEffects.STUNNED.get());
		press(CreracesModKeyMappings.SECONDARY_ABILITY);
		assertEquals(600, vars().UltimateCooldown2);
	}

	@Test
	void aVeloxsSecondaryKeySlashesWithItsSoundForEnergy() {
		// For race 12.2 the secondary costs VELOXA2 energy and also sets A2CD to that same value.
		// With 80 energy and a configured 20, for example, 60 would remain.
		vars().IsRace = 12.2;
		vars().Energy = 80;
		press(CreracesModKeyMappings.SECONDARY_ABILITY);
		assertEquals(80 - VeloxCommonConfiguration.VELOXA2.get(), vars().Energy);
		assertEquals(VeloxCommonConfiguration.VELOXA2.get(), vars().A2CD);
	}

	@Test
	void aDwarfsDefenseFollowsItsAdEachTickAndColdSweatIsAskedOnlyWhenEnabled() {
		vars().IsRace = 2;
		// One tick turns AD 30 into a defense of 1.3, and later AD 50 into 1.5, so the value
		// follows AD each tick.
		vars().AD = 30;
		server.tick(1);
		assertEquals(1.3, player.getAttribute(CreracesModAttributes.DEFENSE.get()).getValue(), 1e-9);
		// With COLDSWEAT off, the tick runs no command.
		assertTrue(server.getCommands().getPerformedCommands().isEmpty());
		vars().AD = 50;
		CreracesCommonConfiguration.COLDSWEAT.set(true);
		// The flag is reset in finally so that later tests start with it off even if the tick
		// throws.
		try {
			server.tick(1);
		} finally {
			CreracesCommonConfiguration.COLDSWEAT.set(false);
		}
		assertEquals(1.5, player.getAttribute(CreracesModAttributes.DEFENSE.get()).getValue(), 1e-9);
		assertTrue(server.getCommands().getPerformedCommands().contains("effect give " + player.getStringUUID() + " cold_sweat:ice_resistance 1000000 0 true"));
	}

	@Test
	void aMermaidDriesOutOfWaterAndRecoversInIt() {
		vars().IsRace = 6;
		// The water is placed at the player's feet, the block the player stands in, so the tick
		// counts the player as in water.
		BlockPos feet = player.blockPosition();
		onServer(() -> server.overworld().setBlock(feet, Blocks.WATER.defaultBlockState(), 3));
		server.tick(1);
		// One tick in water holds PassiveStacks at 10. Out of water it stays 10 for 99 ticks and
		// drops to 9 on the 100th.
		assertEquals(10, vars().PassiveStacks);
		onServer(() -> server.overworld().destroyBlock(feet, false));
		server.tick(99);
		assertEquals(10, vars().PassiveStacks);
		server.tick(1);
		assertEquals(9, vars().PassiveStacks);
		// With one stack lost, air supply is 270, that is 30 below the vanilla maximum of 300.
		assertEquals(270, player.getAirSupply());
		onServer(() -> server.overworld().setBlock(feet, Blocks.WATER.defaultBlockState(), 3));
		server.tick(1);
		assertEquals(10, vars().PassiveStacks);
	}

	@Test
	void holdingAnotherRacesItemHurtsEachTick() {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CreracesModItems.DWARF_CRYSTAL.get()));
		server.tick(1);
		// A dwarf crystal held by a player with no race costs 1 health on the tick, from 20 to 19.
		// With IsRace 2 the next tick costs nothing, so health stays at 19.
		assertEquals(19, player.getHealth());
		vars().IsRace = 2;
		server.tick(1);
		assertEquals(19, player.getHealth());
	}

	@Test
	void karmaStateFollowsKarma() {
		// A karma of 950 becomes a karmaState of 19 after a single tick.
		vars().Karma = 950;
		server.tick(1);
		assertEquals(19, vars().karmaState);
	}
}
