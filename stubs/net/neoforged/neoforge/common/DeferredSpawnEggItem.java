// Stand-in for NeoForge's DeferredSpawnEggItem: a spawn egg whose entity type is given as a holder.
package net.neoforged.neoforge.common;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;

public class DeferredSpawnEggItem extends SpawnEggItem {
	public DeferredSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
		// Ignores type, unlike NeoForge, which resolves it later.
		super(null, backgroundColor, highlightColor, props);
	}
}
