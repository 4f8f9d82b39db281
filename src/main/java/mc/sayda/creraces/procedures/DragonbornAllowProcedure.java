/*
 * Deals 1 point of cramming damage to a non-dragonborn entity when the given item stack carries
 * the creraces:dragonborn_allow item tag.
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

public class DragonbornAllowProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.is(ItemTags.create(new ResourceLocation("creraces:dragonborn_allow")))) {
			// Only an entity whose race value does not round to 3 is hurt. For example, 3.2 rounds
			// to 3 and is spared, while 2.4 rounds to 2 and takes the damage.
			if (Math.round((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) != 3.0)
				entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.CRAMMING)), (float) 1);
		}
	}
}
