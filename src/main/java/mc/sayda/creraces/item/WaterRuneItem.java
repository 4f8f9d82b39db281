/*
 * When a player uses this item, the default item use runs first and then
 * ActivateWaterElementProcedure is called with the world and the player.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.procedures.ActivateWaterElementProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WaterRuneItem extends Item {
	public WaterRuneItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The default result is taken before the procedure runs and is returned unchanged, so the
		// procedure cannot alter how the use is reported.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		ActivateWaterElementProcedure.execute(world, entity);
		return ar;
	}
}
