/*
 * Opens the mod's screens with a held item or a placed block and presses their buttons from the
 * client. It covers the debug menu's readout and its operator-only cooldown reset, the shop pages'
 * coin conversion and purchase, the runic panel's digit buttons, and the mare info screen's back
 * button.
 */
package mc.sayda.creraces.client.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mc.sayda.creraces.ModTest;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.world.inventory.DebugMenuMenu;
import mc.sayda.creraces.world.inventory.ItemShopGUIMenu;
import mc.sayda.creraces.world.inventory.MagmaRodShopGUIMenu;
import mc.sayda.creraces.world.inventory.MareInfoGUIMenu;
import mc.sayda.creraces.world.inventory.RunicControlPanelGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class ScreensTest extends ModTest {
	private CreracesModVariables.PlayerVariables vars() {
		return player.getData(CreracesModVariables.PLAYER_VARIABLES);
	}

	private void openWithBlock(BlockPos pos, net.minecraft.world.level.block.Block block) {
		onServer(() -> {
			// Closing the container and placing the block in one server task means the later use
			// opens this block's screen rather than the one shown at login.
			player.closeContainer();
			server.overworld().setBlock(pos, block.defaultBlockState(), 3);
		});
		useBlock(pos);
	}

	@Test
	void theDebugStickOpensTheDebugMenuWhoseResetOnlyAnOperatorMayUse() {
		onServer(() -> {
			player.closeContainer();
			player.getAttribute(CreracesModAttributes.AD.get()).setBaseValue(30);
			vars().IsRace = 2;
			// The values are synced and a tick passes before the debug screen is opened and drawn.
			vars().syncPlayerVariables(player);
		});
		server.tick(1);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CreracesModItems.DEBUGSTICK.get()));
		useHeldItem();
		assertInstanceOf(DebugMenuScreen.class, Minecraft.getInstance().screen);
		assertInstanceOf(DebugMenuMenu.class, player.containerMenu);
		GuiGraphics graphics = new GuiGraphics();
		Minecraft.getInstance().screen.render(graphics, 0, 0, 0);
		assertTrue(graphics.getDrawnStrings().contains("AD: 30"));
		// IsRace holds a floating-point value, so it is printed as 2.0.
		assertTrue(graphics.getDrawnStrings().contains("IsRace: 2.0"));
		// Each texture the screen drew must exist on the classpath under
		// assets/<namespace>/<path>.
		for (ResourceLocation texture : graphics.getDrawnTextures())
			assertNotNull(getClass().getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()), texture.toString());

		vars().UltimateCooldown = 300;
		vars().PassiveCooldown = 40;
		click(DebugMenuMenu.guistate, "button_cdreset");
		// A reset from a non-operator changes nothing; once the player is made an operator, both
		// cooldowns drop to 0.
		assertEquals(300, vars().UltimateCooldown);
		onServer(() -> server.getPlayerList().op(player.getGameProfile()));
		click(DebugMenuMenu.guistate, "button_cdreset");
		assertEquals(0, vars().UltimateCooldown);
		assertEquals(0, vars().PassiveCooldown);
	}

	@Test
	void theItemShopPagesSellForCoinsAndConvertCoinItems() {
		openWithBlock(new BlockPos(2, 0, 2), CreracesModBlocks.ITEM_SHOP.get());
		assertInstanceOf(ItemShopGUIScreen.class, Minecraft.getInstance().screen);
		player.getInventory().add(new ItemStack(CreracesModItems.COIN_SILVER.get(), 3));
		click(ItemShopGUIMenu.guistate, "button_cvt");
		// Three silver coins become 30 coins, 10 each, and leave the inventory.
		assertEquals(30, vars().Coins);
		assertEquals(0, player.getInventory().countItem(CreracesModItems.COIN_SILVER.get()));

		click(ItemShopGUIMenu.guistate, "button_next");
		assertInstanceOf(MagmaRodShopGUIScreen.class, Minecraft.getInstance().screen);
		vars().Coins = 699;
		click(MagmaRodShopGUIMenu.guistate, "button_buy");
		// With 699 coins the purchase fails and the balance stays; with 700 one rod is bought and
		// all 700 coins are spent, which the client copy also shows.
		assertEquals(0, player.getInventory().countItem(CreracesModItems.MAGMA_ROD_ITEM.get()));
		assertEquals(699, vars().Coins);
		vars().Coins = 700;
		click(MagmaRodShopGUIMenu.guistate, "button_buy");
		assertEquals(1, player.getInventory().countItem(CreracesModItems.MAGMA_ROD_ITEM.get()));
		assertEquals(0, vars().Coins);
		assertEquals(0, clientPlayer().getData(CreracesModVariables.PLAYER_VARIABLES).Coins);
	}

	@Test
	void theRunicPanelsDigitsTypeIntoItsTextBox() {
		openWithBlock(new BlockPos(0, 0, 3), CreracesModBlocks.RUNIC_CONTROL_PANEL.get());
		assertInstanceOf(RunicControlPanelGUIScreen.class, Minecraft.getInstance().screen);
		click(RunicControlPanelGUIMenu.guistate, "button_4");
		click(RunicControlPanelGUIMenu.guistate, "button_2");
		click(RunicControlPanelGUIMenu.guistate, "button_clear");
		click(RunicControlPanelGUIMenu.guistate, "button_7");
		// Clear empties the box, so only the 7 typed after it remains.
		assertEquals("7", ((EditBox) RunicControlPanelGUIMenu.guistate.get("text:textbox")).getValue());
	}

	@Test
	void backClosesTheMareInfoScreen() {
		onServer(() -> player.closeContainer());
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CreracesModItems.MARE_ATTACH.get()));
		useHeldItem();
		assertInstanceOf(MareInfoGUIScreen.class, Minecraft.getInstance().screen);
		click(MareInfoGUIMenu.guistate, "button_back");
		assertNull(Minecraft.getInstance().screen);
		// Back closes both the client screen and the server menu, which returns the player to
		// their own inventory menu.
		assertEquals(player.inventoryMenu, player.containerMenu);
	}
}
