/*
 * Checks the undead race's summons. Essence items bring a summon back with its stored stats, and
 * the commanding staff changes a summon's mode. An owned summon also refuses its owner as a
 * target. The tests set race 1 and the items in hand, then use the held item, and read the result
 * from entities in the overworld and from the player's messages and hand.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import mc.sayda.creraces.ModTest;
import mc.sayda.creraces.entity.GhoulEntity;
import mc.sayda.creraces.entity.RangerEntity;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class UndeadSummonsTest extends ModTest {
	/**
	 * Tames the ghoul before adding it to the world, so it already has its owner when it joins.
	 */
	private GhoulEntity ownedGhoul() {
		GhoulEntity ghoul = CreracesModEntities.GHOUL.get().create(server.overworld());
		ghoul.tame(player);
		onServer(() -> server.overworld().addFreshEntity(ghoul));
		return ghoul;
	}

	@Test
	void anEssenceOfTypeTwoResummonsAnOwnedRangerWithItsHealth() {
		// Race 1 uses two essences with type 2, maxhealth 30 and tier 2. This yields exactly one
		// ranger, owned by the player, with max and current health of 30, and uses up one essence,
		// leaving a count of 1.
		player.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 1;
		ItemStack essence = new ItemStack(CreracesModItems.ESSENCE_SUMMON.get(), 2);
		CompoundTag tag = essence.getOrCreateTag();
		tag.putDouble("type", 2);
		tag.putDouble("maxhealth", 30);
		tag.putDouble("tier", 2);
		player.setItemInHand(InteractionHand.MAIN_HAND, essence);
		useHeldItem();
		List<RangerEntity> rangers = server.overworld().getAllEntities().stream().filter(e -> e instanceof RangerEntity).map(e -> (RangerEntity) e).toList();
		assertEquals(1, rangers.size());
		assertSame(player, rangers.get(0).getOwner());
		assertEquals(30, rangers.get(0).getMaxHealth());
		assertEquals(30, rangers.get(0).getHealth());
		assertEquals(1, player.getMainHandItem().getCount());
	}

	@Test
	void theCommandingStaffWithBasePowderSetsAnOwnedGhoulToFollow() {
		GhoulEntity ghoul = ownedGhoul();
		player.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 1;
		// Sneaking with summoning powder in the off hand, using the staff sets the owned ghoul's
		// persistent mode to 1, and a message names that mode Follow.
		player.setShiftKeyDown(true);
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(CreracesModItems.SUMMONING_POWDER.get()));
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CreracesModItems.COMMANDING_STAFF.get()));
		useHeldItem();
		assertEquals(1, ghoul.getPersistentData().getDouble("mode"));
		assertEquals("Mode: §bFollow §f(for Ghouls)", lastMessage(player));
	}

	@Test
	void anOwnedSummonDoesNotTakeItsOwnerAsTarget() {
		GhoulEntity ghoul = ownedGhoul();
		// A summon told to target its owner ends with no target at all.
		onServer(() -> ghoul.setTarget(player));
		assertNull(ghoul.getTarget());
	}
}
