/*
 * Client screen that lays out seventeen buttons in a grid over one background texture. Pressing
 * one sends a MenuGUIButtonMessage carrying that button's index, 0 to 16, to the server, and also
 * runs MenuGUIButtonMessage.handleButtonAction on the client with the same index and the menu's
 * position and player. The index is the only value that tells the buttons apart in these calls, so
 * it has to stay matched to the handler when buttons are reordered, added or removed. Every button
 * is also kept in the static map shared with MenuGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.MenuGUIButtonMessage;
import mc.sayda.creraces.world.inventory.MenuGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The race menu: one button for each race a player can choose.
 */
public class MenuGUIScreen extends AbstractContainerScreen<MenuGUIMenu> {
	/**
	 * Static map owned by MenuGUIMenu; init stores each button under a "button:" key, so any code
	 * holding the map can reach the current widgets.
	 */
	private final static HashMap<String, Object> guistate = MenuGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * These fields hold the current widgets and are replaced each time init runs.
	 */
	Button button_axolotl;
	Button button_dragonborn;
	Button button_dryad;
	Button button_dwarf;
	Button button_elementalist;
	Button button_elf;
	Button button_fairy;
	Button button_giant;
	Button button_goblin;
	Button button_golem;
	Button button_kitsune;
	Button button_ratkin;
	Button button_slime;
	Button button_troll;
	Button button_undead;
	Button button_velox;
	Button button_pixie;

