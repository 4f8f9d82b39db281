package mc.sayda.creraces.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class EssenceSummonSummonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Reads the main-hand item, not a passed stack. A non-living entity gets EMPTY, which
		// reads as type 0 and fails.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getOrCreateTag().getDouble("type")) == 1) {
			// Types must equal exactly 1 to 4. The tooltip's 0.5 (Crawler) and any other value
			// fall through to the failure message.
			EssenceGhoulSummonProcedure.execute(world, entity);
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getOrCreateTag().getDouble("type")) == 2) {
			EssenceRangerSummonProcedure.execute(world, entity);
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getOrCreateTag().getDouble("type")) == 3) {
			EssenceRogueSummonProcedure.execute(world, entity);
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getOrCreateTag().getDouble("type")) == 4) {
			EssenceTitanSummonProcedure.execute(world, entity);
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Re-summoning failed!"), (true));
		}
	}
}
