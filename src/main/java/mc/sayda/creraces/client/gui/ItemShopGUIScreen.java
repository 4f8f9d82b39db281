/*
 * A client-side container screen for a shop panel. It draws two textures, a set of translated text
 * lines with the player's coin value, and three buttons down the left edge. Each button click
 * sends a message carrying a button index and the menu's x, y, z to the server, and it also calls
 * the same handler locally with the player, so the action runs on both sides. The buttons are also
 * stored in the menu's static guistate map under "button:" keys. The layout depends on the panel
 * size set in the constructor, because super.init() derives leftPos and topPos from it before the
 * buttons are placed.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.ItemShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.ItemShopGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class ItemShopGUIScreen extends AbstractContainerScreen<ItemShopGUIMenu> {
	/**
	 * This static map is owned by the menu class and shared by every screen instance, so entries
	 * written in init replace those left by any earlier screen.
	 */
	private static final HashMap<String, Object> guistate = ItemShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	Button button_next;
	Button button_prev;
	Button button_cvt;

	public ItemShopGUIScreen(ItemShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;

		// The panel size must be set here, before init runs, because the parent's init centres the
		// panel from it: on a 400x300 scaled window, leftPos = (400 - 176) / 2 = 112 and topPos =
		// (300 - 166) / 2 = 67.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/item_shop_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters: the dimmed backdrop is drawn first, then the parent draws the panel,
		// widgets and labels, and tooltips go last so they sit on top.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The tint is reset to opaque white and blending is turned on so that transparent texture
		// pixels let what is underneath show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The second texture is placed 26 pixels above the panel top, so it spans topPos - 26 to
		// topPos + 102; the labels drawn at negative y in renderLabels land on it.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/item_path_gui.png"), this.leftPos + 39, this.topPos + -26, 0, 0, 128, 128, 128, 128);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container through the player rather than closing only the
		// screen, and returning true keeps the parent from handling the key as well.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates are relative to leftPos/topPos, so y values such as -11 and -2 fall
		// above the panel, on the overlay texture.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.item_shop_gui.label_items_14"), 44, 62, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.item_shop_gui.label_welcome"), 51, -11, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.item_shop_gui.label_to_the_item_shop"), 51, -2, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.item_shop_gui.label_feel_free_to_look"), 51, 16, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.item_shop_gui.label_at_all_the_items"), 51, 25, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.item_shop_gui.label_using_the_buttons"), 51, 34, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.item_shop_gui.label_on_your_left"), 51, 43, -1, false);
		// The coin value is computed again on every frame, so it follows changes without reopening
		// the screen; it shares row y 62 with the label at x 44.
		guiGraphics.drawString(this.font, CoinsValueProcedure.execute(entity), 105, 62, -12829636, false);
	}

	@Override
	public void init() {
		// super.init() must run first because it sets leftPos and topPos, which every button bound
		// below depends on.
		super.init();
		button_next = Button.builder(Component.translatable("gui.creraces.item_shop_gui.button_next"), e -> {
			// Index 0 goes both to the server and to the local handler with the same arguments;
			// the buttons with indices 1 and 2 below follow the same pattern.
			PacketDistributor.SERVER.noArg().send(new ItemShopGUIButtonMessage(0, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 7, 27, 20).build();
		// init runs again when the window is resized, so these puts overwrite the old button
		// objects rather than adding new entries.
		guistate.put("button:button_next", button_next);
		this.addRenderableWidget(button_next);
		button_prev = Button.builder(Component.translatable("gui.creraces.item_shop_gui.button_prev"), e -> {
			PacketDistributor.SERVER.noArg().send(new ItemShopGUIButtonMessage(1, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 52, 27, 20).build();
		guistate.put("button:button_prev", button_prev);
		this.addRenderableWidget(button_prev);
		button_cvt = Button.builder(Component.translatable("gui.creraces.item_shop_gui.button_cvt"), e -> {
			PacketDistributor.SERVER.noArg().send(new ItemShopGUIButtonMessage(2, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 29, 27, 20).build();
		guistate.put("button:button_cvt", button_cvt);
		this.addRenderableWidget(button_cvt);
	}
}
