/*
 * Shows a read-only debug panel for the container's player. Each frame renderLabels calls a set of
 * value procedures, most with the player and a few with the world, and draws their text around a
 * 176 by 166 background, with several columns placed outside the panel on the left and right. The
 * constructor copies the world, position and player from the DebugMenuMenu. init builds six
 * buttons that share one pattern: send a DebugMenuButtonMessage with a button id (0 to 5) and the
 * menu's x, y, z to the server, then run the same handler locally for the client-side player. Five
 * of the buttons are shown and act only while ShowDebugOptionsProcedure returns true for the
 * player; the back button has no such condition. Every button is also stored in the guistate map
 * this screen shares with DebugMenuMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.DebugMenuButtonMessage;
import mc.sayda.creraces.procedures.A1CDValueProcedure;
import mc.sayda.creraces.procedures.A2CDValueProcedure;
import mc.sayda.creraces.procedures.ADValueProcedure;
import mc.sayda.creraces.procedures.AHValueProcedure;
import mc.sayda.creraces.procedures.APValueProcedure;
import mc.sayda.creraces.procedures.ATValueProcedure;
import mc.sayda.creraces.procedures.AbilitySwitchingValueProcedure;
import mc.sayda.creraces.procedures.AllowA1ValueProcedure;
import mc.sayda.creraces.procedures.AllowA2ValueProcedure;
import mc.sayda.creraces.procedures.ButtonPosValueProcedure;
import mc.sayda.creraces.procedures.CRValueProcedure;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.procedures.DimValueProcedure;
import mc.sayda.creraces.procedures.DxPxValueProcedure;
import mc.sayda.creraces.procedures.DyPyValueProcedure;
import mc.sayda.creraces.procedures.DzPzValueProcedure;
import mc.sayda.creraces.procedures.EnergyValueProcedure;
import mc.sayda.creraces.procedures.FactionValueProcedure;
import mc.sayda.creraces.procedures.GritValueProcedure;
import mc.sayda.creraces.procedures.HPValueProcedure;
import mc.sayda.creraces.procedures.HasPocketValueProcedure;
import mc.sayda.creraces.procedures.HasRaceValueProcedure;
import mc.sayda.creraces.procedures.HasSubRaceValueProcedure;
import mc.sayda.creraces.procedures.HumanCheckValueProcedure;
import mc.sayda.creraces.procedures.IsRaceValueProcedure;
import mc.sayda.creraces.procedures.ItemStacksValueProcedure;
import mc.sayda.creraces.procedures.KarmaStateValueProcedure;
import mc.sayda.creraces.procedures.KarmaValueProcedure;
import mc.sayda.creraces.procedures.ManaValueProcedure;
import mc.sayda.creraces.procedures.PCDValueProcedure;
import mc.sayda.creraces.procedures.PassiveStacksValueProcedure;
import mc.sayda.creraces.procedures.PocketSizeValueProcedure;
import mc.sayda.creraces.procedures.RaceAKeepValueProcedure;
import mc.sayda.creraces.procedures.RaceAToggleValueProcedure;
import mc.sayda.creraces.procedures.RaceOverlaysValueProcedure;
import mc.sayda.creraces.procedures.RaceRankingValueProcedure;
import mc.sayda.creraces.procedures.RaceStringValueProcedure;
import mc.sayda.creraces.procedures.RaceStyleValueProcedure;
import mc.sayda.creraces.procedures.RaceUpdateValueProcedure;
import mc.sayda.creraces.procedures.RageValueProcedure;
import mc.sayda.creraces.procedures.ResourceValueProcedure;
import mc.sayda.creraces.procedures.ShowDebugOptionsProcedure;
import mc.sayda.creraces.procedures.SkillLevelValueProcedure;
import mc.sayda.creraces.procedures.SkillPointsValueProcedure;
import mc.sayda.creraces.procedures.SkillSelectValueProcedure;
import mc.sayda.creraces.procedures.SoulValueProcedure;
import mc.sayda.creraces.procedures.TotalGatesValueProcedure;
import mc.sayda.creraces.procedures.TotalPocketsValueProcedure;
import mc.sayda.creraces.procedures.TrailStateValueProcedure;
import mc.sayda.creraces.procedures.TrailValueProcedure;
import mc.sayda.creraces.procedures.UseHintsValueProcedure;
import mc.sayda.creraces.procedures.WorldStateValueProcedure;
import mc.sayda.creraces.world.inventory.DebugMenuMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class DebugMenuScreen extends AbstractContainerScreen<DebugMenuMenu> {
	/**
	 * Static reference to the menu class's map, so entries put here are visible through
	 * DebugMenuMenu.guistate and are shared by every instance of this screen; repeated init calls
	 * overwrite the same keys rather than adding new ones.
	 */
	private final static HashMap<String, Object> guistate = DebugMenuMenu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu and passed unchanged in every button message, so the
	 * handler on both sides gets the same coordinates.
	 */
	private final int x, y, z;
	/**
	 * The player the menu was opened for; every entity-based value procedure and the local button
	 * handler receive this object.
	 */
	private final Player entity;
	/**
	 * Kept as fields so each widget can be registered in guistate after it is built; they are
	 * reassigned on each init call.
	 */
	Button button_cdreset;
	Button button_rankup;
	Button button_legacy;
	Button button_points;
	Button button_ptreset;
	Button button_back;

	public DebugMenuScreen(DebugMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen uses this size to centre the panel: leftPos becomes (screen
		// width - 176) / 2 and topPos (screen height - 166) / 2, and every label and button offset
		// below is measured from that corner.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	/**
	 * Built once for the class and reused by every renderBg call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/debug_menu.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first, then the base render, which draws renderBg, the widgets and
		// renderLabels, and the tooltip last so it sits above everything else.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so the texture is not coloured by an earlier draw, and
		// turns on alpha blending so transparent pixels of the image show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole 176 by 166 image at the panel corner; passing the same size as both
		// region and texture size maps it one to one without scaling.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth,
				this.imageHeight);

		// Blending is switched off again so later draws that expect it off are not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW code for Escape; the screen is closed through the player's
		// closeContainer, and returning true marks the key as handled so the base class does not
		// process it as well.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to leftPos and topPos, so x 186 lies past the 176-wide
		// panel on the right, negative x lies to its left and negative y above it. The procedures
		// are called again on every frame, so each value follows the current state; the colour
		// argument is ARGB, so -1 is opaque white, and the last argument false turns off the text
		// shadow.
		guiGraphics.drawString(this.font,
				Component.translatable("gui.creraces.debug_menu.label_the_debug_menu"), 49, -20,
				-1, false);
		// Right-hand column at x 186, on rows spaced 9 pixels apart from y -29 down to 160; the
		// calls are not in row order (HP at y 7 and AT at y 16 come much later), so find a row by
		// its y value before moving a line.
		guiGraphics.drawString(this.font, ADValueProcedure.execute(entity), 186, -11, -3110134,
				false);
		guiGraphics.drawString(this.font, APValueProcedure.execute(entity), 186, -2, -11579212,
				false);
		guiGraphics.drawString(this.font, CRValueProcedure.execute(entity), 186, 34, -3318211,
				false);
		guiGraphics.drawString(this.font, AHValueProcedure.execute(entity), 186, 25, -8390151,
				false);
		guiGraphics.drawString(this.font, CoinsValueProcedure.execute(entity), 186, 43, -2909170,
				false);
		// Inner column at x 6 inside the panel, all in the same dark colour -12829636, also on
		// 9-pixel rows from y 7 to 151 and likewise not written in row order.
		guiGraphics.drawString(this.font, IsRaceValueProcedure.execute(entity), 6, 7, -12829636,
				false);
		guiGraphics.drawString(this.font, ManaValueProcedure.execute(entity), 186, 70, -14588450,
				false);
		guiGraphics.drawString(this.font, RageValueProcedure.execute(entity), 186, 79, -3268575,
				false);
		guiGraphics.drawString(this.font, EnergyValueProcedure.execute(entity), 186, 88, -1842135,
				false);
		guiGraphics.drawString(this.font, GritValueProcedure.execute(entity), 186, 97, -3355444,
				false);
		// Placed on its own far below the panel at x -63, y 196, apart from the other columns.
		guiGraphics.drawString(this.font, DimValueProcedure.execute(entity), -63, 196, -6736897,
				false);
		// Left column at x -111, outside the panel: the world-based values (pockets, gates,
		// AllowA1, AllowA2, world state) fill rows y -20 to 16 under the global heading at y -29,
		// and player values run from y 43 down under the misc heading at y 34.
		guiGraphics.drawString(this.font, HasRaceValueProcedure.execute(entity), -111, 151, -1,
				false);
		guiGraphics.drawString(this.font, HasSubRaceValueProcedure.execute(entity), -111, 160,
				-1, false);
		guiGraphics.drawString(this.font, DxPxValueProcedure.execute(entity), 186, 115, -1, false);
		guiGraphics.drawString(this.font, DyPyValueProcedure.execute(entity), 186, 124, -1, false);
		guiGraphics.drawString(this.font, DzPzValueProcedure.execute(entity), 186, 133, -1, false);
		guiGraphics.drawString(this.font, RaceAToggleValueProcedure.execute(entity), 6, 25,
				-12829636, false);
		guiGraphics.drawString(this.font, RaceRankingValueProcedure.execute(entity), 6, 61,
				-12829636, false);
		guiGraphics.drawString(this.font, FactionValueProcedure.execute(entity), 6, 79, -12829636,
				false);
		guiGraphics.drawString(this.font, KarmaValueProcedure.execute(entity), 6, 43, -12829636,
				false);
		guiGraphics.drawString(this.font, ItemStacksValueProcedure.execute(entity), 6, 97,
				-12829636, false);
		guiGraphics.drawString(this.font, RaceStringValueProcedure.execute(entity), 6, 88,
				-12829636, false);
		guiGraphics.drawString(this.font, SkillPointsValueProcedure.execute(entity), 186, 52, -1,
				false);
		guiGraphics.drawString(this.font, RaceOverlaysValueProcedure.execute(entity), 6, 106,
				-12829636, false);
		guiGraphics.drawString(this.font, PassiveStacksValueProcedure.execute(entity), 6, 124,
				-12829636, false);
		guiGraphics.drawString(this.font, RaceAKeepValueProcedure.execute(entity), 6, 34,
				-12829636, false);
		guiGraphics.drawString(this.font, PCDValueProcedure.execute(entity), 6, 133, -12829636,
				false);
		guiGraphics.drawString(this.font, A1CDValueProcedure.execute(entity), 6, 142, -12829636,
				false);
		guiGraphics.drawString(this.font, A2CDValueProcedure.execute(entity), 6, 151, -12829636,
				false);
		guiGraphics.drawString(this.font, SkillLevelValueProcedure.execute(entity), 186, 151, -1,
				false);
		guiGraphics.drawString(this.font, RaceStyleValueProcedure.execute(entity), 6, 70,
				-12829636, false);
		// Takes the world rather than the player, like the other values in the upper part of this
		// column.
		guiGraphics.drawString(this.font, TotalPocketsValueProcedure.execute(world), -111, -11,
				-1, false);
		guiGraphics.drawString(this.font, HasPocketValueProcedure.execute(entity), -111, 106, -1,
				false);
		guiGraphics.drawString(this.font, TotalGatesValueProcedure.execute(world), -111, -20, -1,
				false);
		guiGraphics.drawString(this.font, ResourceValueProcedure.execute(entity), 6, 16, -12829636,
				false);
		guiGraphics.drawString(this.font, SoulValueProcedure.execute(entity), 186, -29, -16729089,
				false);
		guiGraphics.drawString(this.font, SkillSelectValueProcedure.execute(entity), -111, 61, -1,
				false);
		guiGraphics.drawString(this.font, PocketSizeValueProcedure.execute(entity), -111, 115, -1,
				false);
		guiGraphics.drawString(this.font, TrailStateValueProcedure.execute(entity), -111, 88, -1,
				false);
		guiGraphics.drawString(this.font, TrailValueProcedure.execute(entity), -111, 79, -1, false);
		// Headings sit at x -120, 9 pixels left of the values at -111 they introduce.
		guiGraphics.drawString(this.font,
				Component.translatable("gui.creraces.debug_menu.label_global"), -120, -29, -1, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.creraces.debug_menu.label_misc"), -120, 34, -1, false);
		guiGraphics.drawString(this.font, ButtonPosValueProcedure.execute(entity), -111, 52, -1,
				false);
		guiGraphics.drawString(this.font, UseHintsValueProcedure.execute(entity), -111, 43, -1,
				false);
		guiGraphics.drawString(this.font, HumanCheckValueProcedure.execute(entity), -111, 142, -1,
				false);
		guiGraphics.drawString(this.font, RaceUpdateValueProcedure.execute(entity), -111, 133, -1,
				false);
		guiGraphics.drawString(this.font, AllowA1ValueProcedure.execute(world), -111, -2, -1,
				false);
		guiGraphics.drawString(this.font, AllowA2ValueProcedure.execute(world), -111, 7, -1, false);
		guiGraphics.drawString(this.font, WorldStateValueProcedure.execute(world), -111, 16, -1,
				false);
		guiGraphics.drawString(this.font, HPValueProcedure.execute(entity), 186, 7, -14839719,
				false);
		guiGraphics.drawString(this.font, ATValueProcedure.execute(entity), 186, 16, -7929856,
				false);
		guiGraphics.drawString(this.font, AbilitySwitchingValueProcedure.execute(entity), 186, 160,
				-1, false);
		guiGraphics.drawString(this.font, KarmaStateValueProcedure.execute(entity), 6, 52,
				-12829636, false);
	}

	@Override
	public void init() {
		// super.init must run first because it computes leftPos and topPos from imageWidth and
		// imageHeight, and the bounds below read those fields.
		super.init();
		// The press handler repeats the ShowDebugOptionsProcedure check used for drawing, because
		// the render override only skips drawing and the button still receives clicks; when the
		// check passes, id 0 goes to the server and the handler also runs on the client with the
		// same id and coordinates.
		button_cdreset = Button.builder(Component.translatable("gui.creraces.debug_menu.button_cdreset"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				PacketDistributor.SERVER.noArg().send(new DebugMenuButtonMessage(0, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + 122, this.topPos + 169, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.execute(entity))
					super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		// Stored under a "button:" key so code reading the shared map can find the widget;
		// addRenderableWidget is what makes it drawn and clickable.
		guistate.put("button:button_cdreset", button_cdreset);
		this.addRenderableWidget(button_cdreset);
		// Same pattern as the cooldown button with id 1, placed at x 176 so it starts at the
		// panel's right edge.
		button_rankup = Button.builder(Component.translatable("gui.creraces.debug_menu.button_rankup"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				PacketDistributor.SERVER.noArg().send(new DebugMenuButtonMessage(1, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 176, this.topPos + 169, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.execute(entity))
					super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_rankup", button_rankup);
		this.addRenderableWidget(button_rankup);
		// Id 2; at width 54 it is wider than the other gated buttons, which are 45.
		button_legacy = Button.builder(Component.translatable("gui.creraces.debug_menu.button_legacy"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				PacketDistributor.SERVER.noArg().send(new DebugMenuButtonMessage(2, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + 59, this.topPos + 169, 54, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.execute(entity))
					super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_legacy", button_legacy);
		this.addRenderableWidget(button_legacy);
		// Id 3, at x -49, so it sits entirely left of the panel.
		button_points = Button.builder(Component.translatable("gui.creraces.debug_menu.button_points"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				PacketDistributor.SERVER.noArg().send(new DebugMenuButtonMessage(3, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos - 49, this.topPos + 169, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.execute(entity))
					super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_points", button_points);
		this.addRenderableWidget(button_points);
		// Id 4, placed at x 5 between the points and legacy buttons.
		button_ptreset = Button.builder(Component.translatable("gui.creraces.debug_menu.button_ptreset"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				PacketDistributor.SERVER.noArg().send(new DebugMenuButtonMessage(4, x, y, z));
				DebugMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 169, 45, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ShowDebugOptionsProcedure.execute(entity))
					super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_ptreset", button_ptreset);
		this.addRenderableWidget(button_ptreset);
		// Id 5, with no debug check on drawing or pressing, so it stays usable for every player;
		// it sits at x -120, y 178, under the left column.
		button_back = Button.builder(Component.translatable("gui.creraces.debug_menu.button_back"), e -> {
			PacketDistributor.SERVER.noArg().send(new DebugMenuButtonMessage(5, x, y, z));
			DebugMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos - 120, this.topPos + 178, 56, 20).build();
		guistate.put("button:button_back", button_back);
		this.addRenderableWidget(button_back);
	}
}
