/*
 * Deals 1 point of cramming-type damage to the entity when the given stack is in the
 * creraces:slime_allow item tag and the entity's IsRace is not 19.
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

public class SlimeAllowProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Both tests must hold: an untagged stack, or an entity whose IsRace is 19, takes no
		// damage, and a null entity returns before either test.
		if (itemstack.is(ItemTags.create(new ResourceLocation("creraces:slime_allow")))
				&& (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace != 19) {
			entity.hurt(new DamageSource(
					world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.CRAMMING)), 1);
		}
	}
}
