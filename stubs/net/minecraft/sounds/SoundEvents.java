// Stand-in for Minecraft's SoundEvents: the vanilla sounds this mod names, registered by id.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only these four vanilla sounds exist in this stub.
 */
public class SoundEvents {
	public static final SoundEvent ANVIL_HIT = register("block.anvil.hit");
	public static final SoundEvent GLASS_HIT = register("block.glass.hit");
	public static final SoundEvent NOTE_BLOCK_BASS = register("block.note_block.bass");
	public static final SoundEvent NOTE_BLOCK_BELL = register("block.note_block.bell");

	private static SoundEvent register(String id) {
		return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(new ResourceLocation(id)));
	}
}