	/**
	 * Copies world, position and player from the menu so the button callbacks can pass them to the
	 * handler.
	 */
	public MenuGUIScreen(MenuGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// A height of 118 fits five 20-pixel rows spaced 22 apart from y 8; the fifth row ends at
		// 96 + 20 = 116.
		this.imageHeight = 118;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/menu_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader colour to opaque white so no earlier tint reaches the texture, and
		// enables blending only for this draw; it is switched off again so later drawing is
		// unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape, GLFW key 256, closes the container here instead of going through the standard
		// key handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Left empty, so neither the title nor the inventory label is drawn over the buttons.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, which every button position below is measured from,
		// so it has to run first.
		super.init();
		// Grid rule: column c sits at x = 4 + 43c (41 wide plus a 2-pixel gap) and row r at y = 8
		// + 22r (20 tall plus 2), with index = 4r + c; axolotl is index 0 at (4, 8).
		button_axolotl = Button.builder(Component.translatable("gui.creraces.menu_gui.button_axolotl"), e -> {
			// The packet is queued first, then the same action runs at once on the client's player
			// with the same index.
			PacketDistributor.SERVER.noArg().send(new MenuGUIButtonMessage(0, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 8, 41, 20).build();
		// Stored in the shared map before being added; adding it is what makes the button drawn
		// and clickable.
		guistate.put("button:button_axolotl", button_axolotl);
		this.addRenderableWidget(button_axolotl);
		button_dragonborn = Button.builder(Component.translatable("gui.creraces.menu_gui.button_dragonborn"), e -> {
			PacketDistributor.SERVER.noArg().send(new MenuGUIButtonMessage(1, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 47, this.topPos + 8, 41, 20).build();
		guistate.put("button:button_dragonborn", button_dragonborn);
		this.addRenderableWidget(button_dragonborn);
		button_dryad = Button.builder(Component.translatable("gui.creraces.menu_gui.button_dryad"), e -> {
			PacketDistributor.SERVER.noArg().send(new MenuGUIButtonMessage(2, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 90, this.topPos + 8, 41, 20).build();
		guistate.put("button:button_dryad", button_dryad);
		this.addRenderableWidget(button_dryad);
		button_dwarf = Button.builder(Component.translatable("gui.creraces.menu_gui.button_dwarf"), e -> {
			PacketDistributor.SERVER.noArg().send(new MenuGUIButtonMessage(3, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 133, this.topPos + 8, 41, 20).build();
		guistate.put("button:button_dwarf", button_dwarf);
		this.addRenderableWidget(button_dwarf);
		// Elementalist, index 4, starts the second row: r = 1, c = 0 gives (4, 30).
		button_elementalist = Button.builder(Component.translatable("gui.creraces.menu_gui.button_elementalist"), e -> {
			PacketDistributor.SERVER.noArg().send(new MenuGUIButtonMessage(4, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 30, 41, 20).build();
		guistate.put("button:button_elementalist", button_elementalist);
		this.addRenderableWidget(button_elementalist);
		button_elf = Button.builder(Component.translatable("gui.creraces.menu_gui.button_elf"), e -> {
			PacketDistributor.SERVER.noArg().send(new MenuGUIButtonMessage(5, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 47, this.topPos + 30, 41, 20).build();
		guistate.put("button:button_elf", button_elf);
		this.addRenderableWidget(button_elf);
		button_fairy = Button.builder(Component.translatable("gui.creraces.menu_gui.button_fairy"), e -> {
			PacketDistributor.SERVER.noArg().send(new MenuGUIButtonMessage(6, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 90, this.topPos + 30, 41, 20).build();
		guistate.put("button:button_fairy", button_fairy);
		this.addRenderableWidget(button_fairy);
		button_giant = Button.builder(Component.translatable("gui.creraces.menu_gui.button_giant"), e -> {
			PacketDistributor.SERVER.noArg().send(new MenuGUIButtonMessage(7, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 133, this.topPos + 30, 41, 20).build();
		guistate.put("button:button_giant", button_giant);
		this.addRenderableWidget(button_giant);
		// Goblin, index 8, opens the third row: r = 2, c = 0 gives (4, 52).
		button_goblin = Button.builder(Component.translatable("gui.creraces.menu_gui.button_goblin"), e -> {
			PacketDistributor.SERVER.noArg().send(new MenuGUIButtonMessage(8, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 52, 41, 20).build();
		guistate.put("button:button_goblin", button_goblin);
		this.addRenderableWidget(button_goblin);
		button_golem = Button.builder(Component.translatable("gui.creraces.menu_gui.button_golem"), e -> {
			PacketDistributor.SERVER.noArg().send(new MenuGUIButtonMessage(9, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 47, this.topPos + 52, 41, 20).build();
		guistate.put("button:button_golem", button_golem);
		this.addRenderableWidget(button_golem);
		// Kitsune, index 10: r = 2, c = 2 gives x = 4 + 86 = 90 and y = 8 + 44 = 52.
		button_kitsune = Button.builder(Component.translatable("gui.creraces.menu_gui.button_kitsune"), e -> {
			PacketDistributor.SERVER.noArg().send(new MenuGUIButtonMessage(10, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 90, this.topPos + 52, 41, 20).build();
		guistate.put("button:button_kitsune", button_kitsune);
		this.addRenderableWidget(button_kitsune);
		button_ratkin = Button.builder(Component.translatable("gui.creraces.menu_gui.button_ratkin"), e -> {
			PacketDistributor.SERVER.noArg().send(new MenuGUIButtonMessage(11, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 133, this.topPos + 52, 41, 20).build();
		guistate.put("button:button_ratkin", button_ratkin);
		this.addRenderableWidget(button_ratkin);
		// Slime, index 12: r = 3, c = 0 gives (4, 74).
		button_slime = Button.builder(Component.translatable("gui.creraces.menu_gui.button_slime"), e -> {
			PacketDistributor.SERVER.noArg().send(new MenuGUIButtonMessage(12, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 74, 41, 20).build();
		guistate.put("button:button_slime", button_slime);
		this.addRenderableWidget(button_slime);
		button_troll = Button.builder(Component.translatable("gui.creraces.menu_gui.button_troll"), e -> {
			PacketDistributor.SERVER.noArg().send(new MenuGUIButtonMessage(13, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).bounds(this.leftPos + 47, this.topPos + 74, 41, 20).build();
		guistate.put("button:button_troll", button_troll);
		this.addRenderableWidget(button_troll);
		button_undead = Button.builder(Component.translatable("gui.creraces.menu_gui.button_undead"), e -> {
			PacketDistributor.SERVER.noArg().send(new MenuGUIButtonMessage(14, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).bounds(this.leftPos + 90, this.topPos + 74, 41, 20).build();
		guistate.put("button:button_undead", button_undead);
		this.addRenderableWidget(button_undead);
		// Velox, index 15, fills the last column at x = 133, and 133 + 41 = 174 stays inside the
		// 176-wide panel.
		button_velox = Button.builder(Component.translatable("gui.creraces.menu_gui.button_velox"), e -> {
			PacketDistributor.SERVER.noArg().send(new MenuGUIButtonMessage(15, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 15, x, y, z);
		}).bounds(this.leftPos + 133, this.topPos + 74, 41, 20).build();
		guistate.put("button:button_velox", button_velox);
		this.addRenderableWidget(button_velox);
		// Pixie, index 16, is the only button in the fifth row: r = 4, c = 0 gives (4, 96).
		button_pixie = Button.builder(Component.translatable("gui.creraces.menu_gui.button_pixie"), e -> {
			PacketDistributor.SERVER.noArg().send(new MenuGUIButtonMessage(16, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 16, x, y, z);
		}).bounds(this.leftPos + 4, this.topPos + 96, 41, 20).build();
		guistate.put("button:button_pixie", button_pixie);
		this.addRenderableWidget(button_pixie);
	}
}
