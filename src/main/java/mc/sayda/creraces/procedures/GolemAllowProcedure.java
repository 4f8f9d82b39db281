/*
 * Deals 1 point of cramming-type damage to the entity when the given item stack is in the
 * creraces:golem_allow item tag and the entity's IsRace player variable is anything other than 8;
 * otherwise it does nothing.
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

public class GolemAllowProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.is(ItemTags.create(new ResourceLocation("creraces:golem_allow"))) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace != 8) {
			// The damage source comes from the world's damage type registry, and registryOrThrow
			// and getHolderOrThrow throw rather than return null if the entry is absent.
			entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.CRAMMING)), (float) 1);
		}
	}
}
