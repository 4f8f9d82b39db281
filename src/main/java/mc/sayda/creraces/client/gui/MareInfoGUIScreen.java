/*
 * A read-only information screen that lays out three stone tablets side by side and fills them
 * with translated text in three columns, each column under a heading and a coloured ability name.
 * It has no slots of its own to interact with; its only control is a back button, which sends
 * index 0 with the menu's x, y, z to the server and also calls the handler locally with the
 * player. That button is also stored in the menu's static guistate map. Everything is positioned
 * relative to leftPos and topPos, which super.init() derives from the 176x166 size set in the
 * constructor, so the tablets and text extend well past that nominal panel on both sides.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.MareInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.MareInfoGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class MareInfoGUIScreen extends AbstractContainerScreen<MareInfoGUIMenu> {
	/**
	 * This map is static and owned by the menu class, so it is shared across instances, and init
	 * overwrites the entry each time it runs.
	 */
	private final static HashMap<String, Object> guistate = MareInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	public MareInfoGUIScreen(MareInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values only control centring, not what is drawn: the tablets drawn later span from
		// x -120 to 283, far beyond 176.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first and tooltips last, so nothing from the parent's drawing can
		// cover hover text.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The tint is reset and blending enabled so that transparent edges of the tablet texture
		// blend with the dimmed backdrop.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// There are three 151-wide tablets at x 132, 6 and -120; they cover -120..31, 6..157 and
		// 132..283, so each pair overlaps by 25 pixels. The left one is drawn last and ends up on
		// top. With a 400-wide window, leftPos = 112 and the left edge sits at 112 - 120 = -8,
		// slightly off screen.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/stone_tablet.png"), this.leftPos + 132, this.topPos + -29, 0, 0, 151, 200, 151, 200);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/stone_tablet.png"), this.leftPos + 6, this.topPos + -29, 0, 0, 151, 200, 151, 200);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/stone_tablet.png"), this.leftPos + -120, this.topPos + -29, 0, 0, 151, 200, 151, 200);
		// Vertically every tablet covers y -29 to 171 relative to topPos, which is 200 pixels,
		// taller than the 166-high panel.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container through the player, and true is returned so the parent
		// does not handle it again.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The text is laid out in three columns that line up with the tablets: x -111 is 9 pixels
		// inside the left tablet, and x 33 and 159 are 27 pixels inside the middle and right ones.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_passive"), -66, -20, -16777216, false);
		// Headings sit at y -20, ability names at -11, and body lines start at -2 and step down 9
		// pixels per row (7, 16, 25 and so on).
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_primary_ability"), 54, -20, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_secondary_ability"), 177, -20, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_empty"), -111, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_innate"), -111, -2, -16777216, false);
		// In the left column, body rows run from y 7 to 79, and lines are listed out of row order,
		// so the y value, not the statement order, sets where each line appears.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_the_mare_has_only_6"), -111, 7, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_hearts_a_width_of_05"), -111, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_but_this_only_applies_if"), -111, 61, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_the_mare_also_has"), -111, 43, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_weakness_i_and_hunger_ii"), -111, 52, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_projectile_hits_a"), 33, 25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_projectile_if_the"), 33, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_the_mare_shoots_a"), 33, 7, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_over_the_entity_the"), 159, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_the_mare_takes_control"), 159, 7, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_active"), 33, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_entity_the_mare_will"), 33, 34, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_entitys_body"), 33, 52, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_cooldown"), 33, 70, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_active1"), 159, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_it_at_the_speed_of"), 159, 43, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_80_ticks"), 33, 79, -16777216, false);
		// The ability names each use their own colour, while almost every other line uses
		// -16777216.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_haunting"), -68, -11, -16751104, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_umbral_invasion"), 54, -11, -3407872, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_mind_seize"), 195, -11, -16750951, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_user_is_currently"), 159, 25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_inside_of_controlling"), 159, 34, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_0_ticks_toggleable"), 159, 88, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_cooldown1"), 159, 79, -16777216, false);
		// These two lines at y 52 and 61 in the right column use separate colours from the
		// surrounding body text.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_4_1"), 159, 52, -11579212, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_smaller_is_faster"), 159, 61, -10066330, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_invade_the_target"), 33, 43, -16777216, false);
		// This line sits at x 204, partway across the right tablet, on the same row y 52 as the
		// line at x 159.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_empty1"), 204, 52, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_the_mare_isnt_inside"), -111, 70, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_a_body_of_an_entity"), -111, 79, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.mare_info_gui.label_and_a_height_of_06"), -111, 25, -16777216, false);
	}

	@Override
	public void init() {
		// super.init() must run first because the back button's position is derived from the
		// leftPos and topPos it sets.
		super.init();
		button_back = Button.builder(Component.translatable("gui.creraces.mare_info_gui.button_back"), e -> {
			// Index 0 is sent to the server and then handled locally with the same arguments, so
			// the back action runs on both sides.
			PacketDistributor.SERVER.noArg().send(new MareInfoGUIButtonMessage(0, x, y, z));
			MareInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -120, this.topPos + 178, 55, 20).build();
		// Only one key is written here, and a repeated init, for example on resize, replaces it
		// with the new button.
		guistate.put("button:button_back", button_back);
		this.addRenderableWidget(button_back);
	}
}
