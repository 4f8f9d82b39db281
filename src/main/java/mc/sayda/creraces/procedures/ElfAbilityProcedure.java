/*
 * Cycles an elf's active element to the next one when the quick-select ability is used, or plays a
 * bass note and shows a hint when no step applies. Only players whose IsRace is 12.1 or 7 are
 * handled. The four rune checks form a chain: no element or air active leads to fire, fire leads
 * to water, water leads to earth and earth leads to air. Each step needs the rune of the element
 * being switched on, so one missing rune stops the cycle at that point. Which element is active is
 * read from the mob effects that the Activate*ElementProcedure classes apply.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ElfAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Any other IsRace value returns without sound or message.
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 12.1)
				|| (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 7) {
			// The air clause holds whether or not air is active, so fire is chosen whenever fire,
			// water and earth are all off, both from no element and from air, which closes the
			// cycle.
			if (entity instanceof Player _plr
					&& _plr.getInventory().contains(new ItemStack(CreracesModItems.FIRE_RUNE.get()))
					&& !(entity instanceof LivingEntity _livingEntity1
							&& _livingEntity1.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get()))
					&& !(entity instanceof LivingEntity _livingEntity2
							&& _livingEntity2.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT.get()))
					&& !(entity instanceof LivingEntity _livingEntity3
							&& _livingEntity3.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT.get()))
					&& (entity instanceof LivingEntity _livingEntity4
							&& _livingEntity4.hasEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT.get())
							|| !(entity instanceof LivingEntity _livingEntity5
									&& _livingEntity5.hasEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT.get())))) {
				ActivateFireElementProcedure.execute(world, entity);
			} else {
				// Water follows fire and needs the water rune, fire active, and water and earth
				// off.
				if (entity instanceof Player _plr
						&& _plr.getInventory().contains(new ItemStack(CreracesModItems.WATER_RUNE.get()))
						&& entity instanceof LivingEntity _livingEntity1
								&& _livingEntity1.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get())
						&& !(entity instanceof LivingEntity _livingEntity2
								&& _livingEntity2.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT.get()))
						&& !(entity instanceof LivingEntity _livingEntity3
								&& _livingEntity3.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT.get()))
						&& !(entity instanceof LivingEntity _livingEntity4
								&& _livingEntity4.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT.get()))) {
					ActivateWaterElementProcedure.execute(world, entity);
				} else {
					// Earth follows water and needs the earth rune, water active, and fire and
					// earth off.
					if (entity instanceof Player _plr
							&& _plr.getInventory().contains(new ItemStack(CreracesModItems.EARTH_RUNE.get()))
							&& !(entity instanceof LivingEntity _livingEntity1
									&& _livingEntity1.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get()))
							&& entity instanceof LivingEntity _livingEntity2
									&& _livingEntity2.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT.get())
							&& !(entity instanceof LivingEntity _livingEntity3
									&& _livingEntity3.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT.get()))
							&& !(entity instanceof LivingEntity _livingEntity4
									&& _livingEntity4.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT.get()))) {
						ActivateEarthElementProcedure.execute(world, entity);
					} else {
						// Air follows earth; it also requires air to be off, so a player holding
						// both earth and air effects falls through to the hint.
						if (entity instanceof Player _plr
								&& _plr.getInventory().contains(new ItemStack(CreracesModItems.AIR_RUNE.get()))
								&& !(entity instanceof LivingEntity _livingEntity1
										&& _livingEntity1.hasEffect(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get()))
								&& !(entity instanceof LivingEntity _livingEntity2
										&& _livingEntity2.hasEffect(CreracesModMobEffects.WATER_ELEMENT_EFFECT.get()))
								&& entity instanceof LivingEntity _livingEntity3
										&& _livingEntity3.hasEffect(CreracesModMobEffects.EARTH_ELEMENT_EFFECT.get())
								&& !(entity instanceof LivingEntity _livingEntity4
										&& _livingEntity4.hasEffect(CreracesModMobEffects.AIR_ELEMENT_EFFECT.get()))) {
							ActivateAirElementProcedure.execute(world, entity);
						} else {
							// Fallback for a matching race when no step applies: the next rune is
							// missing, the entity is not a player, or several elements are active
							// at once, e.g. fire and water together fail every branch. On the
							// server the sound is sent with a null player so everyone nearby hears
							// it, and on the client it only plays locally.
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z),
											BuiltInRegistries.SOUND_EVENT.get(
													new ResourceLocation("block.note_block.bass")),
											SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT
											.get(new ResourceLocation("block.note_block.bass")),
											SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// The hint goes out only from the server, and the true flag shows it
							// on the action bar instead of in chat.
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(
										"You need to have all 4 elemental runes in your inventory to be able to quick select them!"),
										true);
						}
					}
				}
			}
		}
	}
}
