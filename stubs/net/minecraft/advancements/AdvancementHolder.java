// Stand-in for Minecraft's AdvancementHolder: an advancement's id and the names of its criteria.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * Minecraft's holds the Advancement itself, not criterion names.
 */
public record AdvancementHolder(ResourceLocation id, List<String> criteria) {
}
