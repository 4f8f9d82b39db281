// Stand-in for Blaze3D's InputConstants: the key codes the mod's key mappings use.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final int KEY_X = 88;
	public static final int KEY_Z = 90;
}
