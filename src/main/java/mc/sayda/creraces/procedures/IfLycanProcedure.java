/*
 * Handles race 10 per call. At night, or in a world that is not a Level, it gives server-side
 * speed, night vision and life steal effects. RaceAbilityKeep switches the body size: a night call
 * with keep 0 adds +0.2 width and height modifiers and sets keep to 1. A day call with keep 1
 * removes both and sets keep to 0. The size branches cast the entity to LivingEntity unchecked, so
 * race-10 entities must be living.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class IfLycanProcedure {

    public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) return;
		if (((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 10) {
            if (!world.isClientSide()) {
                // Each effect lasts 210 ticks (10.5 seconds), with amplifier 0, not ambient and
                // not visible. Calls at least every 210 ticks keep the effects from lapsing.
                if (!(world instanceof Level _lvl0 && _lvl0.isDay())) {
                    if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
                        _livingEntity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 210, 0, false, false));
                    if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
                        _livingEntity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 210, 0, false, false));
                    if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
                        _livingEntity.addEffect(new MobEffectInstance((CreracesModMobEffects.LIFE_STEAL.get()), 210, 0, false, false));
                }
            }
            // Case trace: keep 0 at night reaches the else branch and enlarges. Keep 1 at day
            // shrinks. Keep 1 at night, keep 0 at day, and any other keep value enter the outer
            // branch and change nothing.
            if (!(((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityKeep == 0)
                    || world instanceof Level _lvl1 && _lvl1.isDay()) {
                // The UUIDs match those added in the else branch, so only the race's size
                // modifiers are removed.
                if (((CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES)).RaceAbilityKeep == 1
                        && world instanceof Level _lvl3 && _lvl3.isDay()) {
                    ((LivingEntity) entity).getAttribute((CreracesModAttributes.WIDTH.get()))
                            .removePermanentModifier(UUID.fromString("5b35949d-2a6c-49c8-ae96-fa6d90a6a16c"));
                    ((LivingEntity) entity).getAttribute((CreracesModAttributes.HEIGHT.get()))
                            .removePermanentModifier(UUID.fromString("d4a55b4f-381c-4d97-9b51-1f0ce8fc8686"));
                    {
                        CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
                        // RaceUpdate and the reset keep flag are each set and synced in turn after
                        // the size modifiers are gone.
                        _vars.RaceUpdate = true;
                        _vars.syncPlayerVariables(entity);
                    }
                    {
                        CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
                        _vars.RaceAbilityKeep = 0;
                        _vars.syncPlayerVariables(entity);
                    }
                }
            } else {
                // Adding only when the modifier is absent keeps the same UUID from being added
                // twice. This can happen if keep was reset while the modifier stayed.
                if (!((LivingEntity) entity).getAttribute((CreracesModAttributes.WIDTH.get()))
                        .hasModifier(new AttributeModifier(UUID.fromString("5b35949d-2a6c-49c8-ae96-fa6d90a6a16c"), "race_width_extra", 0.2, AttributeModifier.Operation.ADDITION))) {
                    ((LivingEntity) entity).getAttribute((CreracesModAttributes.WIDTH.get()))
                            .addPermanentModifier(new AttributeModifier(UUID.fromString("5b35949d-2a6c-49c8-ae96-fa6d90a6a16c"), "race_width_extra", 0.2, AttributeModifier.Operation.ADDITION));
                }
                if (!((LivingEntity) entity).getAttribute((CreracesModAttributes.HEIGHT.get()))
                        .hasModifier(new AttributeModifier(UUID.fromString("d4a55b4f-381c-4d97-9b51-1f0ce8fc8686"), "race_height_extra", 0.2, AttributeModifier.Operation.ADDITION))) {
                    ((LivingEntity) entity).getAttribute((CreracesModAttributes.HEIGHT.get()))
                            .addPermanentModifier(new AttributeModifier(UUID.fromString("d4a55b4f-381c-4d97-9b51-1f0ce8fc8686"), "race_height_extra", 0.2, AttributeModifier.Operation.ADDITION));
                }
                {
                    CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
                    _vars.RaceUpdate = true;
                    _vars.syncPlayerVariables(entity);
                }
                {
                    CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
                    // Setting keep to 1 makes later night calls take the outer branch, which does
                    // nothing until day.
                    _vars.RaceAbilityKeep = 1;
                    _vars.syncPlayerVariables(entity);
                }
            }
        }
	}
}
