// Stand-in for Minecraft's SoundEvent: only a type here, as no sound is played.
package net.minecraft.sounds;

public class SoundEvent {
}
