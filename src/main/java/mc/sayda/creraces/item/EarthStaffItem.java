/*
 * Item whose enchantment glint is decided on the client by a procedure that looks at the local
 * player, not at the stack.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.EarthStaffGlowProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class EarthStaffItem extends Item {
	public EarthStaffItem() {
		super(new Item.Properties());
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean isFoil(ItemStack itemstack) {
		// Because only the local player is read, every Earth Staff stack on screen shows the same
		// glint. This is checked each time the item is rendered.
		return EarthStaffGlowProcedure.execute(Minecraft.getInstance().player);
	}
}
