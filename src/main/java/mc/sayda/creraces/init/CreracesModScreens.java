/*
 * Pairs each menu type from CreracesModMenus with the client screen that draws it. Registration
 * runs only on the physical client, on the mod event bus, so dedicated servers never load these
 * screen classes. Each of the eleven registered menu types gets exactly one screen here.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.client.gui.DebugMenuScreen;
import mc.sayda.creraces.client.gui.DevilTearShopGUIScreen;
import mc.sayda.creraces.client.gui.GolemGUIScreen;
import mc.sayda.creraces.client.gui.ItemShopGUIScreen;
import mc.sayda.creraces.client.gui.ItemStorageGUIScreen;
import mc.sayda.creraces.client.gui.MagmaRodShopGUIScreen;
import mc.sayda.creraces.client.gui.MareInfoGUIScreen;
import mc.sayda.creraces.client.gui.MenuGUIScreen;
import mc.sayda.creraces.client.gui.RatDenCenterGUIScreen;
import mc.sayda.creraces.client.gui.RunicControlPanelGUIScreen;
import mc.sayda.creraces.client.gui.RunicRitualGuideScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreracesModScreens {
	/**
	 * Runs when the client asks for menu screens, after the menu registry has been filled, so
	 * calling get() on the holders here resolves.
	 */
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// A menu type with no screen registered here could not be shown on the client, so a new
		// menu needs a matching line.
		event.register(CreracesModMenus.DEBUG_MENU.get(), DebugMenuScreen::new);
		event.register(CreracesModMenus.DEVIL_TEAR_SHOP_GUI.get(), DevilTearShopGUIScreen::new);
		event.register(CreracesModMenus.ITEM_SHOP_GUI.get(), ItemShopGUIScreen::new);
		event.register(CreracesModMenus.MAGMA_ROD_SHOP_GUI.get(), MagmaRodShopGUIScreen::new);
		event.register(CreracesModMenus.MARE_INFO_GUI.get(), MareInfoGUIScreen::new);
		event.register(CreracesModMenus.RUNIC_CONTROL_PANEL_GUI.get(), RunicControlPanelGUIScreen::new);
		event.register(CreracesModMenus.RUNIC_RITUAL_GUIDE.get(), RunicRitualGuideScreen::new);
		event.register(CreracesModMenus.GOLEM_GUI.get(), GolemGUIScreen::new);
		event.register(CreracesModMenus.ITEM_STORAGE_GUI.get(), ItemStorageGUIScreen::new);
		event.register(CreracesModMenus.MENU_GUI.get(), MenuGUIScreen::new);
		event.register(CreracesModMenus.RAT_DEN_CENTER_GUI.get(), RatDenCenterGUIScreen::new);
	}
}
