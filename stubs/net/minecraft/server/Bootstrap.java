// Stand-in for Minecraft's Bootstrap: fills the built-in registries with the vanilla entries the stand-in has.
package net.minecraft.server;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class Bootstrap {
	private static volatile boolean isBootstrapped;

	public static synchronized void bootStrap() {
		if (isBootstrapped)
			return;
		isBootstrapped = true;
		// Reading one field of each class runs its static initialiser, which registers its entries.
		Object[] registered = {SoundEvents.ANVIL_HIT, Blocks.AIR, Items.AIR, MobEffects.POISON, Attributes.MAX_HEALTH, NeoForgeMod.SWIM_SPEED, EntityType.PLAYER, NeoForgeRegistries.ATTACHMENT_TYPES};
	}
}
