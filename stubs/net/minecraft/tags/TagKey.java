// Stand-in for Minecraft's TagKey: its members are read from the data pack files on the classpath.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<String, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/** Whether the entry with this id is in the tag, following '#' references to other tags. */
	public boolean contains(ResourceLocation id) {
		return id != null && members(registry.location().getPath() + "s", location).contains(id);
	}

	/**
	 * Unlike the game, which binds tags on data reload, tags here are read from every matching
	 * classpath file, merged and cached for good. The "replace" and "required" fields are ignored,
	 * so optional entries count like any other. The set is cached before it is filled, so a tag
	 * that refers back to itself gets a partial set instead of an error.
	 */
	private static Set<ResourceLocation> members(String folder, ResourceLocation tag) {
		String path = "data/" + tag.getNamespace() + "/tags/" + folder + "/" + tag.getPath() + ".json";
		Set<ResourceLocation> cached = LOADED.get(path);
		if (cached != null)
			return cached;
		Set<ResourceLocation> members = new HashSet<>();
		LOADED.put(path, members);
		try {
			Enumeration<URL> files = TagKey.class.getClassLoader().getResources(path);
			while (files.hasMoreElements()) {
				try (InputStream in = files.nextElement().openStream()) {
					for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
						String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
						if (entry.startsWith("#"))
							members.addAll(members(folder, new ResourceLocation(entry.substring(1))));
						else
							members.add(new ResourceLocation(entry));
					}
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Couldn't read tag " + path, e);
		}
		return members;
	}
}
