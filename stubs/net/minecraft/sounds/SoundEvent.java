// Stand-in for Minecraft's SoundEvent: only a type here, as no sound is played.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
	public static SoundEvent createVariableRangeEvent(ResourceLocation location) {
		// Drops the location, unlike Minecraft.
		return new SoundEvent();
	}
}
