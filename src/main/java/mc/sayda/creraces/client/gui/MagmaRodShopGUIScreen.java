/*
 * A client-side container screen for buying a single shop item. It uses the same two-texture
 * layout as the other shop screens, draws a name, stats and cost line along with the player's
 * current coin value, and places next, previous and buy buttons on the left edge. Each button
 * click forwards its index (0, 1 or 2) with the menu's x, y, z to the server and also calls the
 * handler directly on the client with the player. The buttons are published in the menu's static
 * guistate map so that other code can find them by key.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import mc.sayda.creraces.network.MagmaRodShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.MagmaRodShopGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class MagmaRodShopGUIScreen extends AbstractContainerScreen<MagmaRodShopGUIMenu> {
    /**
     * This map belongs to the menu class and is static, so every open screen of this type writes
     * into the same entries.
     */
    private final static HashMap<String, Object> guistate = MagmaRodShopGUIMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    Button button_next;
    Button button_prev;
    Button button_buy;

    public MagmaRodShopGUIScreen(MagmaRodShopGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;

        // These values must be in place before init, because the parent's init centres the panel
        // with them; with a 176-wide panel in a 320-wide window, leftPos = (320 - 176) / 2 = 72.
        this.imageWidth = 176;
        this.imageHeight = 166;

    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // The backdrop comes first and tooltips come last, so hover text is drawn over the panel,
        // widgets and labels.
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // Blending is enabled only while the two textures are drawn, then disabled again so the
        // widgets drawn afterwards are unaffected.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The size is written as the literals 176 and 166 instead of imageWidth and imageHeight,
        // so both must be changed together or the texture will no longer match the panel bounds.
        guiGraphics.blit(new ResourceLocation("creraces:textures/screens/item_shop_gui.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);
        // The overlay starts 26 pixels above the panel and 39 pixels in, so it covers x 39 to 167
        // and y -26 to 102 relative to the panel.
        guiGraphics.blit(new ResourceLocation("creraces:textures/screens/item_path_gui.png"), this.leftPos + 39, this.topPos + -26, 0, 0, 128, 128, 128, 128);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean keyPressed(int key, int b, int c) {
        // Key code 256 closes the menu through the player instead of only dismissing the screen,
        // and true is returned so the parent does not also act on it.
        if (key == 256) {
            this.minecraft.player.closeContainer();
            return true;
        }
        return super.keyPressed(key, b, c);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // The cost label at x 44 and the coin value at x 105 share row y 62, so they read side by
        // side.
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.magma_rod_shop_gui.label_cost_700"), 44, 62, -12829636, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.magma_rod_shop_gui.label_name"), 51, -11, -1, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.magma_rod_shop_gui.label_stats"), 51, 16, -1, false);
        // Unlike the other lines, the item name and the stat line use their own colours; the
        // remaining text is drawn white (-1).
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.magma_rod_shop_gui.label_magma_rod"), 51, -2, -3355444, false);
        guiGraphics.drawString(this.font, Component.translatable("gui.creraces.magma_rod_shop_gui.label_25_ad"), 51, 25, -3110134, false);
        // The coin value is recalculated every frame rather than cached, so a purchase shows up
        // without reopening the screen.
        guiGraphics.drawString(this.font, CoinsValueProcedure.execute(entity), 105, 62, -12829636, false);
    }

    @Override
    public void init() {
        // leftPos and topPos are only valid after this call, which is why the buttons are built
        // after it.
        super.init();
        button_next = Button.builder(Component.translatable("gui.creraces.magma_rod_shop_gui.button_next"), e -> {
            // The message is sent to the server first, then the same index and position are
            // handled locally, so the action takes effect on both sides.
            PacketDistributor.SERVER.noArg().send(new MagmaRodShopGUIButtonMessage(0, x, y, z));
            MagmaRodShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).bounds(this.leftPos + 6, this.topPos + 7, 27, 20).build();
        guistate.put("button:button_next", button_next);
        this.addRenderableWidget(button_next);
        button_prev = Button.builder(Component.translatable("gui.creraces.magma_rod_shop_gui.button_prev"), e -> {
            PacketDistributor.SERVER.noArg().send(new MagmaRodShopGUIButtonMessage(1, x, y, z));
            MagmaRodShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).bounds(this.leftPos + 6, this.topPos + 52, 27, 20).build();
        guistate.put("button:button_prev", button_prev);
        this.addRenderableWidget(button_prev);
        button_buy = Button.builder(Component.translatable("gui.creraces.magma_rod_shop_gui.button_buy"), e -> {
            PacketDistributor.SERVER.noArg().send(new MagmaRodShopGUIButtonMessage(2, x, y, z));
            MagmaRodShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }).bounds(this.leftPos + 6, this.topPos + 29, 27, 20).build();
        // Repeated init calls, for example on resize, overwrite this key with the newest button.
        guistate.put("button:button_buy", button_buy);
        this.addRenderableWidget(button_buy);
    }
}
