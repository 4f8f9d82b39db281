/*
 * When the entity's IsRace player variable is 8, turns the four skill levels stored on the item in
 * slot 0 of the player's open menu into five permanent ADDITION attribute modifiers. Once every
 * level reaches 8, it also grants the creraces:goal_golem advancement. Each modifier uses a fixed
 * UUID that it shares with GolemGUIClearAttributesProcedure, which removes them again. A modifier
 * is added only when its UUID is not already on the attribute, so repeated calls keep the existing
 * amounts until they are cleared. Skill levels are read from the item's tag again for every check.
 * A non-player entity or an unsupported menu falls back to ItemStack.EMPTY, where each missing
 * level key reads as 0.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForgeMod;

public class GolemAttributesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The entity is cast to LivingEntity without a check, so callers must pass a living entity
		// that carries all five attributes, including the NeoForge swim speed attribute.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 8) {
			// Max health gains skill3Level × 2, so skill3Level 5 adds 10 health. hasModifier
			// matches on the modifier's UUID, so the amount in the probe object does not change
			// the outcome.
			if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", (entity instanceof Player _plrCldGetU2 && _plrCldGetU2.containerMenu instanceof Supplier _mnSuppGetU2 && _mnSuppGetU2.get() instanceof Map _slotsGetU2
					? ((Slot) _slotsGetU2.get(0)).getItem()
					: ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level") * 2, AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health", (entity instanceof Player _plrCldGetU2 && _plrCldGetU2.containerMenu instanceof Supplier _mnSuppGetU2 && _mnSuppGetU2.get() instanceof Map _slotsGetU2
						? ((Slot) _slotsGetU2.get(0)).getItem()
						: ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level") * 2, AttributeModifier.Operation.ADDITION));
			}
			// Swim speed gains skill4Level × 0.2; skill4Level 3 adds 0.6.
			if (!((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.value()).hasModifier(new AttributeModifier(UUID.fromString("76998202-481e-44b3-be36-d2d4b76eaabe"), "race_swim", (entity instanceof Player _plrCldGetU4 && _plrCldGetU4.containerMenu instanceof Supplier _mnSuppGetU4 && _mnSuppGetU4.get() instanceof Map _slotsGetU4
					? ((Slot) _slotsGetU4.get(0)).getItem()
					: ItemStack.EMPTY).getOrCreateTag().getDouble("skill4Level") * 0.2, AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).getAttribute(NeoForgeMod.SWIM_SPEED.value()).addPermanentModifier(new AttributeModifier(UUID.fromString("76998202-481e-44b3-be36-d2d4b76eaabe"), "race_swim", (entity instanceof Player _plrCldGetU4 && _plrCldGetU4.containerMenu instanceof Supplier _mnSuppGetU4 && _mnSuppGetU4.get() instanceof Map _slotsGetU4
						? ((Slot) _slotsGetU4.get(0)).getItem()
						: ItemStack.EMPTY).getOrCreateTag().getDouble("skill4Level") * 0.2, AttributeModifier.Operation.ADDITION));
			}
			// Attack damage gains skill1Level unscaled; skill1Level 4 adds 4 damage.
			if (!((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).hasModifier(new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack", (entity instanceof Player _plrCldGetU5 && _plrCldGetU5.containerMenu instanceof Supplier _mnSuppGetU5 && _mnSuppGetU5.get() instanceof Map _slotsGetU5
					? ((Slot) _slotsGetU5.get(0)).getItem()
					: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level"), AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).addPermanentModifier(new AttributeModifier(UUID.fromString("f3e8d695-6587-412d-bf5f-8ca50030d811"), "race_attack", (entity instanceof Player _plrCldGetU5 && _plrCldGetU5.containerMenu instanceof Supplier _mnSuppGetU5 && _mnSuppGetU5.get() instanceof Map _slotsGetU5
						? ((Slot) _slotsGetU5.get(0)).getItem()
						: ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level"), AttributeModifier.Operation.ADDITION));
			}
			// Movement speed reuses skill4Level at a much smaller factor of 0.01. skill4Level 3
			// adds 0.03, which is 30% on top of the vanilla player base of 0.1.
			if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", (entity instanceof Player _plrCldGetU6 && _plrCldGetU6.containerMenu instanceof Supplier _mnSuppGetU6 && _mnSuppGetU6.get() instanceof Map _slotsGetU6
					? ((Slot) _slotsGetU6.get(0)).getItem()
					: ItemStack.EMPTY).getOrCreateTag().getDouble("skill4Level") * 0.01, AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).addPermanentModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", (entity instanceof Player _plrCldGetU6 && _plrCldGetU6.containerMenu instanceof Supplier _mnSuppGetU6 && _mnSuppGetU6.get() instanceof Map _slotsGetU6
						? ((Slot) _slotsGetU6.get(0)).getItem()
						: ItemStack.EMPTY).getOrCreateTag().getDouble("skill4Level") * 0.01, AttributeModifier.Operation.ADDITION));
			}
			// Armor gains skill2Level × 2; skill2Level 8 adds 16 armor points.
			if (!((LivingEntity) entity).getAttribute(Attributes.ARMOR).hasModifier(new AttributeModifier(UUID.fromString("4ad26958-92c6-4e30-adc6-a4a5e9bdfe23"), "race_armor", (entity instanceof Player _plrCldGetU7 && _plrCldGetU7.containerMenu instanceof Supplier _mnSuppGetU7 && _mnSuppGetU7.get() instanceof Map _slotsGetU7
					? ((Slot) _slotsGetU7.get(0)).getItem()
					: ItemStack.EMPTY).getOrCreateTag().getDouble("skill2Level") * 2, AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).getAttribute(Attributes.ARMOR).addPermanentModifier(new AttributeModifier(UUID.fromString("4ad26958-92c6-4e30-adc6-a4a5e9bdfe23"), "race_armor", (entity instanceof Player _plrCldGetU7 && _plrCldGetU7.containerMenu instanceof Supplier _mnSuppGetU7 && _mnSuppGetU7.get() instanceof Map _slotsGetU7
						? ((Slot) _slotsGetU7.get(0)).getItem()
						: ItemStack.EMPTY).getOrCreateTag().getDouble("skill2Level") * 2, AttributeModifier.Operation.ADDITION));
			}
			// The goal needs all four levels at 8 or more and the advancement not yet done. For a
			// non-ServerPlayer the negated clause is true, so the ServerPlayer test below is what
			// stops the award in that case.
			if ((entity instanceof Player _plrCldItem9 && _plrCldItem9.containerMenu instanceof Supplier _mnSuppItem9 && _mnSuppItem9.get() instanceof Map _slotsItem9 ? ((Slot) _slotsItem9.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill1Level") >= 8
					&& (entity instanceof Player _plrCldItem10 && _plrCldItem10.containerMenu instanceof Supplier _mnSuppItem10 && _mnSuppItem10.get() instanceof Map _slotsItem10 ? ((Slot) _slotsItem10.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill2Level") >= 8
					&& (entity instanceof Player _plrCldItem11 && _plrCldItem11.containerMenu instanceof Supplier _mnSuppItem11 && _mnSuppItem11.get() instanceof Map _slotsItem11 ? ((Slot) _slotsItem11.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill3Level") >= 8
					&& (entity instanceof Player _plrCldItem12 && _plrCldItem12.containerMenu instanceof Supplier _mnSuppItem12 && _mnSuppItem12.get() instanceof Map _slotsItem12 ? ((Slot) _slotsItem12.get(0)).getItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("skill4Level") >= 8
					&& !(entity instanceof ServerPlayer _plrAdvDone && _plrAdvDone.level() instanceof ServerLevel
							&& _plrAdvDone.getAdvancements().getOrStartProgress(_plrAdvDone.server.getAdvancements().get(new ResourceLocation("creraces:goal_golem"))).isDone())) {
				if (entity instanceof ServerPlayer _player) {
					AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:goal_golem"));
					// An unknown advancement id yields null here, and the award is skipped.
					if (_adv != null) {
						AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
						if (!_ap.isDone()) {
							// Awarding every remaining criterion completes the advancement in one
							// pass, however many criteria it defines.
							for (String criteria : _ap.getRemainingCriteria())
								_player.getAdvancements().award(_adv, criteria);
						}
					}
				}
			}
		}
	}
}
