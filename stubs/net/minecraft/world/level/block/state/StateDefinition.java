// Stand-in for Minecraft's StateDefinition: the properties a block's states have (none for the blocks here).
package net.minecraft.world.level.block.state;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final Map<String, Property<?>> propertiesByName;

	public StateDefinition(Map<String, Property<?>> propertiesByName) {
		this.propertiesByName = Map.copyOf(propertiesByName);
	}

	@Nullable
	public Property<?> getProperty(String name) {
		return propertiesByName.get(name);
	}
}
