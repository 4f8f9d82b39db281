// Stand-in for Minecraft's KeyMapping: a key that the player presses and releases.
package net.minecraft.client;

public class KeyMapping {
	public KeyMapping(String name, int keyCode, String category) {
	}

	/**
	 * Ignored here; Minecraft records the state for isDown.
	 */
	public void setDown(boolean isDown) {
	}
}
