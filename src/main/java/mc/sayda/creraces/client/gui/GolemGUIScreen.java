/*
 * Client screen for a container menu that draws one background texture and three buttons. Each
 * button sends its index to the server and also runs the same handler locally with the menu's
 * position and player. Every button is also stored in the static map shared with the menu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.GolemGUIButtonMessage;
import mc.sayda.creraces.world.inventory.GolemGUIMenu;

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
 * The golem tablet: the core slot and the rank-up buttons of the golem's skills.
 */
public class GolemGUIScreen extends AbstractContainerScreen<GolemGUIMenu> {
	/**
	 * Static map owned by GolemGUIMenu, so entries written here stay visible through the menu and
	 * outlive this screen instance.
	 */
	private final static HashMap<String, Object> guistate = GolemGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_skill_1;
	Button button_skill_3;
	Button button_skill_4;

	/**
	 * Copies the menu's world, position and player so that the button callbacks can pass them to
	 * the handler.
	 */
	public GolemGUIScreen(GolemGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/golem_gui.png");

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
		// 256 is the GLFW code for Escape; the screen closes the container itself instead of
		// passing the key on.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Left empty, so neither the title nor the inventory label is drawn.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// Indices 0, 1 and 2 follow the buttons' left-to-right order, not the numbers in the field
		// names; the packet and the local call always get the same index.
		button_skill_1 = Button.builder(Component.translatable("gui.creraces.golem_gui.button_skill_1"), e -> {
			PacketDistributor.SERVER.noArg().send(new GolemGUIButtonMessage(0, x, y, z));
			GolemGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 60, 50, 20).build();
		// Keyed by button name; init runs again on each resize, so this entry is overwritten with
		// the new button.
		guistate.put("button:button_skill_1", button_skill_1);
		this.addRenderableWidget(button_skill_1);
		// Buttons are 50 wide with 5 pixels between them, at 8, 63 and 118 from the left edge, so
		// the last ends at 168 inside the 176-wide panel.
		button_skill_3 = Button.builder(Component.translatable("gui.creraces.golem_gui.button_skill_3"), e -> {
			PacketDistributor.SERVER.noArg().send(new GolemGUIButtonMessage(1, x, y, z));
			GolemGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 63, this.topPos + 60, 50, 20).build();
		guistate.put("button:button_skill_3", button_skill_3);
		this.addRenderableWidget(button_skill_3);
		button_skill_4 = Button.builder(Component.translatable("gui.creraces.golem_gui.button_skill_4"), e -> {
			PacketDistributor.SERVER.noArg().send(new GolemGUIButtonMessage(2, x, y, z));
			GolemGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 118, this.topPos + 60, 50, 20).build();
		guistate.put("button:button_skill_4", button_skill_4);
		this.addRenderableWidget(button_skill_4);
	}
}
