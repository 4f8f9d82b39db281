/*
 * Turns an entity into the Undead race. It writes fixed race, ranking, resource-bar and faction
 * codes, plus two caps taken from UndeadCommonConfiguration, into the entity's PLAYER_VARIABLES
 * data. It adds permanent max-health, height and width modifiers, completes the played_undead
 * advancement for server players and closes any open container. Cooldowns, a random dz value, the
 * server-wide announcement and the HasChoosenRace flag are handled only while that flag is still
 * false, so a repeat call rewrites the fixed fields but keeps the earlier cooldowns and dz.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.UndeadCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MakeUndeadProcedure {
	/**
	 * The attribute steps cast entity to LivingEntity without checking, so any other non-null
	 * entity makes them throw ClassCastException; world is used only to find a server for the
	 * announcement.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each field write is followed by its own syncPlayerVariables call on the same data
		// object; the numeric codes written here are the ones this procedure gives the Undead
		// race.
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace = 1;
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).IsRace2 = 1;
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).RaceRanking = 1;
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).ResourceBar = 4;
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).Faction = 3;
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		// dx and dy are read from the current config on every call, so a changed config value
		// takes effect the next time this runs, even for a player who already chose.
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).dx = ((UndeadCommonConfiguration.REMAINSCAP.get()));
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).dy = ((UndeadCommonConfiguration.UNDEADCAP.get()));
		entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		// The modifier is added only when the health attribute has none with this UUID, because
		// the check matches on UUID and adding a second modifier with the same UUID would throw.
		// An existing race_health modifier therefore keeps its old amount, including the one
		// MakeVeloxProcedure adds under the same UUID. Math.round turns the config value into a
		// whole number, e.g. 6.5 becomes 7.0 extra max health.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((double) (UndeadCommonConfiguration.UNDEADHP.get())), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"),
							"race_health",
							Math.round((double) (UndeadCommonConfiguration.UNDEADHP.get())),
							AttributeModifier.Operation.ADDITION));
		}
		// Same one-per-UUID guard for height, but the configured amount is used unrounded.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get())
				.hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
						((UndeadCommonConfiguration.UNDEADHEIGHT.get())), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"),
							"race_height",
							((double) (UndeadCommonConfiguration.UNDEADHEIGHT.get())),
							AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get())
				.hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
						((UndeadCommonConfiguration.UNDEADWIDTH.get())), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
							"race_width",
							((double) (UndeadCommonConfiguration.UNDEADWIDTH.get())),
							AttributeModifier.Operation.ADDITION));
		}
		// Awards every remaining criterion of creraces:played_undead so the advancement completes;
		// it does nothing if the entity isn't a server player, the advancement isn't loaded, or it
		// is already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_undead"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// Runs on every call, not only the first choice, so any open container is closed each
		// time.
		if (entity instanceof Player _player)
			_player.closeContainer();
		// First-choice block: it runs only while HasChoosenRace is false and sets it true at the
		// end, so later calls skip the announcement and keep the existing cooldowns and dz.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace)) {
			// The broadcast needs the logical server, where getServer() is non-null; on the client
			// it is skipped while the writes below still run.
			if (!world.isClientSide() && world.getServer() != null)
				world.getServer().getPlayerList()
						.broadcastSystemMessage(Component.literal(entity.getDisplayName().getString() + " is now a Undead"), false);
			// Soul is reset to 0, and the three cooldown fields start at their configured Undead
			// values.
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).Soul = 0;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).PCD = ((UndeadCommonConfiguration.UNDEADPASSIVE.get()));
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).A1CD = ((UndeadCommonConfiguration.UNDEADA1.get()));
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).A2CD = ((UndeadCommonConfiguration.UNDEADA2.get()));
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			// Draws a fresh integer from -999 to 999, both ends included, using a newly created
			// RandomSource, so each first choice gets an independent value.
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).dz = Mth.nextInt(RandomSource.create(), -999, 999);
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
			// Written last, after every other first-choice field, so the guard above stays open
			// until those fields are set.
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).HasChoosenRace = true;
			entity.getData(CreracesModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		}
	}
}
