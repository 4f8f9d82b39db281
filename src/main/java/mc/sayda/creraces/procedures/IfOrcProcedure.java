/*
 * For an entity whose race value is 16, optionally grants two long effects by server command. It
 * then rebuilds two fixed-UUID attribute modifiers from the current Rage value. Attack damage
 * rises by Rage × 0.05 and defense falls by Rage × 0.002, so Rage 40 gives +2.0 attack and -0.08
 * defense, and Rage 0 makes both zero.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class IfOrcProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace == 16) {
			// Both commands run only on a ServerLevel when the config flag is on. Each lasts
			// 1000000 seconds at amplifier 0 with particles hidden.
			if ((boolean) CreracesCommonConfiguration.COLDSWEAT.get()) {
				{
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								"effect give " + entity.getStringUUID() + " cold_sweat:ice_resistance 1000000 0 true");
				}
				{
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								"effect give " + entity.getStringUUID() + " cold_sweat:insulated 1000000 0 true");
				}
			}
			((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).removePermanentModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"));
			((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.get()).removePermanentModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"));
			// Both modifiers were removed just above, so each add reflects the current Rage
			// instead of a stale value under the same UUID. The casts require a LivingEntity that
			// has both attributes.
			if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE)
					.hasModifier(new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack",
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES).Rage * 0.05), AttributeModifier.Operation.ADDITION)))
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).addPermanentModifier(new AttributeModifier(
						UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack", (entity.getData(CreracesModVariables.PLAYER_VARIABLES).Rage * 0.05),
						AttributeModifier.Operation.ADDITION));
			// The defense modifier is the negated product, so a higher Rage lowers defense
			// linearly.
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.get()).hasModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"),
					"race_defense", (-1 * (entity.getData(CreracesModVariables.PLAYER_VARIABLES).Rage * 0.002)), AttributeModifier.Operation.ADDITION)))
				((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.get()).addPermanentModifier(new AttributeModifier(
						UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense", (-1 * (entity.getData(CreracesModVariables.PLAYER_VARIABLES).Rage * 0.002)),
						AttributeModifier.Operation.ADDITION));
		}
	}
}
