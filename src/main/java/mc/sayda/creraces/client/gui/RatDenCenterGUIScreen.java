/*
 * Client screen with a text box and three buttons over a 176 by 60 background. The box is
 * registered for input only and drawn by render itself, and it is stored in the map shared with
 * RatDenCenterGUIMenu under "text:label". Each button sends its index, 0, 1 or 2, to the server
 * and runs RatDenCenterGUIButtonMessage.handleButtonAction locally with the same index, position
 * and player.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RatDenCenterGUIButtonMessage;
import mc.sayda.creraces.world.inventory.RatDenCenterGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The rat den: travel to the primary or secondary hole, or remove the den; messages appear in the label.
 */
public class RatDenCenterGUIScreen extends AbstractContainerScreen<RatDenCenterGUIMenu> {
	/**
	 * Static map owned by the menu; the entries written in init outlive this screen instance.
	 */
	private final static HashMap<String, Object> guistate = RatDenCenterGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Created in init, and render calls into it, so render relies on init having run.
	 */
	EditBox label;
	Button button_primary;
	Button button_secondary;
	Button button_remove;

	public RatDenCenterGUIScreen(RatDenCenterGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// 60 tall: the box spans y 8 to 26 and the buttons y 32 to 52, leaving 8 pixels below.
		this.imageHeight = 60;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/rat_den_center_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Drawn by hand after super.render, because addWidget, unlike addRenderableWidget, does
		// not put the box on the draw list; drawing it here places it over the background.
		label.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape, GLFW key 256, closes the container here, before the focused text box could take
		// the key.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// The rat den procedures write their messages into this box.
		label = new EditBox(this.font, this.leftPos + 8, this.topPos + 8, 160, 18, Component.translatable("gui.creraces.rat_den_center_gui.label"));
		// Raises the length cap so that longer text set into the box is kept whole.
		label.setMaxLength(32767);
		guistate.put("text:label", label);
		this.addWidget(this.label);
		// Buttons share one row at y 32, 50 wide and 5 pixels apart at x = 8, 63 and 118, matching
		// the box's span from 8 to 168.
		button_primary = Button.builder(Component.translatable("gui.creraces.rat_den_center_gui.button_primary"), e -> {
			// Index 0 here, and the other two buttons use 1 and 2; the same value goes to both the
			// packet and the local handler.
			PacketDistributor.SERVER.noArg().send(new RatDenCenterGUIButtonMessage(0, x, y, z));
			RatDenCenterGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 32, 50, 20).build();
		guistate.put("button:button_primary", button_primary);
		this.addRenderableWidget(button_primary);
		button_secondary = Button.builder(Component.translatable("gui.creraces.rat_den_center_gui.button_secondary"), e -> {
			PacketDistributor.SERVER.noArg().send(new RatDenCenterGUIButtonMessage(1, x, y, z));
			RatDenCenterGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 63, this.topPos + 32, 50, 20).build();
		guistate.put("button:button_secondary", button_secondary);
		this.addRenderableWidget(button_secondary);
		button_remove = Button.builder(Component.translatable("gui.creraces.rat_den_center_gui.button_remove"), e -> {
			PacketDistributor.SERVER.noArg().send(new RatDenCenterGUIButtonMessage(2, x, y, z));
			RatDenCenterGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 118, this.topPos + 32, 50, 20).build();
		guistate.put("button:button_remove", button_remove);
		this.addRenderableWidget(button_remove);
	}
}
