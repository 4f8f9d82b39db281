// Stand-in for Minecraft's RegistryAccess: the world's registries, built-in ones and those read from data.
package net.minecraft.core;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
	<E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key);

	static RegistryAccess of(Map<ResourceKey<?>, Registry<?>> dataRegistries) {
		return new RegistryAccess() {
			@Override
			@SuppressWarnings("unchecked")
			public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
				Registry<?> registry = dataRegistries.get(key);
				if (registry == null)
					registry = BuiltInRegistries.REGISTRY.get(key.location());
				if (registry == null)
					throw new IllegalStateException("Missing registry: " + key);
				return (Registry<E>) registry;
			}
		};
	}
}
