/*
 * Dispatches a re-summon by the "type" value on the essence held in the entity's main hand. Types
 * 1 to 4 each go to their own summon procedure, and any other value shows a failure message. The
 * package-level summon method holds the spawn steps those procedures can share: it creates the
 * mob, copies the essence's stats onto it and uses up one essence.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class EssenceSummonSummonProcedure {
	/**
	 * Only the main-hand item is read, so an essence held in the offhand counts as having no type.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Types are compared as exact doubles. A type of 0.5, which the tooltip names Crawler, has
		// no branch here and so falls to the failure message.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getOrCreateTag().getDouble("type")) == 1) {
			EssenceGhoulSummonProcedure.execute(world, entity);
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getOrCreateTag().getDouble("type")) == 2) {
			EssenceRangerSummonProcedure.execute(world, entity);
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getOrCreateTag().getDouble("type")) == 3) {
			EssenceRogueSummonProcedure.execute(world, entity);
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getOrCreateTag().getDouble("type")) == 4) {
			EssenceTitanSummonProcedure.execute(world, entity);
		} else {
			// The message is shown only on the server, and nothing is summoned.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Re-summoning failed!"), (true));
		}
	}

	/**
	 * Creates the summon at the entity, owned by it, with the held essence's max health and tier and
	 * mode 0 (Standard), and uses up one essence. Only on the server.
	 */
	static void summon(LevelAccessor world, Entity entity, EntityType<? extends TamableAnimal> type) {
		// The essence is read from the main hand at call time, so it must still be held there.
		if (entity == null)
			return;
		// On a client-side level nothing is created and no essence is used.
		if (world instanceof ServerLevel _level) {
			ItemStack essence = entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY;
			// The mob is placed at the entity's position and facing, with a pitch of 0.
			TamableAnimal summon = type.create(_level);
			summon.moveTo(entity.getX(), entity.getY(), entity.getZ(), entity.getYRot(), 0);
			// Only a player owner tames the mob. Other entities leave it untamed, so it has no
			// owner for the team checks.
			if (entity instanceof Player _owner)
				summon.tame(_owner);
			// The essence's "maxhealth" becomes the base maximum health. For example, the default
			// stack from the set-NBT procedure gives 10.
			summon.getAttribute(Attributes.MAX_HEALTH).setBaseValue(essence.getOrCreateTag().getDouble("maxhealth"));
			// Health is set after the base value so the mob spawns at full health under its new
			// maximum, such as 10 of 10.
			summon.setHealth(summon.getMaxHealth());
			summon.getPersistentData().putDouble("tier", essence.getOrCreateTag().getDouble("tier"));
			summon.getPersistentData().putDouble("mode", 0);
			// The essence is shrunk only after the mob is added, so a stack of 3 drops to 2 for
			// each successful summon.
			_level.addFreshEntity(summon);
			essence.shrink(1);
		}
	}
}
