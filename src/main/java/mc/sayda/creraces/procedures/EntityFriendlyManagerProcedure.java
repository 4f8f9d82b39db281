/*
 * Stops certain summoned mobs from targeting entities on their owner's side by cancelling their
 * target-change event. Mobs in the goblin turret tag and BabombEntity form one group; mobs in the
 * undead summon tag form the other, and each group has its own blacklist tag. A target is spared
 * when the persistent "raceTeam" strings match between the two entities' owners, or between the
 * source's owner and the target itself, or when the target's type is in that group's blacklist.
 * Matches also clear the mob's current target.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.entity.BabombEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;

/**
 * This class is registered on the event bus without a side restriction, so the handler runs
 * wherever the event fires.
 */
@Mod.EventBusSubscriber
public class EntityFriendlyManagerProcedure {
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingChangeTargetEvent event) {
		// The original target is passed as entity and the mob choosing it as sourceentity, which
		// is the order the checks below rely on.
		execute(event, event.getOriginalTarget(), event.getEntity());
	}

	/**
	 * This overload has no event, so it can only clear the mob's target; there is nothing to
	 * cancel.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	/**
	 * A null target, such as a mob dropping its target, ends here with nothing changed.
	 */
	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The source must be either in the goblin_turret tag or a BabombEntity. Each is checked
		// against the goblin blacklist below.
		if (sourceentity.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("creraces:goblin_turret")))
				|| sourceentity instanceof BabombEntity) {
			// The first clause requires both entities to be tamable with owners and compares the
			// owners' teams. The second needs only the source's owner and compares it with the
			// target's own team, which covers a player being the target.
			if ((((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) != null
					&& (sourceentity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) != null)
					&& (entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null).getPersistentData().getString("raceTeam")
							.equals((sourceentity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null).getPersistentData()
									.getString("raceTeam")))
					|| ((sourceentity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) != null && (entity.getPersistentData()
							.getString("raceTeam")
							.equals((sourceentity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null).getPersistentData()
									.getString("raceTeam"))))
					|| (entity.getType()
							.is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("creraces:goblin_turret_blacklist"))))) {
				// Clearing the target covers a mob that already had one. Any exception is printed
				// and the cancel below still runs.
				if (sourceentity instanceof Mob _entity) {
					try {
						_entity.setTarget(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The mob sets the target it was choosing once this event returns, unless it is cancelled.
				if (event instanceof ICancellableEvent _cancellable)
					_cancellable.setCanceled(true);
			}
		} else if (sourceentity.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("creraces:undead_summon")))) {
			// These are the same three tests as at 133, applied to undead summons with their own
			// blacklist tag.
			if ((((entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) != null
					&& (sourceentity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) != null)
					&& (entity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null).getPersistentData().getString("raceTeam")
							.equals((sourceentity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null).getPersistentData()
									.getString("raceTeam")))
					|| ((sourceentity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null) != null && (entity.getPersistentData()
							.getString("raceTeam")
							.equals((sourceentity instanceof TamableAnimal _tamEnt ? _tamEnt.getOwner() : null).getPersistentData()
									.getString("raceTeam"))))
					|| (entity.getType()
							.is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("creraces:undead_summon_blacklist"))))) {
				if (sourceentity instanceof Mob _entity) {
					try {
						_entity.setTarget(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// As in the turret branch, the cancel keeps the mob from taking the new target.
				if (event instanceof ICancellableEvent _cancellable)
					_cancellable.setCanceled(true);
			}
		}
	}
}
