/*
 * Drives the mod's GUIs from the client as a player would. It then checks server state, the data
 * synced back to the client, and the widgets each screen keeps in its menu's guistate. The tests
 * cover choosing a race, the fairy orbs, golem core skills and bonuses, the item storage's stat
 * sums and the rat den.
 */
package mc.sayda.creraces.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import mc.sayda.creraces.ModTest;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.world.inventory.GolemGUIMenu;
import mc.sayda.creraces.world.inventory.MenuGUIMenu;
import mc.sayda.creraces.world.inventory.RatDenCenterGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

class RaceAndItemGuisTest extends ModTest {
	private CreracesModVariables.PlayerVariables vars() {
		return player.getData(CreracesModVariables.PLAYER_VARIABLES);
	}

	@SuppressWarnings("unchecked")
	private void putInSlot(int slot, ItemStack stack) {
		// The open menu is cast to a Supplier of its slots keyed by index, so this only works
		// while such a menu is open; the slot is set on the server thread.
		onServer(() -> ((Supplier<Map<Integer, Slot>>) player.containerMenu).get().get(slot).set(stack));
	}

	private void openHeld(ItemStack stack) {
		// Closes whatever is open first, such as the race menu shown at login, so that using the
		// item opens that item's own screen.
		onServer(() -> player.closeContainer());
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		useHeldItem();
	}

	private void useNewBlock(BlockPos pos, Block block) {
		// Flag 3 updates neighbours and sends the change to clients.
		onServer(() -> server.overworld().setBlock(pos, block.defaultBlockState(), 3));
		useBlock(pos);
	}

	@Test
	void theRaceMenuOpenedAtLoginMakesTheChosenRace() {
		// Nothing is opened in this test, so this checks the screen that logging in left open.
		assertInstanceOf(MenuGUIScreen.class, Minecraft.getInstance().screen);
		click(MenuGUIMenu.guistate, "button_dwarf");
		assertEquals(2, vars().IsRace);
		assertTrue(hasAdvancement(player, "creraces:played_dwarf"));
		assertNull(Minecraft.getInstance().screen);
		assertEquals(2, clientPlayer().getData(CreracesModVariables.PLAYER_VARIABLES).IsRace);
		assertTrue(clientPlayer().getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace);
	}

	@Test
	void theRaceMenusPixieButtonMakesAPixie() {
		click(MenuGUIMenu.guistate, "button_pixie");
		assertEquals(14.1, vars().IsRace);
		assertTrue(hasAdvancement(player, "creraces:played_pixie"));
		assertEquals(14, player.getMaxHealth());
	}

	@Test
	void aFairyWithoutAKindTakesTheKindOfTheOrbItUses() {
		useNewBlock(new BlockPos(5, 0, 5), CreracesModBlocks.SPRING_FAIRY_ORB.get());
		// With race 0 the orb changes nothing; only a fairy with race 5 and no kind yet becomes
		// 5.3.
		assertEquals(0, vars().IsRace);
		vars().IsRace = 5;
		useBlock(new BlockPos(5, 0, 5));
		assertEquals(5.3, vars().IsRace);
		assertTrue(hasAdvancement(player, "creraces:played_spring_fairy"));
	}

	@Test
	void aFairyChosenInThePocketDimensionIsSentHomeAndCanFly() {
		// A separate level object for the pocket dimension key; the player is moved there in
		// adventure mode before using the orb.
		ServerLevel pocket = new ServerLevel(server, ResourceKey.create(Registries.DIMENSION, new ResourceLocation("creraces:pocket_dimension")));
		BlockPos orb = new BlockPos(5, 0, 5);
		onServer(() -> {
			player.setGameMode(GameType.ADVENTURE);
			player.teleportTo(pocket, 0, 0, 0, 0, 0);
			pocket.setBlock(orb, CreracesModBlocks.DAY_FAIRY_ORB.get().defaultBlockState(), 3);
		});
		vars().IsRace = 5;
		useBlock(orb);
		// Choosing the day fairy gives race 5.1, returns the player to the overworld, switches
		// them to survival and lets them fly.
		assertEquals(5.1, vars().IsRace);
		assertSame(server.overworld(), player.level());
		assertEquals(GameType.SURVIVAL, player.gameMode.getGameModeForPlayer());
		assertTrue(player.getAbilities().mayfly);
	}

	@Test
	void aGolemRanksSkillOneOfItsCoreUpToTheCorePaying() {
		vars().IsRace = 8;
		vars().SkillPoints = 40;
		openHeld(new ItemStack(CreracesModItems.GOLEM_TABLET.get()));
		assertInstanceOf(GolemGUIScreen.class, Minecraft.getInstance().screen);
		putInSlot(0, new ItemStack(CreracesModItems.CORE_2.get()));
		// Five presses with 40 points: four ranks spend 30 points in total, and the fifth press
		// leaves the level at 4 and the points at 10.
		for (int press = 0; press < 5; press++)
			click(GolemGUIMenu.guistate, "button_skill_1");
		ItemStack core = player.getMainHandItem().getData(CreracesModItems.GOLEM_TABLET_INVENTORY).getStackInSlot(0);
		assertEquals(4, core.getTag().getDouble("skill1Level"));
		assertEquals(10, vars().SkillPoints);
		assertEquals(10, clientPlayer().getData(CreracesModVariables.PLAYER_VARIABLES).SkillPoints);
	}

