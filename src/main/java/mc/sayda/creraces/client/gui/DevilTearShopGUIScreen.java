/*
 * Shows a shop page for one item. renderBg layers an item-path image over the shop background, and
 * renderLabels draws fixed translated texts for the name, requirement, stats and cost next to the
 * player's coins from CoinsValueProcedure. init adds three buttons, and each sends a
 * DevilTearShopGUIButtonMessage with its id and the menu's x, y, z to the server, then runs the
 * same handler locally for the container's player. None of the buttons is gated by a condition.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.DevilTearShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.DevilTearShopGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class DevilTearShopGUIScreen extends AbstractContainerScreen<DevilTearShopGUIMenu> {
	private final static HashMap<String, Object> guistate = DevilTearShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_prev;
	Button button_buy;

	public DevilTearShopGUIScreen(DevilTearShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// Panel size used by the base class to centre the panel and set leftPos and topPos, which
		// every offset below is measured from.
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
		// Both ResourceLocations are created on every call; the second image, 128 by 128 at offset
		// 39, -26, overlaps the shop image and rises 26 pixels above the panel.
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/item_shop_gui.png"), this.leftPos + 0,
				this.topPos + 0, 0, 0, 176, 166, 176, 166);
		guiGraphics.blit(new ResourceLocation("creraces:textures/screens/item_path_gui.png"), this.leftPos + 39,
				this.topPos + -26, 0, 0, 128, 128, 128, 128);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape code; returning true keeps the base class from handling the key
		// again.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Every text except the coin value is a fixed translation key; the cost text at x 44 and
		// the coin value at x 105 share row y 62, so they read as one line.
		guiGraphics.drawString(this.font,
				Component.translatable("gui.creraces.devil_tear_shop_gui.label_cost_1400"), 44, 62,
				-12829636, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.creraces.devil_tear_shop_gui.label_name"), 51, -11, -1,
				false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.creraces.devil_tear_shop_gui.label_stats"), 51, 25, -1,
				false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.creraces.devil_tear_shop_gui.label_tear_of_the_devil"), 51,
				-2, -3355444, false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.creraces.devil_tear_shop_gui.label_5_75_ad"), 51, 34, -3110134,
				false);
		guiGraphics.drawString(this.font,
				Component.translatable("gui.creraces.devil_tear_shop_gui.label_100_kills"), 51, 7,
				-3355444, false);
		// Called on every frame, so the coin count shown is the current value rather than one
		// taken when the screen opened.
		guiGraphics.drawString(this.font, CoinsValueProcedure.execute(entity), 105, 62, -12829636,
				false);
	}

	@Override
	public void init() {
		// super.init first, since it sets the leftPos and topPos used by the bounds below.
		super.init();
		// Ids are next 0, prev 1, buy 2, but on screen the buttons stack at y 7, 29 and 52 as
		// next, buy, prev, so match a button by its id, not its position.
		button_next = Button.builder(Component.translatable("gui.creraces.devil_tear_shop_gui.button_next"), e -> {
			PacketDistributor.SERVER.noArg().send(new DevilTearShopGUIButtonMessage(0, x, y, z));
			DevilTearShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 7, 27, 20).build();
		guistate.put("button:button_next", button_next);
		this.addRenderableWidget(button_next);
		button_prev = Button.builder(Component.translatable("gui.creraces.devil_tear_shop_gui.button_prev"), e -> {
			PacketDistributor.SERVER.noArg().send(new DevilTearShopGUIButtonMessage(1, x, y, z));
			DevilTearShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 52, 27, 20).build();
		guistate.put("button:button_prev", button_prev);
		this.addRenderableWidget(button_prev);
		button_buy = Button.builder(Component.translatable("gui.creraces.devil_tear_shop_gui.button_buy"), e -> {
			PacketDistributor.SERVER.noArg().send(new DevilTearShopGUIButtonMessage(2, x, y, z));
			DevilTearShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 29, 27, 20).build();
		guistate.put("button:button_buy", button_buy);
		this.addRenderableWidget(button_buy);
	}
}
