/*
 * Damages an entity by 1 point of cramming damage when the given item is in the fairy_allow item
 * tag and the entity's race value is not one of 5.1 to 5.6.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class FairyAllowProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Items outside the tag do nothing, whatever the race.
		if (itemstack.is(ItemTags.create(new ResourceLocation("creraces:fairy_allow")))) {
			// The race value must equal one of the six listed values exactly as a double. Any
			// other value, including 0, leads to the damage.
			if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 5.1
					|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 5.2
					|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 5.3
					|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 5.4
					|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 5.5
					|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace) == 5.6)) {
				// The damage type is looked up in the level's registry, which throws if cramming
				// is not registered.
				entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.CRAMMING)), (float) 1);
			}
		}
	}
}
