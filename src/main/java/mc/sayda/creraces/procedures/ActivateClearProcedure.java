/*
 * Runs on both sides: the client plays the clear rune's item-activation animation, both sides drop
 * the element effects, and the server sends an action-bar notice. For race 7 the elementalist
 * changes procedure is called after every removal, so it runs on an entity with none of the four
 * element effects. Any other IsRace value leaves the entity untouched.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Removes all four element effects without adding any, for IsRace 7 or 12.1 as in the rune
 * activators.
 */
public class ActivateClearProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.1d || (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 7) {
			// Minecraft.getInstance exists only on the client, so the server skips this block.
			if (world.isClientSide()) {
				Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(CreracesModItems.CLEAR_RUNE.get()));
			}
			// Removal has no side check, so the client's copy is cleared too. Removing an effect
			// the entity lacks changes nothing.
			if (entity instanceof LivingEntity _entity) {
				_entity.removeEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT.get());
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.removeEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT.get());
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.removeEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get());
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.removeEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT.get());
			}
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 7) {
				ElementalistElementalChangesProcedure.execute(entity);
			}
			// Sent only from the server side, shown on the action bar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("All runes are now deactivated!"), true);
		}
	}
}
