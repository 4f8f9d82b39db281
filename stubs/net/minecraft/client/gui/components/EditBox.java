// Stand-in for Minecraft's EditBox: a text field that keeps its value, cursor, limit and suggestion.
package net.minecraft.client.gui.components;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	private int cursorPos;
	@Nullable
	private String suggestion;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		moveCursorTo(value.length(), false);
	}

	public void insertText(String text) {
		// The joined text is cut at the limit, so text after the cursor can be lost; Minecraft
		// instead shortens only the inserted text to fit.
		String inserted = value.substring(0, cursorPos) + text + value.substring(cursorPos);
		if (inserted.length() > maxLength)
			inserted = inserted.substring(0, maxLength);
		int cursor = Math.min(cursorPos + text.length(), inserted.length());
		value = inserted;
		moveCursorTo(cursor, false);
	}

	/**
	 * The select flag is ignored; Minecraft uses it to extend a selection.
	 */
	public void moveCursorTo(int pos, boolean select) {
		cursorPos = Math.max(0, Math.min(pos, value.length()));
	}

	public void setMaxLength(int length) {
		maxLength = length;
		if (value.length() > length)
			value = value.substring(0, length);
	}

	public void setSuggestion(@Nullable String suggestion) {
		this.suggestion = suggestion;
	}

	/** Backspace (259) removes the character before the cursor. */
	@Override
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		if (keyCode != 259 || cursorPos == 0)
			return false;
		int cursor = cursorPos - 1;
		value = value.substring(0, cursor) + value.substring(cursorPos);
		moveCursorTo(cursor, false);
		return true;
	}

	@Override
	protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		graphics.drawString(font, value.isEmpty() && suggestion != null ? suggestion : value, getX(), getY(), -1, true);
	}
}
