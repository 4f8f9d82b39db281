/*
 * Defines an item that hands three hooks to procedures. Right-click runs
 * EssenceSummonSummonProcedure after the default use handling. Each inventory tick passes the
 * stack to EssenceSummonSetNBTProcedure. The client-only enchantment glint is whatever
 * EssenceMakeGlowProcedure returns for the stack. The tick procedure receives only the stack, and
 * the glint procedure reads that same stack.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.EssenceMakeGlowProcedure;
import mc.sayda.creraces.procedures.EssenceSummonSetNBTProcedure;
import mc.sayda.creraces.procedures.EssenceSummonSummonProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class EssenceSummonItem extends Item {
	public EssenceSummonItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Only the world and the player are passed, so the summon step cannot see which stack or
		// hand triggered it; the default result is returned as is.
		EssenceSummonSummonProcedure.execute(world, entity);
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		EssenceSummonSetNBTProcedure.execute(itemstack);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean isFoil(ItemStack itemstack) {
		return EssenceMakeGlowProcedure.execute(itemstack);
	}
}
