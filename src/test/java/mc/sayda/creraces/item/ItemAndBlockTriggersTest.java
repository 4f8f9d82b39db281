/*
 * Tests how items and blocks react when used, on a tick, or on contact. The cases are the diving
 * suit set, the element runes and the clear rune, the magma rod's value tag, a dryad claiming a
 * sapling, volcanic rock, and the essence lantern's confirm-then-reset. Each test sets the race
 * fields directly and then uses the item or block from the client.
 */
package mc.sayda.creraces.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mc.sayda.creraces.ModTest;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class ItemAndBlockTriggersTest extends ModTest {
	@Test
	void aFullDivingSuitGivesWaterResistanceOnTheNextTick() {
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(CreracesModItems.DIVING_SUIT_ARMOR_HELMET.get()));
		player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(CreracesModItems.DIVING_SUIT_ARMOR_CHESTPLATE.get()));
		player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(CreracesModItems.DIVING_SUIT_ARMOR_LEGGINGS.get()));
		// The boots go into the inventory rather than the feet slot, so the set is incomplete and
		// no effect may appear.
		player.getInventory().add(new ItemStack(CreracesModItems.DIVING_SUIT_ARMOR_BOOTS.get()));
		server.tick(1);
		assertFalse(player.hasEffect(CreracesModMobEffects.WATER_RESISTANCE.get()));
		player.setItemSlot(EquipmentSlot.FEET, new ItemStack(CreracesModItems.DIVING_SUIT_ARMOR_BOOTS.get()));
		server.tick(1);
		assertTrue(player.hasEffect(CreracesModMobEffects.WATER_RESISTANCE.get()));
	}

	@Test
	void eachElementRuneMakesItsElementTheActiveOne() {
		player.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 7;
		// Map.of gives no fixed iteration order, so each rune is checked after whichever rune
		// happened to run before it.
		java.util.Map<net.minecraft.world.item.Item, net.minecraft.world.effect.MobEffect> runes = java.util.Map.of(CreracesModItems.FIRE_RUNE.get(), CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get(),
				CreracesModItems.WATER_RUNE.get(), CreracesModMobEffects.WATER_ELEMENT_EFFECT.get(), CreracesModItems.EARTH_RUNE.get(), CreracesModMobEffects.EARTH_ELEMENT_EFFECT.get(),
				CreracesModItems.AIR_RUNE.get(), CreracesModMobEffects.AIR_ELEMENT_EFFECT.get());
		runes.forEach((rune, element) -> {
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(rune));
			useHeldItem();
			// Only the used rune's element may be active; every other element effect must be gone.
			for (net.minecraft.world.effect.MobEffect other : runes.values())
				assertEquals(other == element, player.hasEffect(other), rune + " " + other);
		});
	}

	@Test
	void anElfsClearRuneDeactivatesItsActiveElement() {
		player.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 12.1;
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CreracesModItems.FIRE_RUNE.get()));
		useHeldItem();
		assertTrue(player.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get()));
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CreracesModItems.CLEAR_RUNE.get()));
		useHeldItem();
		assertFalse(player.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get()));
		assertEquals("All runes are now deactivated!", lastMessage(player));
	}

	@Test
	void aMagmaRodInTheInventoryGetsItsAdValue() {
		ItemStack rod = new ItemStack(CreracesModItems.MAGMA_ROD_ITEM.get());
		player.getInventory().add(rod);
		server.tick(1);
		// An empty inventory puts the rod in slot 0, where one tick has written an adValue of 25.
		assertEquals(25, player.getInventory().getItem(0).getTag().getDouble("adValue"));
	}

	@Test
	void aDryadClaimsTheSaplingItRightClicksOnDirt() {
		BlockPos sapling = new BlockPos(3, 65, 4);
		onServer(() -> {
			server.overworld().setBlock(sapling.below(), Blocks.DIRT.defaultBlockState(), 3);
			server.overworld().setBlock(sapling, CreracesModBlocks.DRYAD_SAPLING.get().defaultBlockState(), 3);
		});
		// The team set here is the value that later appears on the root's block entity.
		player.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 9.3;
		player.getData(CreracesModVariables.PLAYER_VARIABLES).raceTeam = "Grove";
		useBlock(sapling);
		CreracesModVariables.PlayerVariables vars = player.getData(CreracesModVariables.PLAYER_VARIABLES);
		assertEquals(3, vars.dx);
		// The sapling is at y 65, and the stored point is one block higher, at 66.
		assertEquals(66, vars.dy);
		assertEquals(4, vars.dz);
		assertEquals(66, clientPlayer().getData(CreracesModVariables.PLAYER_VARIABLES).dy);
		// The dirt under the sapling becomes a dryad root, whose block entity keeps the team and,
		// as source, the user's UUID.
		assertTrue(server.overworld().getBlockState(sapling.below()).is(CreracesModBlocks.DRYAD_ROOT.get()));
		assertEquals("Grove", server.overworld().getBlockEntity(sapling.below()).getPersistentData().getString("raceTeam"));
		assertEquals(player.getStringUUID(), server.overworld().getBlockEntity(sapling.below()).getPersistentData().getString("source"));
	}

	@Test
	void volcanicRockSetsWhoStepsOnItOnFireUnlessFireResistant() {
		onServer(() -> server.overworld().setBlock(new BlockPos(0, 9, 0), CreracesModBlocks.VOLCANIC_ROCK.get().defaultBlockState(), 3));
		// Stands at the centre of the rock's top face, one block above the rock at y 9.
		player.moveTo(0.5, 10, 0.5, 0, 0);
		player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 40));
		server.tick(1);
		// Fire resistance keeps the player from catching fire; one tick after it is removed, they
		// are on fire.
		assertFalse(player.isOnFire());
		player.removeEffect(MobEffects.FIRE_RESISTANCE);
		server.tick(1);
		assertTrue(player.isOnFire());
	}

	@Test
	void anEssenceLanternAsksBeforeItResetsTheSessionAndTheQuestionLapses() {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CreracesModItems.ESSENCE_LANTERN.get()));
		player.setShiftKeyDown(true);
		player.getData(CreracesModVariables.PLAYER_VARIABLES).dz = 5000;
		useHeldItem();
		assertEquals("Are you sure you want to reset your summoning session?", player.getShownMessages().get(player.getShownMessages().size() - 1).getString());
		// The first use while sneaking only asks the question; dz keeps its value of 5000.
		assertEquals(5000, player.getData(CreracesModVariables.PLAYER_VARIABLES).dz);
		useHeldItem();
		assertEquals("Summoning session reset!", player.getShownMessages().get(player.getShownMessages().size() - 1).getString());
		double session = player.getData(CreracesModVariables.PLAYER_VARIABLES).dz;
		// A second use confirms and picks a new session value between -999 and 999, which is
		// synced to the client.
		assertTrue(session >= -999 && session <= 999);
		assertEquals(session, clientPlayer().getData(CreracesModVariables.PLAYER_VARIABLES).dz);

		useHeldItem();
		server.tick(60);
		// Sixty ticks after the question, a further use asks again instead of resetting, so the
		// question has lapsed.
		useHeldItem();
		assertEquals("Are you sure you want to reset your summoning session?", player.getShownMessages().get(player.getShownMessages().size() - 1).getString());
		assertEquals(session, player.getData(CreracesModVariables.PLAYER_VARIABLES).dz);

		server.tick(30);
		useHeldItem();
		useHeldItem();
		server.tick(30);
		useHeldItem();
		// The use at 939 comes 30 ticks after the question at 934 and resets; 940 asks again, and
		// 942, 30 ticks later, confirms. So an answer 30 ticks late still counts, while one 60
		// ticks late does not.
		assertEquals("Summoning session reset!", player.getShownMessages().get(player.getShownMessages().size() - 1).getString());
	}
}