	@Test
	void aTopCoreRanksEachSkillOnlyWhenPaidForOrInCreative() {
		vars().IsRace = 8;
		vars().SkillPoints = 2;
		openHeld(new ItemStack(CreracesModItems.GOLEM_TABLET.get()));
		putInSlot(0, new ItemStack(CreracesModItems.CORE_5.get()));
		// The stack is read once, before the clicks, so the later asserts rely on the buttons
		// changing this same stack.
		ItemStack core = player.getMainHandItem().getData(CreracesModItems.GOLEM_TABLET_INVENTORY).getStackInSlot(0);
		for (String skill : new String[] {"1", "3", "4"}) {
			click(GolemGUIMenu.guistate, "button_skill_" + skill);
			// getOrCreateTag keeps this check from failing on a core that has no tag yet.
			assertEquals(0, core.getOrCreateTag().getDouble("skill" + skill + "Level"), skill);
		}
		assertEquals(2, vars().SkillPoints);
		onServer(() -> player.setGameMode(GameType.CREATIVE));
		// In creative mode the rank is granted without spending anything, so the points stay at 2.
		click(GolemGUIMenu.guistate, "button_skill_1");
		assertEquals(1, core.getTag().getDouble("skill1Level"));
		assertEquals(2, vars().SkillPoints);
	}

	@Test
	void aGolemsCoreBonusFollowsItsRankAndLeavesWithTheCore() {
		vars().IsRace = 8;
		vars().SkillPoints = 40;
		openHeld(new ItemStack(CreracesModItems.GOLEM_TABLET.get()));
		putInSlot(0, new ItemStack(CreracesModItems.CORE_2.get()));
		click(GolemGUIMenu.guistate, "button_skill_3");
		// Two ticks let the bonus take effect: rank 1 of skill 3 gives 22 max health, rank 2 gives
		// 24, and emptying the slot brings it back to 20, so each rank adds 2.
		server.tick(2);
		assertEquals(22, player.getMaxHealth());
		click(GolemGUIMenu.guistate, "button_skill_3");
		server.tick(2);
		assertEquals(24, player.getMaxHealth());
		putInSlot(0, ItemStack.EMPTY);
		server.tick(2);
		assertEquals(20, player.getMaxHealth());
	}

	@Test
	void theItemStorageSumsItsItemsValuesUnlessOneIsThereTwice() {
		player.getInventory().add(new ItemStack(CreracesModItems.MAGMA_ROD_ITEM.get()));
		// One tick gives the rod its value tag before it is copied; ItemAndBlockTriggersTest shows
		// that value is 25 AD.
		server.tick(1);
		ItemStack rod = player.getInventory().getItem(0);
		openHeld(new ItemStack(CreracesModItems.ITEM_STORAGE.get()));
		assertInstanceOf(ItemStorageGUIScreen.class, Minecraft.getInstance().screen);
		putInSlot(0, rod.copy());
		// Stats are summed on a tick, not at the moment the slot changes.
		assertEquals(0, vars().AD);
		server.tick(1);
		assertEquals(25, vars().AD);
		assertEquals(25, player.getAttribute(CreracesModAttributes.AD.get()).getValue());
		assertNotNull(player.getAttribute(CreracesModAttributes.AD.get()).getModifiers().stream().filter(m -> m.getName().equals("scaling_ad")).findFirst().orElse(null));
		// A second copy of the same item makes the storage count nothing, so all four stats drop
		// to 0.
		putInSlot(1, rod.copy());
		server.tick(1);
		assertEquals(0, vars().AP);
		assertEquals(0, vars().AD);
		assertEquals(0, vars().AH);
		assertEquals(0, vars().CR);
	}

	@Test
	void theRatDenReportsAMissingHoleAndRefusesAnyoneButTheRatKing() {
		BlockPos den = new BlockPos(7, 0, 7);
		useNewBlock(den, CreracesModBlocks.RAT_DEN_CENTER.get());
		assertInstanceOf(RatDenCenterGUIScreen.class, Minecraft.getInstance().screen);
		EditBox label = (EditBox) RatDenCenterGUIMenu.guistate.get("text:label");
		click(RatDenCenterGUIMenu.guistate, "button_primary");
		assertEquals("This hole seems to be missing!", label.getValue());
		// Making a random UUID the Rat King guarantees the tester is not the Rat King.
		CreracesModVariables.MapVariables.get(server.overworld()).RatKing = UUID.randomUUID().toString();
		click(RatDenCenterGUIMenu.guistate, "button_remove");
		assertEquals("You're not the Rat King!", label.getValue());
		assertTrue(server.overworld().getBlockState(den).is(CreracesModBlocks.RAT_DEN_CENTER.get()));
		// After 60 ticks the message has been cleared from the label.
		server.tick(60);
		assertEquals("", label.getValue());
	}
}
