/*
 * Handles a screen action that teleports the player to the position stored in their dx, dy and dz
 * player variables and then closes their open menu. If all three values are zero, it instead shows
 * a notice in the screen's "text:label" edit box and queues a task that empties the box again.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RatDenCenterPrimaryProcedure {
	public static void execute(LevelAccessor world, Entity entity, Map<Object, Object> guistate) {
		if (entity == null || guistate == null)
			return;
		double random = 0;
		// The notice path needs all three coordinates to be exactly zero; any nonzero value, such
		// as 0, 64, 0, leads to the teleport.
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx == 0) && ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dy == 0)
				&& ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dz == 0)) {
			if (guistate.get("text:label") instanceof EditBox _tf)
				_tf.setValue("This hole seems to be missing!");
			// The clear runs later through the mod's server work queue with a delay argument of
			// 60, and it looks the label up in guistate again when it runs.
			CreracesMod.queueServerWork(60, () -> {
				{
					Object _tempobj = guistate.get("text:label");
					if (_tempobj instanceof EditBox _tf) {
						_tf.setValue("");
					}
				}
			});
		} else {
			{
				Entity _ent = entity;
				_ent.teleportTo((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dy, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dz);
				// A server player is also moved through its network connection so that its client
				// gets the new position, with the current yaw and pitch kept.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dx, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dy,
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).dz, _ent.getYRot(), _ent.getXRot());
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
