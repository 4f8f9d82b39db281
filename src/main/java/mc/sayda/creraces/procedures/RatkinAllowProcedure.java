/*
 * Deals 1 point of cramming-type damage to an entity whose IsRace is not 18 when the given item is
 * in the creraces:ratkin_allow item tag. Entities of race 18, and items outside the tag, are left
 * alone.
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

public class RatkinAllowProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.is(ItemTags.create(new ResourceLocation("creraces:ratkin_allow"))) && (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace != 18) {
			// The cramming damage type is looked up in the world's damage type registry, and the
			// lookup throws if it is absent.
			entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.CRAMMING)), 1);
		}
	}
}
