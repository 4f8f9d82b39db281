package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.LogicalSide;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.TickEvent;

/**
 * The race rules that run every tick for a player on the server: cooldowns count down, the race
 * passives run, the item in the main hand is checked against each race's items, and the karma
 * state follows Karma.
 */
@Mod.EventBusSubscriber
public class RaceTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The event fires at start and end of each tick on both sides. Keeping only the server END
		// phase runs the rules once a server tick.
		if (event.phase == TickEvent.Phase.END && event.side == LogicalSide.SERVER)
			execute(event, event.player.level(), event.player.getX(), event.player.getY(), event.player.getZ(), event.player);
	}

	/**
	 * Lets other procedures run the tick rules with no event; null stands in for it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			CreracesModVariables.PlayerVariables _vars = entity.getData(CreracesModVariables.PLAYER_VARIABLES);
			// Each cooldown counts down by one a tick and stops at 0, where the abilities fire.
			if (_vars.UltimateCooldown > 0 || _vars.UltimateCooldown2 > 0 || _vars.PassiveCooldown > 0) {
				// Each cooldown stops at 0 on its own, and the sync is sent only on ticks where at
				// least one was still counting.
				_vars.UltimateCooldown = Math.max(0, _vars.UltimateCooldown - 1);
				_vars.UltimateCooldown2 = Math.max(0, _vars.UltimateCooldown2 - 1);
				_vars.PassiveCooldown = Math.max(0, _vars.PassiveCooldown - 1);
				_vars.syncPlayerVariables(entity);
			}
		}
		// Each passive checks the race it belongs to.
		IfDwarfProcedure.execute(world, x, y, z, entity);
		IfLycanProcedure.execute(world, entity);
		IfMermaidProcedure.execute(world, x, y, z, entity);
		IfOrcProcedure.execute(world, x, y, z, entity);
		// An entity that is not living checks an empty stack. Every Allow procedure gets the same
		// stack, read once for this tick.
		ItemStack held = entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY;
		DragonbornAllowProcedure.execute(world, entity, held);
		DwarfAllowProcedure.execute(world, entity, held);
		ElementalistAllowProcedure.execute(world, entity, held);
		FairyAllowProcedure.execute(world, entity, held);
		GolemAllowProcedure.execute(world, entity, held);
		HarpyAllowProcedure.execute(world, entity, held);
		RatkinAllowProcedure.execute(world, entity, held);
		SlimeAllowProcedure.execute(world, entity, held);
		VeloxAllowProcedure.execute(world, entity, held);
		SetKarmaStateProcedure.execute(entity);
	}
}
