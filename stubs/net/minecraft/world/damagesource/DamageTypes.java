// Stand-in for Minecraft's DamageTypes: the vanilla damage type keys this mod and the stand-in use.
package net.minecraft.world.damagesource;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> CRAMMING = key("cramming");
	ResourceKey<DamageType> DRY_OUT = key("dry_out");
	ResourceKey<DamageType> PLAYER_ATTACK = key("player");
	List<ResourceKey<DamageType>> VANILLA = List.of(CRAMMING, DRY_OUT, PLAYER_ATTACK);

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation(name));
	}
}
