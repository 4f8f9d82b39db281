// Stand-in for Minecraft's Registry: only the members this mod and the stand-in call.
package net.minecraft.core;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> key();

	@Nullable
	T get(@Nullable ResourceLocation name);

	@Nullable
	ResourceLocation getKey(T value);

	Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key);

	Set<ResourceLocation> keySet();

	boolean containsKey(ResourceLocation name);

	static <T> T register(Registry<? super T> registry, ResourceLocation name, T value) {
		@SuppressWarnings("unchecked")
		MappedRegistry<T> mapped = (MappedRegistry<T>) registry;
		mapped.register(ResourceKey.create(mapped.key(), name), value);
		return value;
	}

	static <T> T register(Registry<? super T> registry, String name, T value) {
		return register(registry, new ResourceLocation(name), value);
	}
}
