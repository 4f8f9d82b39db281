package mc.sayda.creraces.init;

import mc.sayda.creraces.client.gui.DebugMenuScreen;
import mc.sayda.creraces.client.gui.DevilTearShopGUIScreen;
import mc.sayda.creraces.client.gui.ItemShopGUIScreen;
import mc.sayda.creraces.client.gui.MagmaRodShopGUIScreen;
import mc.sayda.creraces.client.gui.MareInfoGUIScreen;
import mc.sayda.creraces.client.gui.RunicControlPanelGUIScreen;
import mc.sayda.creraces.client.gui.RunicRitualGuideScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreracesModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(CreracesModMenus.DEBUG_MENU.get(), DebugMenuScreen::new);
		event.register(CreracesModMenus.DEVIL_TEAR_SHOP_GUI.get(), DevilTearShopGUIScreen::new);
		event.register(CreracesModMenus.ITEM_SHOP_GUI.get(), ItemShopGUIScreen::new);
		event.register(CreracesModMenus.MAGMA_ROD_SHOP_GUI.get(), MagmaRodShopGUIScreen::new);
		event.register(CreracesModMenus.MARE_INFO_GUI.get(), MareInfoGUIScreen::new);
		event.register(CreracesModMenus.RUNIC_CONTROL_PANEL_GUI.get(), RunicControlPanelGUIScreen::new);
		event.register(CreracesModMenus.RUNIC_RITUAL_GUIDE.get(), RunicRitualGuideScreen::new);
	}
}
