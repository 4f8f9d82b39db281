// Stand-in for Minecraft's GuiGraphics: records the strings, tooltips and textures drawn, so a run can read them.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Each call here only records its string or texture for later reading, unlike Minecraft's
 * GuiGraphics, which draws to the screen.
 */
public class GuiGraphics {
	private final List<String> strings = new ArrayList<>();
	private final List<ResourceLocation> textures = new ArrayList<>();

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		strings.add(text);
		return x + font.width(text);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		textures.add(texture);
	}

	public void renderTooltip(Font font, Component text, int x, int y) {
		strings.add(text.getString());
	}

	public List<String> getDrawnStrings() {
		return strings;
	}

	public List<ResourceLocation> getDrawnTextures() {
		return textures;
	}
}
