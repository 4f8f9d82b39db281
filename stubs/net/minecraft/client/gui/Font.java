// Stand-in for Minecraft's Font: only measures text.
package net.minecraft.client.gui;

public class Font {
	public int width(String text) {
		// Six pixels per character; Minecraft measures each glyph.
		return text.length() * 6;
	}
}
