// Stand-in for NeoForge's LivingChangeTargetEvent: posted when a mob picks a target; cancelling keeps the old one.
package net.neoforged.neoforge.event.entity.living;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.ICancellableEvent;

public class LivingChangeTargetEvent extends LivingEvent implements ICancellableEvent {
	private final LivingEntity originalTarget;
	private final LivingEntity newTarget;

	public LivingChangeTargetEvent(LivingEntity entity, @Nullable LivingEntity originalTarget) {
		super(entity);
		this.originalTarget = originalTarget;
		// No setter, unlike NeoForge's setNewTarget.
		this.newTarget = originalTarget;
	}

	@Nullable
	public LivingEntity getOriginalTarget() {
		return originalTarget;
	}

	@Nullable
	public LivingEntity getNewTarget() {
		return newTarget;
	}
}
