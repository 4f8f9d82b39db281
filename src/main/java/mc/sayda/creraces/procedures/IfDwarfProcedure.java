/*
 * Applies race-2 passives to an entity and does nothing for a null entity or any other race value.
 * When the COLDSWEAT config flag is on, it grants two Cold Sweat effects through server commands.
 * It then refreshes a permanent defense modifier sized from the AD variable and strips one
 * unwanted effect. The entity is cast to LivingEntity without a check, so callers must pass a
 * living entity whenever its race is 2.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class IfDwarfProcedure {

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) return;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 2) {
            if ((boolean) CreracesCommonConfiguration.COLDSWEAT.get()) {
                // Each command runs from a silent source with permission level 4 at the given
                // position. It targets the entity by UUID string, with duration 1000000 seconds,
                // amplifier 0 and hidden particles. On a level that is not a ServerLevel no
                // command runs.
                if (world instanceof ServerLevel _level)
                    _level.getServer().getCommands().performPrefixedCommand(
                            new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
                                    _level.getServer(), null).withSuppressedOutput(),
                            "effect give " + entity.getStringUUID() + " cold_sweat:ice_resistance 1000000 0 true");
                if (world instanceof ServerLevel _level)
                    _level.getServer().getCommands().performPrefixedCommand(
                            new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""),
                                    _level.getServer(), null).withSuppressedOutput(),
                            "effect give " + entity.getStringUUID() + " cold_sweat:insulated 1000000 0 true");
            }
            ((LivingEntity) entity).getAttribute((CreracesModAttributes.DEFENSE.get()))
                    .removePermanentModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"));
            // The modifier with this UUID was removed just above, so this check normally lets it
            // be re-added at the current AD. The bonus therefore follows AD on every call; for
            // example, AD 50 adds 0.5 to defense.
            if (!((LivingEntity) entity).getAttribute((CreracesModAttributes.DEFENSE.get()))
                    .hasModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense",
                            ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.01),
                            AttributeModifier.Operation.ADDITION))) {
                ((LivingEntity) entity).getAttribute((CreracesModAttributes.DEFENSE.get()))
                        .addPermanentModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense",
                                ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).AD * 0.01),
                                AttributeModifier.Operation.ADDITION));
            }
            // At most one effect is removed per call: levitation if present, otherwise mining
            // fatigue. If both are active, mining fatigue goes on a later call.
            if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 2
                    && entity instanceof LivingEntity _livingEntity && _livingEntity.hasEffect(MobEffects.LEVITATION)) {
                if (entity instanceof LivingEntity _entity)
                    _entity.removeEffect(MobEffects.LEVITATION);
            } else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 2
                    && entity instanceof LivingEntity _livingEntity1 && _livingEntity1.hasEffect(MobEffects.DIG_SLOWDOWN)) {
                if (entity instanceof LivingEntity _entity)
                    _entity.removeEffect(MobEffects.DIG_SLOWDOWN);
            }
        }
	}
}
