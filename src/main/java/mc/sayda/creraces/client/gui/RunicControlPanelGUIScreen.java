/*
 * A client-side screen for a block-bound menu, made of a text box and a keypad of twelve buttons
 * drawn over a fixed panel texture. Each button sends a message with its own index and the block
 * position to the server, and also calls the same handler locally with the player. Every widget is
 * stored under a string key in the menu's static guistate map. init builds the widgets, and resize
 * keeps the typed text across that rebuild. render draws the background textures first, then the
 * widgets, then the text box and the tooltips.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RunicControlPanelGUIButtonMessage;
import mc.sayda.creraces.world.inventory.RunicControlPanelGUIMenu;

import net.minecraft.client.Minecraft;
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

public class RunicControlPanelGUIScreen extends AbstractContainerScreen<RunicControlPanelGUIMenu> {
	/**
	 * This is the same map object as RunicControlPanelGUIMenu.guistate, so it is shared by every
	 * screen instance. Each init overwrites the same keys with the new widgets.
	 */
	private final static HashMap<String, Object> guistate = RunicControlPanelGUIMenu.guistate;
	private final Level world;
	/**
	 * The block coordinates are copied from the menu, and every button message carries them
	 * unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	EditBox textbox;
	Button button_1;
	Button button_2;
	Button button_3;
	Button button_4;
	Button button_5;
	Button button_6;
	Button button_7;
	Button button_8;
	Button button_9;
	Button button_initiate;
	Button button_clear;
	Button button_0;

	public RunicControlPanelGUIScreen(RunicControlPanelGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centers the panel with these sizes: leftPos = (width - 176) / 2.
		// For example, a 400-wide window gives leftPos 112, and every widget offset below is
		// relative to that.
		this.imageWidth = 176;
		this.imageHeight = 161;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/runic_control_panel_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The text box is registered with addWidget, not addRenderableWidget, so super.render does
		// not draw it and it has to be drawn here.
		this.textbox.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		// The hint shows only when the mouse is strictly inside x 5..105 and y 8..30 relative to
		// the panel, which roughly covers the text box at 8..103 by 10..28. With leftPos 112,
		// mouseX must be 117 to 217.
		if (mouseX > leftPos + 4 && mouseX < leftPos + 106 && mouseY > topPos + 7 && mouseY < topPos + 31)
			guiGraphics.renderTooltip(this.font, Component.translatable("gui.creraces.runic_control_panel_gui.tooltip_hint"), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size passed equals the drawn region, so the whole image is drawn once
		// without scaling.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		// These pieces sit partly outside the 176-wide panel (offsets 173, -29 and 172). The clear
		// button and button_0 are placed over the right-hand ones.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/gui_ex_r_large.png"), this.leftPos + 173, this.topPos + 8, 0, 0, 64, 32, 64, 32);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/gui_ex_l.png"), this.leftPos + -29, this.topPos + 24, 0, 0, 32, 32, 32, 32);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/gui_ex_r.png"), this.leftPos + 172, this.topPos + 45, 0, 0, 32, 32, 32, 32);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW escape key. It closes the container through the player, and it is
		// checked before the focus test so escape still works while typing.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the box has focus, every other key goes only to the box, so keys the parent screen
		// would act on are not seen by it.
		if (this.textbox.isFocused())
			return this.textbox.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// super.resize runs init again, which replaces textbox with a new empty EditBox. The value
		// must be read before that call and written back after it, or the typed text is lost.
		String textboxValue = textbox.getValue();
		super.resize(minecraft, width, height);
		textbox.setValue(textboxValue);
	}

	/**
	 * Left empty so the default title and inventory labels are not drawn.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// These overrides show the placeholder suggestion only while the value is empty. Each
		// override runs the base behaviour first and then re-checks the new value.
		this.textbox = new EditBox(this.font, this.leftPos + 8, this.topPos + 10, 95, 18, Component.translatable("gui.creraces.runic_control_panel_gui.textbox")) {
			@Override
			public void insertText(String text) {
				super.insertText(text);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.creraces.runic_control_panel_gui.textbox").getString());
				else
					setSuggestion(null);
			}

			@Override
			public void moveCursorTo(int pos, boolean select) {
				super.moveCursorTo(pos, select);
				if (getValue().isEmpty())
					setSuggestion(Component.translatable("gui.creraces.runic_control_panel_gui.textbox").getString());
				else
					setSuggestion(null);
			}
		};
		textbox.setMaxLength(32767);
		// Set here because the box starts empty and neither override has run yet.
		textbox.setSuggestion(Component.translatable("gui.creraces.runic_control_panel_gui.textbox").getString());
		guistate.put("text:textbox", textbox);
		this.addWidget(this.textbox);
		// Indices follow declaration order: button_1 to button_9 send 0 to 8, initiate sends 9,
		// clear sends 10 and button_0 sends 11, not 0. Both the server message and the local
		// handleButtonAction call receive the same index and position.
		button_1 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_1"), e -> {
			PacketDistributor.SERVER.noArg().send(new RunicControlPanelGUIButtonMessage(0, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 109, this.topPos + 9, 18, 20).build();
		guistate.put("button:button_1", button_1);
		this.addRenderableWidget(button_1);
		button_2 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_2"), e -> {
			PacketDistributor.SERVER.noArg().send(new RunicControlPanelGUIButtonMessage(1, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 128, this.topPos + 9, 18, 20).build();
		guistate.put("button:button_2", button_2);
		this.addRenderableWidget(button_2);
		button_3 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_3"), e -> {
			PacketDistributor.SERVER.noArg().send(new RunicControlPanelGUIButtonMessage(2, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 147, this.topPos + 9, 18, 20).build();
		guistate.put("button:button_3", button_3);
		this.addRenderableWidget(button_3);
		button_4 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_4"), e -> {
			PacketDistributor.SERVER.noArg().send(new RunicControlPanelGUIButtonMessage(3, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 109, this.topPos + 30, 18, 20).build();
		guistate.put("button:button_4", button_4);
		this.addRenderableWidget(button_4);
		button_5 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_5"), e -> {
			PacketDistributor.SERVER.noArg().send(new RunicControlPanelGUIButtonMessage(4, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 128, this.topPos + 30, 18, 20).build();
		guistate.put("button:button_5", button_5);
		this.addRenderableWidget(button_5);
		button_6 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_6"), e -> {
			PacketDistributor.SERVER.noArg().send(new RunicControlPanelGUIButtonMessage(5, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 147, this.topPos + 30, 18, 20).build();
		guistate.put("button:button_6", button_6);
		this.addRenderableWidget(button_6);
		button_7 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_7"), e -> {
			PacketDistributor.SERVER.noArg().send(new RunicControlPanelGUIButtonMessage(6, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 109, this.topPos + 51, 18, 20).build();
		guistate.put("button:button_7", button_7);
		this.addRenderableWidget(button_7);
		button_8 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_8"), e -> {
			PacketDistributor.SERVER.noArg().send(new RunicControlPanelGUIButtonMessage(7, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 128, this.topPos + 51, 18, 20).build();
		guistate.put("button:button_8", button_8);
		this.addRenderableWidget(button_8);
		button_9 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_9"), e -> {
			PacketDistributor.SERVER.noArg().send(new RunicControlPanelGUIButtonMessage(8, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 147, this.topPos + 51, 18, 20).build();
		guistate.put("button:button_9", button_9);
		this.addRenderableWidget(button_9);
		button_initiate = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_initiate"), e -> {
			PacketDistributor.SERVER.noArg().send(new RunicControlPanelGUIButtonMessage(9, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 11, this.topPos + 54, 89, 20).build();
		guistate.put("button:button_initiate", button_initiate);
		this.addRenderableWidget(button_initiate);
		button_clear = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_clear"), e -> {
			PacketDistributor.SERVER.noArg().send(new RunicControlPanelGUIButtonMessage(10, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 179, this.topPos + 14, 51, 20).build();
		guistate.put("button:button_clear", button_clear);
		this.addRenderableWidget(button_clear);
		button_0 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_0"), e -> {
			PacketDistributor.SERVER.noArg().send(new RunicControlPanelGUIButtonMessage(11, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 179, this.topPos + 51, 18, 20).build();
		guistate.put("button:button_0", button_0);
		this.addRenderableWidget(button_0);
	}
}
