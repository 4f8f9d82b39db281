/*
 * Turns an entity into the kitsune race by writing race, faction and resource-bar numbers into its
 * synced player-variables attachment. It then rebuilds race attribute modifiers for luck, max
 * health, width and height from config values and the stored PassiveStacks. Health and luck
 * modifiers are removed and re-added on every call so their amounts follow the current stack
 * count, while width and height are only added when the guard finds none. A zero stack count is
 * raised to 1 after the modifiers are built, and a ServerPlayer is granted the played_kitsune
 * advancement. The one-time setup (announcement, cooldowns from config, a mirror item) runs only
 * while HasChoosenRace is false and ends by setting it true.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class MakeKitsuneProcedure {
	/**
	 * The entity must be a LivingEntity because the attribute steps below cast it unchecked. Any
	 * other non-null entity throws ClassCastException after the race variables have already been
	 * written and synced. world is only used for the client-side check and the server lookup in
	 * the first-choice block.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any state changes.
		if (entity == null)
			return;
		{
			// Each variable is written in its own block that fetches the attachment again and
			// calls syncPlayerVariables, so a sync is issued after every single field change
			// rather than once at the end.
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// IsRace and IsRace2 both get 17, and this method never reads either of them back.
			_vars.IsRace = 17;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.IsRace2 = 17;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.Faction = 2;
			_vars.syncPlayerVariables(entity);
		}
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			_vars.ResourceBar = 1;
			_vars.syncPlayerVariables(entity);
		}
		((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).removePermanentModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"));
		((LivingEntity) entity).getAttribute(Attributes.LUCK).removePermanentModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"));
		// The luck and health modifiers were just removed by their fixed UUIDs, so the re-add uses
		// the amount from the current PassiveStacks instead of keeping an older one. Luck is 10
		// per stack, e.g. 3 stacks gives +30. PassiveStacks is only raised from 0 to 1 further
		// down, so a first-time call builds a luck amount of 0.
		if (!((LivingEntity) entity).getAttribute(Attributes.LUCK).hasModifier(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), ("race_luck"), 10 * (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks,
				AttributeModifier.Operation.ADDITION))) {
			((LivingEntity) entity).getAttribute(Attributes.LUCK).addPermanentModifier(new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 10 * (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks,
					AttributeModifier.Operation.ADDITION));
		}
		// Bonus health grows by 2 per passive stack, up to 9 stacks
		{
			// Only stack counts 1 through 9 get a bonus, while 0, negatives and anything above 9
			// fall to the final else with the bare configured value. Example: a KITSUNEHP of 6
			// with 4 stacks gives Math.round(6.0) + 8 = 14 extra max health, applied as ADDITION.
			if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 1) {
				// Math.round turns the configured double into a long before the stack bonus is
				// added, so a fractional setting such as 6.5 becomes 7 before the +2.
				if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 2, AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 2, AttributeModifier.Operation.ADDITION));
				}
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 2) {
				if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 4, AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 4, AttributeModifier.Operation.ADDITION));
				}
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 3) {
				if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 6, AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 6, AttributeModifier.Operation.ADDITION));
				}
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 4) {
				if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 8, AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 8, AttributeModifier.Operation.ADDITION));
				}
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 5) {
				if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 10, AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 10, AttributeModifier.Operation.ADDITION));
				}
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 6) {
				if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 12, AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 12, AttributeModifier.Operation.ADDITION));
				}
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 7) {
				if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 14, AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 14, AttributeModifier.Operation.ADDITION));
				}
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 8) {
				if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 16, AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 16, AttributeModifier.Operation.ADDITION));
				}
			} else if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 9) {
				if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 18, AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()) + 18, AttributeModifier.Operation.ADDITION));
				}
			} else {
				{
					// A first-time call lands here because PassiveStacks is still 0 and is raised
					// to 1 only later. A new kitsune therefore starts with just the configured
					// health and gets the +2 step on a later call.
					if (!((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).hasModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()), AttributeModifier.Operation.ADDITION))) {
						((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).addPermanentModifier(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
								Math.round((double) KitsuneCommonConfiguration.KITSUNEHP.get()), AttributeModifier.Operation.ADDITION));
					}
				}
			}
		}
		{
			// Unlike luck and health, width and height are not removed first, so this guard
			// decides alone whether a modifier under this UUID gets added.
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).hasModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
					(double) KitsuneCommonConfiguration.KITSUNEWIDTH.get(), AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.WIDTH.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
						(double) KitsuneCommonConfiguration.KITSUNEWIDTH.get(), AttributeModifier.Operation.ADDITION));
			}
		}
		{
			// Same pattern as width, using the configured kitsune height on the mod's HEIGHT
			// attribute under its own fixed UUID.
			if (!((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).hasModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
					(double) KitsuneCommonConfiguration.KITSUNEHEIGHT.get(), AttributeModifier.Operation.ADDITION))) {
				((LivingEntity) entity).getAttribute(CreracesModAttributes.HEIGHT.get()).addPermanentModifier(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
						(double) KitsuneCommonConfiguration.KITSUNEHEIGHT.get(), AttributeModifier.Operation.ADDITION));
			}
		}
		// This runs after the attribute steps, so raising the count to 1 does not change this
		// call's luck or health amounts. Any other value, including a negative one, is left as it
		// is.
		if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).PassiveStacks == 0) {
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.PassiveStacks = 1;
				_vars.syncPlayerVariables(entity);
			}
		}
		// Advancement granting needs server-side player state, so client players and non-player
		// entities skip it.
		if (entity instanceof ServerPlayer _player) {
			// If no advancement with this id is loaded, the lookup yields null and the grant is
			// skipped.
			AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:played_kitsune"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				// Awarding every remaining criterion completes the advancement in one pass, and an
				// advancement that is already done is left untouched.
				if (!_ap.isDone()) {
					for (String criteria : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, criteria);
				}
			}
		}
		// The first-choice setup runs only while HasChoosenRace is false and sets it true as its
		// last step. Repeated calls, for example to refresh modifiers after stacks change,
		// therefore do not repeat the broadcast, cooldown reset or item gift.
		if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace) {
			// The broadcast needs a server, so it is skipped on the client side or with no server
			// while the rest of the setup still runs.
			if (!world.isClientSide() && world.getServer() != null) {
				// The message goes to every player on the server list and is built from the
				// entity's current display name.
				world.getServer().getPlayerList().broadcastSystemMessage(Component.literal(entity.getDisplayName().getString() + " is now a Kitsune"), false);
			}
			// Closes whatever container the player has open, before cooldowns and the item are
			// handed out.
			if (entity instanceof Player _player)
				_player.closeContainer();
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// PCD, A1CD and A2CD are loaded from KITSUNEPASSIVE, KITSUNEA1 and KITSUNEA2
				// respectively, each cast to double, overwriting whatever the entity held before.
				_vars.PCD = (double) KitsuneCommonConfiguration.KITSUNEPASSIVE.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A1CD = (double) KitsuneCommonConfiguration.KITSUNEA1.get();
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				_vars.A2CD = (double) KitsuneCommonConfiguration.KITSUNEA2.get();
				_vars.syncPlayerVariables(entity);
			}
			if (entity instanceof Player player) {
				// A single mirror is built, and giveItemToPlayer puts it into the inventory or
				// drops it at the player when there is no room.
				ItemStack _setstack = new ItemStack(CreracesModItems.MIRROR.get()).copy();
				_setstack.setCount(1);
				ItemHandlerHelper.giveItemToPlayer(player, _setstack);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// RaceUpdate is set before HasChoosenRace, and this method only ever sets it to
				// true, never clearing it.
				_vars.RaceUpdate = true;
				_vars.syncPlayerVariables(entity);
			}
			{
				CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
				// This is set last so that the guard above stays open until every other
				// first-choice step has been applied and synced.
				_vars.HasChoosenRace = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
