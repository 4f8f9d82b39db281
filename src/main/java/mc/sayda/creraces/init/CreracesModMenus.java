/*
 * Registers the mod's eleven container menu types under the creraces namespace, one for each menu
 * class, so the server can open them and the client can rebuild them. Every entry is built through
 * IMenuTypeExtension, so each menu is made from a window id, the player inventory and an
 * extra-data buffer. The screen registration on the client looks up these same holders, so the two
 * lists must stay paired.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.world.inventory.DebugMenuMenu;
import mc.sayda.creraces.world.inventory.DevilTearShopGUIMenu;
import mc.sayda.creraces.world.inventory.GolemGUIMenu;
import mc.sayda.creraces.world.inventory.ItemShopGUIMenu;
import mc.sayda.creraces.world.inventory.ItemStorageGUIMenu;
import mc.sayda.creraces.world.inventory.MagmaRodShopGUIMenu;
import mc.sayda.creraces.world.inventory.MareInfoGUIMenu;
import mc.sayda.creraces.world.inventory.MenuGUIMenu;
import mc.sayda.creraces.world.inventory.RatDenCenterGUIMenu;
import mc.sayda.creraces.world.inventory.RunicControlPanelGUIMenu;
import mc.sayda.creraces.world.inventory.RunicRitualGuideMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreracesModMenus {
	/**
	 * Deferred register for menu types in the creraces namespace. Its entries exist only once this
	 * register is attached to the mod event bus during startup, and a holder's get() works only
	 * after registration has run.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "creraces");
	/**
	 * Each supplier runs once, at registration, and wraps a three-argument constructor. The buffer
	 * argument carries the extra data the server wrote when opening the menu, such as the block
	 * position DebugstickItem writes for DEBUG_MENU. The string becomes the registry path, e.g.
	 * creraces:menu_gui.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<MenuGUIMenu>> MENU_GUI = REGISTRY.register("menu_gui", () -> IMenuTypeExtension.create(MenuGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DebugMenuMenu>> DEBUG_MENU = REGISTRY.register("debug_menu", () -> IMenuTypeExtension.create(DebugMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<DevilTearShopGUIMenu>> DEVIL_TEAR_SHOP_GUI = REGISTRY.register("devil_tear_shop_gui", () -> IMenuTypeExtension.create(DevilTearShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ItemShopGUIMenu>> ITEM_SHOP_GUI = REGISTRY.register("item_shop_gui", () -> IMenuTypeExtension.create(ItemShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MagmaRodShopGUIMenu>> MAGMA_ROD_SHOP_GUI = REGISTRY.register("magma_rod_shop_gui", () -> IMenuTypeExtension.create(MagmaRodShopGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<MareInfoGUIMenu>> MARE_INFO_GUI = REGISTRY.register("mare_info_gui", () -> IMenuTypeExtension.create(MareInfoGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RunicControlPanelGUIMenu>> RUNIC_CONTROL_PANEL_GUI = REGISTRY.register("runic_control_panel_gui", () -> IMenuTypeExtension.create(RunicControlPanelGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RunicRitualGuideMenu>> RUNIC_RITUAL_GUIDE = REGISTRY.register("runic_ritual_guide", () -> IMenuTypeExtension.create(RunicRitualGuideMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<GolemGUIMenu>> GOLEM_GUI = REGISTRY.register("golem_gui", () -> IMenuTypeExtension.create(GolemGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ItemStorageGUIMenu>> ITEM_STORAGE_GUI = REGISTRY.register("item_storage_gui", () -> IMenuTypeExtension.create(ItemStorageGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RatDenCenterGUIMenu>> RAT_DEN_CENTER_GUI = REGISTRY.register("rat_den_center_gui", () -> IMenuTypeExtension.create(RatDenCenterGUIMenu::new));
}
