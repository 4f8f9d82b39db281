/*
 * Covers hit effects, pet targeting and item tooltips. Each test spawns mobs into the overworld
 * through onServer, makes hits and target changes there, and then reads effects, held items,
 * persistent data and messages. The player's race fields are set before each hit, because the
 * attack reads them at that point. Tooltips are built against the client player.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mc.sayda.creraces.ModTest;
import mc.sayda.creraces.entity.AmogusEntity;
import mc.sayda.creraces.entity.BabombEntity;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModKeyMappings;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.Test;

class CombatAndTooltipEventsTest extends ModTest {
	/**
	 * Spawns an Amogus at (1, 0, 1) in the overworld. It serves as anything that can be hit,
	 * robbed or targeted.
	 */
	private AmogusEntity spawnMob() {
		AmogusEntity mob = CreracesModEntities.AMOGUS.get().create(server.overworld());
		mob.moveTo(1, 0, 1, 0, 0);
		onServer(() -> server.overworld().addFreshEntity(mob));
		return mob;
	}

	private CreracesModVariables.PlayerVariables vars() {
		return player.getData(CreracesModVariables.PLAYER_VARIABLES);
	}

	@Test
	void aRatkinsHitsStackVenomUpToFourOnlyOffPassiveCooldown() {
		AmogusEntity mob = spawnMob();
		vars().IsRace = 18;
		// With race 18, the first hit applies venom at amplifier 0 and starts no passive cooldown.
		// The second hit raises it to 1 and starts a 100-tick cooldown. A third hit during that
		// cooldown leaves it at 1.
		onServer(() -> player.attack(mob));
		assertEquals(0, mob.getEffect(CreracesModMobEffects.RATVENOM.get()).getAmplifier());
		assertEquals(0, vars().PassiveCooldown);
		onServer(() -> player.attack(mob));
		assertEquals(1, mob.getEffect(CreracesModMobEffects.RATVENOM.get()).getAmplifier());
		assertEquals(100, vars().PassiveCooldown);
		onServer(() -> player.attack(mob));
		assertEquals(1, mob.getEffect(CreracesModMobEffects.RATVENOM.get()).getAmplifier());
		// With the cooldown cleared before each hit, three hits take the amplifier from 1 to 4,
		// the cap. The fourth hit leaves it at 4 and sends the max-level message.
		for (int hit = 0; hit < 4; hit++) {
			vars().PassiveCooldown = 0;
			onServer(() -> player.attack(mob));
		}
		assertEquals(4, mob.getEffect(CreracesModMobEffects.RATVENOM.get()).getAmplifier());
		assertEquals("Max Rat Venom level reached!", lastMessage(player));
		// The venom's source is stored in the mob's persistent data as the attacker's UUID.
		assertEquals(player.getStringUUID(), mob.getPersistentData().getString("source"));
	}

	@Test
	void aPixieSnatchesASingleItemFromTheHandItHits() {
		AmogusEntity mob = spawnMob();
		ItemStack rune = new ItemStack(CreracesModItems.FIRE_RUNE.get());
		mob.setItemInHand(InteractionHand.MAIN_HAND, rune);
		vars().IsRace = 14.1;
		vars().AH = 50;
		// A hit before the snatch is armed leaves the mob's item in its hand.
		onServer(() -> player.attack(mob));
		assertEquals(rune, mob.getMainHandItem());
		// Arming sets no cooldown yet. The 300 cooldown starts only when the armed hit lands.
		CreracesModKeyMappings.PRIMARY_ABILITY.setDown(true);
		CreracesModKeyMappings.PRIMARY_ABILITY.setDown(false);
		assertEquals("Snatch armed: main-hand", lastMessage(player));
		assertEquals(0, vars().UltimateCooldown);
		onServer(() -> player.attack(mob));
		assertTrue(mob.getMainHandItem().isEmpty());
		// The dropped item entity holds the very same ItemStack object, compared by identity
		// rather than by equality.
		assertTrue(server.overworld().getAllEntities().stream().anyMatch(e -> e instanceof ItemEntity item && item.getItem() == rune));
		assertEquals(300, vars().UltimateCooldown);
	}

	@Test
	void aBabombDropsATargetOnItsOwnersTeam() {
		BabombEntity babomb = CreracesModEntities.BABOMB.get().create(server.overworld());
		onServer(() -> server.overworld().addFreshEntity(babomb));
		babomb.tame(player);
		AmogusEntity teammate = spawnMob();
		// The teammate copies the owner's persistent raceTeam, so the owner's team and the
		// target's team match exactly.
		teammate.getPersistentData().putString("raceTeam", player.getPersistentData().getString("raceTeam"));
		onServer(() -> babomb.setTarget(teammate));
		// A tamed babomb refuses a target whose raceTeam equals its owner's, and it keeps one from
		// a different team.
		assertNull(babomb.getTarget());
		AmogusEntity stranger = spawnMob();
		stranger.getPersistentData().putString("raceTeam", "Other");
		onServer(() -> babomb.setTarget(stranger));
		assertSame(stranger, babomb.getTarget());
	}

	@Test
	void anEssenceSummonsTooltipNamesItsTypeAndTier() {
		ItemStack essence = new ItemStack(CreracesModItems.ESSENCE_SUMMON.get());
		CompoundTag tag = essence.getOrCreateTag();
		tag.putDouble("type", 2);
		tag.putDouble("tier", 3);
		// The tooltip reads type 2 and tier 3 from the stack's tag and shows them in gray (the §7
		// formatting code) as "Ranger (Tier 3)". A fire rune's tooltip has at most one line.
		assertTrue(essence.getTooltipLines(clientPlayer(), TooltipFlag.NORMAL).stream().anyMatch(line -> line.getString().equals("§7Ranger (Tier 3)")));
		assertFalse(new ItemStack(CreracesModItems.FIRE_RUNE.get()).getTooltipLines(clientPlayer(), TooltipFlag.NORMAL).size() > 1);
	}
}
