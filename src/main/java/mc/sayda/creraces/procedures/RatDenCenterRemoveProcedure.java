/*
 * Lets only the player whose UUID string equals the world-wide RatKing value remove the rat den
 * center block at the given position. On success, the block is destroyed, the player is told, the
 * stored ratdenX, ratdenY and ratdenZ are reset to zero, and the menu closes. Any other player
 * sees a rejection in the "text:label" edit box, which a delayed queued task clears.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RatDenCenterRemoveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Map<Object, Object> guistate) {
		if (entity == null || guistate == null)
			return;
		if ((entity.getStringUUID()).equals((CreracesModVariables.MapVariables.get(world).RatKing))) {
			// The false argument destroys the block without dropping it as an item.
			world.destroyBlock(BlockPos.containing(x, y, z), false);
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Rat den center block \u00A7cRemoved\u00A7f!"), false);
			// Each coordinate is zeroed and synced on its own, so the map data is synced three
			// times.
			CreracesModVariables.MapVariables.get(world).ratdenX = 0;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			CreracesModVariables.MapVariables.get(world).ratdenY = 0;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			CreracesModVariables.MapVariables.get(world).ratdenZ = 0;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			if (entity instanceof Player _player)
				_player.closeContainer();
		} else {
			if (guistate.get("text:label") instanceof EditBox _tf)
				_tf.setValue("You're not the Rat King!");
			// The rejection text is cleared by a task queued with a delay argument of 60, which
			// fetches the edit box from guistate again.
			CreracesMod.queueServerWork(60, () -> {
				{
					Object _tempobj = guistate.get("text:label");
					if (_tempobj instanceof EditBox _tf) {
						_tf.setValue("");
					}
				}
			});
		}
	}
}
