/*
 * Switches an entity whose IsRace is 7 or 12.1 to the fire element; other races are ignored. The
 * server grants FIRE_ELEMENT_EFFECT, both sides strip the water, earth and air effects, and the
 * client plays the fire rune's item-activation animation. For race 7 the elementalist changes
 * procedure then runs, and the player gets an action-bar notice.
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

public class ActivateFireElementProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.1d || (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 7) {
			// Server only. 1000000 ticks is about 13.9 hours at amplifier 0, with the ambient and
			// visible flags set.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get(), 1000000, 0, true, true));
			// Minecraft.getInstance exists only on the client, hence the guard.
			if (world.isClientSide()) {
				Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(CreracesModItems.FIRE_RUNE.get()));
			}
			// After these removals, fire is the only one of the four element effects left on the
			// server copy.
			if (entity instanceof LivingEntity _entity) {
				_entity.removeEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT.get());
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.removeEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT.get());
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.removeEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT.get());
			}
			// Race 7 only, and called after the swap so it sees the new element set.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 7) {
				ElementalistElementalChangesProcedure.execute(entity);
			}
			// §4 colours the name dark red and §f switches back to white.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("The \u00A74Ignis \u00A7frune is now active!"), true);
		}
	}
}
