package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Builds the "Dim: id" label from the dimension the entity is in; null yields an empty string.
 */
public class DimValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// location() gives the plain namespaced id, such as minecraft:overworld, not the bracketed
		// ResourceKey text.
		return "Dim: " + entity.level().dimension().location();
	}
}
