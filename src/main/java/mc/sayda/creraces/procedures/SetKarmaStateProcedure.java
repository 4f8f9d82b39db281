/*
 * Reads the entity's Karma from its attached player variables and stores a matching karmaState, a
 * band index from 0 to 20, on those same variables. The if/else chain tests lower bounds from
 * highest to lowest, so the first bound that Karma meets wins. Each band below the top one covers
 * a bound up to just under the bound plus 100. Only the matching branch writes karmaState and
 * calls syncPlayerVariables. A Karma below -1000 matches no branch, so karmaState keeps its
 * previous value and no sync happens.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Holds only the static execute method and keeps no state of its own, so every call works solely
 * from the entity's current Karma.
 */
public class SetKarmaStateProcedure {
	// Maps karma in steps of 100 onto a state from 0 (-1000) to 20 (1000 and above)
	public static void execute(Entity entity) {
		// A null entity has no variables to read, so the call returns with no change and no sync.
		if (entity == null)
			return;
		// The order of the tests matters because each later branch only sees Karma below the
		// previous bound. For example, 950 fails >= 1000, passes >= 900 and gets state 19. Exactly
		// 900 also gets 19, because the bounds are inclusive.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= 1000) {
			{
				// Each branch fetches the variables object again, sets karmaState on it and syncs
				// it. The state is always the bound divided by 100 plus 10, so 1000 gives 20, 900
				// gives 19 and -1000 gives 0.
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 20;
				// The sync is called inside the branch, straight after the write, so it happens
				// only when a state was set.
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= 900) {
			{
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 19;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= 800) {
			{
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 18;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= 700) {
			{
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 17;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= 600) {
			{
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 16;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= 500) {
			{
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 15;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= 400) {
			{
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 14;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= 300) {
			{
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 13;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= 200) {
			{
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 12;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= 100) {
			{
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 11;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= 0) {
			{
				// Karma from 0 up to just under 100 gives state 10, the midpoint of the 0 to 20
				// scale.
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 10;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= -100) {
			{
				// This is the first negative band: -50 fails >= 0 but passes >= -100, so it gets
				// state 9. Negative values therefore fall to the lower state rather than staying
				// at 10.
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 9;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= -200) {
			{
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 8;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= -300) {
			{
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 7;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= -400) {
			{
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 6;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= -500) {
			{
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 5;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= -600) {
			{
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 4;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= -700) {
			{
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 3;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= -800) {
			{
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 2;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= -900) {
			{
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 1;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).Karma >= -1000) {
			{
				// This is the last test. Karma from exactly -1000 up to just under -900 gives 0,
				// while anything lower falls out of the chain and leaves the stored karmaState as
				// it was.
				CreracesModVariables.PlayerVariables _vars = (CreracesModVariables.PlayerVariables) entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.karmaState = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
