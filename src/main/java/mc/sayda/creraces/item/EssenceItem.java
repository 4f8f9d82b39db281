/*
 * Item whose enchantment glint the client decides from the stack itself through a procedure.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.EssenceMakeGlowProcedure;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class EssenceItem extends Item {
	public EssenceItem() {
		super(new Item.Properties());
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean isFoil(ItemStack itemstack) {
		// Unlike EarthStaffItem, the result depends on this stack's own data, so two stacks can
		// differ in glint.
		return EssenceMakeGlowProcedure.execute(itemstack);
	}
}
