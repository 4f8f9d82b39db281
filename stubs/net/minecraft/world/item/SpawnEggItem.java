// Stand-in for Minecraft's SpawnEggItem: an egg for one entity type; spawning is not rebuilt.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
	public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
		// The entity type and colours are ignored, unlike vanilla.
		super(properties);
	}
}
