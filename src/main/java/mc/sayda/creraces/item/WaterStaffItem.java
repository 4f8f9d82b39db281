/*
 * This item's enchantment glow is decided each time the client asks whether the stack has foil.
 * WaterStaffGlowProcedure makes that decision from the local client player, not from the stack
 * itself.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.WaterStaffGlowProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class WaterStaffItem extends Item {
	public WaterStaffItem() {
		super(new Item.Properties());
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean isFoil(ItemStack itemstack) {
		return WaterStaffGlowProcedure.execute(Minecraft.getInstance().player);
	}
}
