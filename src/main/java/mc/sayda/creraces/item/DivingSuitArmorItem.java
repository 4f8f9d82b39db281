/*
 * Four-piece leather-material armour set whose pieces run the diving suit procedure on their
 * wearer. The shared tick override lives in the abstract base, so all four slot subclasses act the
 * same way. The procedure receives only the entity, not the stack or the slot.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.DivingSuitProcedureProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class DivingSuitArmorItem extends ArmorItem {
	public DivingSuitArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(ArmorMaterials.LEATHER, type, properties);
	}

	/**
	 * Worn pieces tick in the armour slots; a piece carried anywhere else does nothing.
	 */
	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Only players trigger the procedure; other entities carrying the item are skipped. The
		// check looks for this stack in the four worn armour slots, and it repeats for each piece,
		// so a player wearing all four pieces runs the procedure four times every tick.
		if (entity instanceof Player player && player.getInventory().armor.contains(itemstack))
			DivingSuitProcedureProcedure.execute(entity);
	}

	/**
	 * Each slot subclass only picks its armour type, so a behaviour change belongs in the base
	 * tick method rather than here.
	 */
	public static class Helmet extends DivingSuitArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends DivingSuitArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends DivingSuitArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends DivingSuitArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
