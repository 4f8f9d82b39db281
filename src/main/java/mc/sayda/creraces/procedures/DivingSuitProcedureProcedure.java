/*
 * Gives a living entity a brief water resistance effect while it wears the complete diving suit,
 * checking head, chest, legs and feet in turn and stopping at the first mismatch. The effect lasts
 * only 10 ticks, so it stays up only while this is called again before it runs out.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DivingSuitProcedureProcedure {
	public static void execute(Entity entity) {
		// A non-living entity gets an empty stack for every slot, so it never matches. The effect
		// is added only on the server, with amplifier 0 and neither the ambient flag nor
		// particles.
		if (entity == null)
			return;
		// Full diving suit set grants a short, refreshed water resistance effect
		if (((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == CreracesModItems.DIVING_SUIT_ARMOR_HELMET.get()
				&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == CreracesModItems.DIVING_SUIT_ARMOR_CHESTPLATE.get()
				&& (entity instanceof LivingEntity _livEnt3 ? _livEnt3.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == CreracesModItems.DIVING_SUIT_ARMOR_LEGGINGS.get()
				&& (entity instanceof LivingEntity _livEnt4 ? _livEnt4.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == CreracesModItems.DIVING_SUIT_ARMOR_BOOTS.get())
				&& entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.WATER_RESISTANCE.get(), 10, 0, false, false));
	}
}
