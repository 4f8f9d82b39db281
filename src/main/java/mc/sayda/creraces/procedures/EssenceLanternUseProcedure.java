package mc.sayda.creraces.procedures;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class EssenceLanternUseProcedure {
	/**
	 * Shift-use asks for confirmation first. Only a second shift-use while the flag is still set
	 * resets the summoning session.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.isShiftKeyDown()) {
			if (itemstack.getOrCreateTag().getDouble("warn") != 1) {
				itemstack.getOrCreateTag().putDouble("warn", 1);
				double _warnId = Math.random();
				itemstack.getOrCreateTag().putDouble("warnId", _warnId);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Are you sure you want to reset your summoning session?"), (true));
				// The queued task clears the flag after a delay of 60, so the confirming use must
				// come inside that window. A later warning's flag is left to its own task.
				CreracesMod.queueServerWork(60, () -> {
					if (itemstack.getOrCreateTag().getDouble("warn") == 1 && itemstack.getOrCreateTag().getDouble("warnId") == _warnId) {
						itemstack.getOrCreateTag().putDouble("warn", 0);
					}
				});
			} else {
				UndeadChangeSessionProcedure.execute(entity);
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Summoning session reset!"), (true));
				// Clearing the flag means the next reset asks for confirmation again.
				itemstack.getOrCreateTag().putDouble("warn", 0);
			}
		}
	}
}
