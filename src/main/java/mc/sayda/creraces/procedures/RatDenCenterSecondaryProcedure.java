/*
 * Handles a screen action that teleports the player to the position stored in their px, py and pz
 * player variables and then closes their open menu. It mirrors the primary action, which uses dx,
 * dy and dz: a stored position of all zeros counts as missing and produces a temporary notice in
 * the screen's "text:label" edit box.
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

public class RatDenCenterSecondaryProcedure {
	public static void execute(LevelAccessor world, Entity entity, Map<Object, Object> guistate) {
		if (entity == null || guistate == null)
			return;
		double random = 0;
		// Only the exact triple 0, 0, 0 takes this path; a position such as 0, 70, 0 still leads
		// to the teleport.
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px == 0) && ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py == 0)
				&& ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz == 0)) {
			if (guistate.get("text:label") instanceof EditBox _tf)
				_tf.setValue("This hole seems to be missing!");
			// The notice is cleared by a task queued with a delay argument of 60, which fetches
			// the edit box from guistate again when it runs.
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
				_ent.teleportTo((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz);
				// A server player is also moved through its network connection so that its client
				// gets the new position, with yaw and pitch kept.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).px, (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).py,
							(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).pz, _ent.getYRot(), _ent.getXRot());
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
