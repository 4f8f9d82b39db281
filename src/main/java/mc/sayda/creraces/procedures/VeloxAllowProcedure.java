/*
 * Deals 1 point of cramming damage, with no attacker, each time it is called for an entity whose
 * IsRace is not 12.2 and whose item is in the creraces:velox_allow tag. Race 12.2 callers and
 * untagged items are unaffected.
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

public class VeloxAllowProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((itemstack).is(ItemTags.create(new ResourceLocation("creraces:velox_allow")))
				&& !((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.2)) {
			entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.CRAMMING)), 1);
		}
	}
}
