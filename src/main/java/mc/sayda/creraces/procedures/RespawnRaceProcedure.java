package mc.sayda.creraces.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Moves a player who chose a race in the pocket dimension to the overworld's spawn. A player
 * anywhere else stays where it is.
 */
public class RespawnRaceProcedure {
	/**
	 * The coordinates are not read; the destination comes only from the overworld's spawn.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The dimension key is matched by its string form, so the text must match the key's
		// toString exactly. Only a server player passes, so on the client nothing happens.
		if (("" + entity.level().dimension()).equals("ResourceKey[minecraft:dimension / creraces:pocket_dimension]") && entity instanceof ServerPlayer _player) {
			ServerLevel nextLevel = _player.server.getLevel(Level.OVERWORLD);
			// If the server has no overworld loaded, the player is left in place.
			if (nextLevel != null) {
				BlockPos _spawn = nextLevel.getSharedSpawnPos();
				// The 0.5 offsets put the player in the middle of the spawn block, and the current
				// yaw and pitch are kept.
				_player.teleportTo(nextLevel, _spawn.getX() + 0.5, _spawn.getY(), _spawn.getZ() + 0.5, _player.getYRot(), _player.getXRot());
			}
		}
	}
}
