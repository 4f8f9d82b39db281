/*
 * Switches an entity whose IsRace is 7 or 12.1 to the air element; any other IsRace does nothing.
 * It grants AIR_ELEMENT_EFFECT and strips the water, earth and fire effects, plays the air rune's
 * item-activation animation on the client, and notifies the player. For race 7 it then calls
 * ElementalistElementalChangesProcedure once the effects have been swapped.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ActivateAirElementProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.1d || (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 7) {
			// Added on the server only. 1000000 ticks is 50000 seconds, about 13.9 hours, at
			// amplifier 0 with the ambient and visible flags set.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.AIR_ELEMENT_EFFECT.get(), 1000000, 0, true, true));
			// Minecraft.getInstance exists only on the client, hence this side check.
			if (world.isClientSide()) {
				Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(CreracesModItems.AIR_RUNE.get()));
			}
			// Removal has no side check, so the client's copy of the effects is updated as well.
			if (entity instanceof LivingEntity _entity) {
				_entity.removeEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT.get());
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.removeEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT.get());
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.removeEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get());
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 7) {
				ElementalistElementalChangesProcedure.execute(entity);
			}
			// §b tints the rune name aqua and §f switches back to white.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("The \u00A7bCaeli \u00A7frune is now active!"), true);
		}
	}
}
