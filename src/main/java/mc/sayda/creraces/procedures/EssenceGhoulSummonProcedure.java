package mc.sayda.creraces.procedures;

import mc.sayda.creraces.entity.GhoulEntity;
import mc.sayda.creraces.init.CreracesModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Re-summons a ghoul from the essence in the main hand: the ghoul is owned by the entity, takes the
 * essence's max health and tier, starts in mode 0 (Standard), and one essence is used up.
 */
public class EssenceGhoulSummonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			ItemStack essence = entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY;
			GhoulEntity summon = CreracesModEntities.GHOUL.get().create(_level);
			summon.moveTo(entity.getX(), entity.getY(), entity.getZ(), entity.getYRot(), 0);
			if (entity instanceof Player _owner)
				summon.tame(_owner);
			summon.getAttribute(Attributes.MAX_HEALTH).setBaseValue(essence.getOrCreateTag().getDouble("maxhealth"));
			summon.setHealth(summon.getMaxHealth());
			summon.getPersistentData().putDouble("tier", essence.getOrCreateTag().getDouble("tier"));
			summon.getPersistentData().putDouble("mode", 0);
			_level.addFreshEntity(summon);
			essence.shrink(1);
		}
	}
}
