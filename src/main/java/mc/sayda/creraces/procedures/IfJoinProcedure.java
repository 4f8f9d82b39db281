/*
 * Resets and repairs a player's race state on login; the public execute runs the same steps
 * without an event. Players who have no chosen race and are not race 5 get the race menu. Those
 * who also lack the choose_race advancement get a random "None" team and are granted that
 * advancement. It then restores flight for some race values, clears the ability toggle and
 * no-gravity, copies IsRace2 back into IsRace when they differ, and mirrors IsRace and raceTeam
 * into persistent NBT. Each variable change is followed by syncPlayerVariables.
 */
package mc.sayda.creraces.procedures;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.world.inventory.MenuGUIMenu;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@Mod.EventBusSubscriber
public class IfJoinProcedure {
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The event is passed through, but the body of execute never reads it.
        execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
    }

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        execute(null, world, x, y, z, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        {
            CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
            // RaceUpdate is set and synced first, before any branch can return early or change
            // other variables.
            _vars.RaceUpdate = true;
            _vars.syncPlayerVariables(entity);
        }
        // Race 5 is excluded by exact equality, so a fractional value such as 5.5 still opens the
        // menu when no race is chosen.
        if (!(entity.getData(CreracesModVariables.PLAYER_VARIABLES)).HasChoosenRace
                &&!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5)) {
            if (entity instanceof ServerPlayer _ent) {
                // The menu gets the player's block position as extra data, written into a fresh
                // buffer.
                BlockPos _bpos = BlockPos.containing(x, y, z);
                _ent.openMenu(new MenuProvider() {
                    @Override
                    public Component getDisplayName() {
                        return Component.literal("MenuGUI");
                    }

                    @Override
                    public boolean shouldTriggerClientSideContainerClosingOnOpen() {
                        // Returning false tells the client not to close its currently open
                        // container when this menu opens.
                        return false;
                    }

                    @Override
                    public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
                        return new MenuGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
                    }
                }, _bpos);
            }
            // Only when the choose_race advancement is not yet done (or the entity is not a server player)
            if (!(entity instanceof ServerPlayer _plr1 && _plr1.level() instanceof ServerLevel
                    && _plr1.getAdvancements().getOrStartProgress(_plr1.server.getAdvancements().get(new ResourceLocation("creraces:choose_race"))).isDone())) {
                {
                    CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
                    // Mth.nextInt has inclusive bounds, so the team name ranges from "None1" to
                    // "None9999", for example "None4821".
                    _vars.raceTeam = "None" + Mth.nextInt(RandomSource.create(), 1, 9999);
                    _vars.syncPlayerVariables(entity);
                }
                if (entity instanceof ServerPlayer _player) {
                    // Awarding every remaining criterion completes the advancement, so this block
                    // and the team reset are skipped on later logins. A null holder, when the
                    // advancement is not loaded, skips the award.
                    AdvancementHolder _adv = _player.server.getAdvancements().get(new ResourceLocation("creraces:choose_race"));
                    if (_adv != null) {
                        AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
                        if (!_ap.isDone()) {
                            for (String criteria : _ap.getRemainingCriteria())
                                _player.getAdvancements().award(_adv, criteria);
                        }
                    }
                }
            }
        }
        // && binds tighter than ||. The first part is true only for non-integer values between 5
        // and 6: 5.5 floors to 5 and is not 5, so it passes, while 5 itself fails. Race 14 always
        // passes.
        if (Math.floor((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace) == 5
                && !((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 5)
                || (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 14) {
            if (entity instanceof Player _player) {
                _player.getAbilities().mayfly = true;
                // onUpdateAbilities sends the changed mayfly flag to the client.
                _player.onUpdateAbilities();
            }
        }
        {
            CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
            _vars.RaceAbilityToggle = 0;
            _vars.syncPlayerVariables(entity);
        }
        // Clears any no-gravity state the entity was left in from before the login.
        if (entity.isNoGravity()) {
            entity.setNoGravity(false);
        }
        // IsRace2 serves as a backup copy of IsRace. On a mismatch the player sees two warnings,
        // the server logs an error, and IsRace is overwritten from IsRace2.
        if ((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace != (entity
                .getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace2) {
            if (entity instanceof Player _player && !_player.level().isClientSide())
                _player.displayClientMessage(Component.literal(
                        "Something has gone wrong! The server, world or client in question was likely shut down incorrectly and some variables might be lost! Contact your server admin about this!"),
                        false);
            if (entity instanceof Player _player && !_player.level().isClientSide())
                _player.displayClientMessage(Component.literal(
                        "If the race restoration system didn't restore your race, try running the command \"/racerefresh\"."),
                        false);

            CreracesMod.LOGGER.error(
                    "Something has gone wrong! The Race restoration system kicked in for " + entity.getDisplayName().getString()
                            + " as the server, world or client in question was likely shut down incorrectly and some variables might be lost!");
            {
                CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
                _vars.IsRace = (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace2;
                _vars.syncPlayerVariables(entity);
            }
        }
        // These writes come after the restore step, so the NBT holds the final IsRace and
        // raceTeam.
        entity.getPersistentData().putDouble("isRace", (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace);
        entity.getPersistentData().putString("raceTeam", (entity.getData(CreracesModVariables.PLAYER_VARIABLES)).raceTeam);
    }
}
