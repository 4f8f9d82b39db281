/*
 * Turns a living entity into the Pixie race. It writes race identifiers into the entity's attached
 * player variables and adds attribute modifiers with fixed UUIDs for health, reach, size, defense
 * and speed. It can also give wings through a server command, completes the Pixie advancement and
 * enables flight. Health and size amounts come from PixieCommonConfiguration, and every
 * player-variable change is synced by its own call. A final block runs only while HasChoosenRace
 * is false, so later calls only rewrite the race values and add modifiers that are not yet
 * present.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.PixieCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForgeMod;

public class MakePixieProcedure {
	/**
	 * A null entity returns before anything changes. A non-null entity must be a LivingEntity,
	 * because every modifier step casts it without a check. x, y and z are used only as the
	 * position of the command source for the wings command.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// IsRace and IsRace2 both get 14.1, Faction gets 2.0 and RaceRanking gets 1.0. Each
			// block fetches the data, sets one field and syncs straight away, so the values are
			// stored and sent in this order.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace = 14.1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = 14.1;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 2.0;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.RaceRanking = 1.0;
			_vars.syncPlayerVariables(entity);
		}
		// Each modifier is added only when hasModifier reports it absent, so running this
		// procedure again does not stack it, and a permanent modifier stays on the attribute.
		// Math.round turns the configured health into a whole number, so a setting of 3.6 adds 4
		// to max health and 3.4 adds 3.
		if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
				.hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((double) PixieCommonConfiguration.PIXIEHP.get()), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"),
							"race_health", Math.round((double) PixieCommonConfiguration.PIXIEHP.get()), AttributeModifier.Operation.ADDITION));
		}
		// Subtracts a flat 2 from block reach, and the next step subtracts 1 from entity reach;
		// neither amount comes from configuration.
		if (!((LivingEntity) entity).getAttribute(NeoForgeMod.BLOCK_REACH.value()).hasModifier(
				new AttributeModifier(UUID.fromString("d790d63c-7d7e-4c89-bf29-59674732d0fa"), "race_reach_block", -2, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(NeoForgeMod.BLOCK_REACH.value())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("d790d63c-7d7e-4c89-bf29-59674732d0fa"),
							"race_reach_block", -2, AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).getAttribute(NeoForgeMod.ENTITY_REACH.value()).hasModifier(
				new AttributeModifier(UUID.fromString("d95127ef-6034-4767-a4cd-79581f9b4adb"), "race_reach_entity", -1, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(NeoForgeMod.ENTITY_REACH.value())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("d95127ef-6034-4767-a4cd-79581f9b4adb"),
							"race_reach_entity", -1, AttributeModifier.Operation.ADDITION));
		}
		// Width and height add the configured values as they are, without rounding, to the mod's
		// own WIDTH and HEIGHT attributes.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).hasModifier(new AttributeModifier(
				UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (double) PixieCommonConfiguration.PIXIEWIDTH.get(), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"),
							"race_width", (double) PixieCommonConfiguration.PIXIEWIDTH.get(), AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).hasModifier(new AttributeModifier(
				UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (double) PixieCommonConfiguration.PIXIEHEIGHT.get(), AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"),
							"race_height", (double) PixieCommonConfiguration.PIXIEHEIGHT.get(), AttributeModifier.Operation.ADDITION));
		}
		// Defense loses a fixed 0.2 and movement speed a fixed 0.04, both as ADDITION, which is
		// applied to the base value before any multiplying modifiers.
		if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.get()).hasModifier(
				new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"), "race_defense", -0.2, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(CreracesModAttributes.DEFENSE.get())
					.addPermanentModifier(new AttributeModifier(UUID.fromString("36e0f034-dedc-4c12-a243-b4e66cfa5731"),
							"race_defense", -0.2, AttributeModifier.Operation.ADDITION));
		}
		if (!((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).hasModifier(new AttributeModifier(
				UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"), "race_speed", -0.04, AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED)
					.addPermanentModifier(new AttributeModifier(UUID.fromString("cbf66cb5-1bbd-49c0-b7e5-528ea2222986"),
							"race_speed", -0.04, AttributeModifier.Operation.ADDITION));
		}
		// Wings are given only when the common WINGS option is on and the world is a ServerLevel.
		// The command source has permission level 4, its output is suppressed, and it names the
		// entity by its UUID string.
		if (CreracesCommonConfiguration.WINGS.get()) {
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(
						new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null)
								.withSuppressedOutput(),
						("wings give" + " " + entity.getStringUUID() + " " + "wings:pixie_wings"));
		}
		// Awards every remaining criterion, which completes played_pixie. Nothing happens if the
		// advancement is not loaded (null) or is already done.
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements()
					.get(new ResourceLocation("creraces:played_pixie"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		if (entity instanceof Player _player) {
			// Allows flight, then calls onUpdateAbilities so that the changed ability reaches the
			// client.
			_player.getAbilities().mayfly = true;
			_player.onUpdateAbilities();
		}
		// HasChoosenRace is read once here and set true only at the end of this block. The
		// broadcast, the cooldowns and the RaceUpdate flag therefore happen on the first choice
		// only.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			// The server-wide message is sent only on the logical server, and only when a server
			// instance exists.
			if (!world.isClientSide() && world.getServer() != null) {
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal((entity.getDisplayName().getString() + " is now a Pixie")), false);
			}
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// The passive cooldown and the two ability cooldowns are filled from the Pixie
				// settings, each converted to double.
				_vars.PCD = (double) PixieCommonConfiguration.PIXIEPASSIVE.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = (double) PixieCommonConfiguration.PIXIEA1.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = (double) PixieCommonConfiguration.PIXIEA2.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// Set last so that any later call skips this whole block.
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
