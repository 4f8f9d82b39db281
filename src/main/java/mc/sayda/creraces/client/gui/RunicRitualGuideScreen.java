/*
 * A client-side guide screen that draws two overlapping stone-tablet textures, an illustration and
 * a fixed set of translated text lines, with one back button. The back button sends index 0 and
 * the block position to the server and also calls the same handler locally with the player. Nearly
 * everything is drawn at negative or large offsets from the 176×166 centered area, so the visible
 * guide is wider than the size used for centering.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.RunicRitualGuideButtonMessage;
import mc.sayda.creraces.world.inventory.RunicRitualGuideMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RunicRitualGuideScreen extends AbstractContainerScreen<RunicRitualGuideMenu> {
	/**
	 * This is the same static map as RunicRitualGuideMenu.guistate, shared by every instance. init
	 * overwrites the button_back entry each time it runs.
	 */
	private final static HashMap<String, Object> guistate = RunicRitualGuideMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	public RunicRitualGuideScreen(RunicRitualGuideMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes only decide centering: leftPos = (width - 176) / 2. The tablets drawn in
		// renderBg run from leftPos - 84 to leftPos + 184, and from topPos - 29 to topPos + 171.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The two 151×200 tablets overlap between x 33 and 67. The one at -84 is drawn second, so
		// it covers the right tablet in that strip. The illustration is drawn last, at 72..175 by
		// 47..162 on the right tablet.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/stone_tablet.png"), this.leftPos + 33, this.topPos + -29, 0, 0, 151, 200, 151, 200);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/stone_tablet.png"), this.leftPos + -84, this.topPos + -29, 0, 0, 151, 200, 151, 200);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/runic_ritual_image.png"), this.leftPos + 72, this.topPos + 47, 0, 0, 103, 115, 103, 115);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW escape key. It closes the container through the player instead of
		// passing the key on.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos and topPos. The colour -16777216 is
		// 0xFF000000, which is opaque black. The left column uses x = -75, 9 px inside the left
		// tablet's edge at -84, with rows 9 px apart. The source order is not the visual order:
		// subtitle1 at y -2 sits above row1 at 7, and subtitle2 at 70 sits between row6 (52) and
		// row7 (79).
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_title"), -48, -20, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row1"), -75, 7, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row2"), -75, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row3"), -75, 25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_subtitle1"), -75, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row4"), -75, 34, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row5"), -75, 43, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row6"), -75, 52, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row7"), -75, 79, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_subtitle2"), -75, 70, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row8"), -75, 88, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row9"), -75, 97, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row10"), -75, 106, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row11"), -75, 115, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row12"), -75, 124, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row13"), -75, 133, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row14"), -75, 142, -16777216, false);
		// The right column starts at x = 69 on the right tablet, level with the title at y -20.
		// Its rows run in 9 px steps down to 34, just above the illustration at 47.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_subtitle3"), 69, -20, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row15"), 69, -11, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row16"), 69, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row17"), 69, 7, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row18"), 69, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row19"), 69, 25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_ritual_guide.label_row20"), 69, 34, -16777216, false);
	}

	@Override
	public void init() {
		super.init();
		// The button sits under the left tablet's left edge at y 178, 7 px below the tablet's
		// bottom edge (-29 + 200 = 171). It uses index 0, the only index this screen sends.
		button_back = Button.builder(Component.translatable("gui.creraces.runic_ritual_guide.button_back"), e -> {
			PacketDistributor.SERVER.noArg().send(new RunicRitualGuideButtonMessage(0, x, y, z));
			RunicRitualGuideButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -84, this.topPos + 178, 56, 20).build();
		guistate.put("button:button_back", button_back);
		this.addRenderableWidget(button_back);
	}
}
