// Stand-in for NeoForge's NeoForgeMod: the attributes NeoForge adds.
package net.neoforged.neoforge.common;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.neoforge.registries.DeferredHolder;

public class NeoForgeMod {
	public static final DeferredHolder<Attribute, Attribute> SWIM_SPEED = register("swim_speed", 1.0);
	public static final DeferredHolder<Attribute, Attribute> BLOCK_REACH = register("block_reach", 4.5);
	public static final DeferredHolder<Attribute, Attribute> ENTITY_REACH = register("entity_reach", 3.0);
	public static final DeferredHolder<Attribute, Attribute> STEP_HEIGHT = register("step_height", 0.6);

	private static DeferredHolder<Attribute, Attribute> register(String name, double defaultValue) {
		ResourceLocation id = new ResourceLocation("neoforge", name);
		// Registered at class load, not during registry events as in NeoForge.
		Registry.register(BuiltInRegistries.ATTRIBUTE, id, new RangedAttribute("neoforge." + name, defaultValue, 0, 1024).setSyncable(true));
		return DeferredHolder.create(Registries.ATTRIBUTE, id);
	}
}
