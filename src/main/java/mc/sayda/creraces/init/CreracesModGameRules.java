/*
 * Registers a boolean player-category game rule, raceGriefing, defaulting to true, the first time
 * this class is loaded.
 */
package mc.sayda.creraces.init;

import net.minecraft.world.level.GameRules;

public class CreracesModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> RACEGRIEFING = GameRules.register("raceGriefing", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
}
