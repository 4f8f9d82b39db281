/*
 * Adds a gray tooltip line to two of the mod's items on the client. A summon essence shows its
 * summon name from the "type" tag and a rounded tier, while a race essence shows its raw "raceID"
 * value.
 */
package mc.sayda.creraces.procedures;

import java.util.List;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * The subscriber is registered only on the client, because tooltips are built there.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class EssenceTooltipProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		// The event's tooltip list is changed in place, so lines are appended after those already
		// present.
		execute(event, event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> toolTip) {
		execute(null, itemstack, toolTip);
	}

	/**
	 * Items other than the two essences leave the tooltip unchanged.
	 */
	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> toolTip) {
		if (toolTip == null)
			return;
		String name = "";
		if (itemstack.getItem() == CreracesModItems.ESSENCE_SUMMON.get()) {
			// Types are matched as exact doubles, and any value not listed, including a missing
			// key read as 0, shows "Undefined".
			if ((itemstack.getOrCreateTag().getDouble("type")) == 1) {
				name = "Ghoul";
			} else if ((itemstack.getOrCreateTag().getDouble("type")) == 2) {
				name = "Ranger";
			} else if ((itemstack.getOrCreateTag().getDouble("type")) == 3) {
				name = "Rogue";
			} else if ((itemstack.getOrCreateTag().getDouble("type")) == 4) {
				name = "Titan";
			} else if ((itemstack.getOrCreateTag().getDouble("type")) == 0.5) {
				name = "Crawler";
			} else {
				name = "Undefined";
			}
			// "§7" sets the gray text color. The tier is rounded to a whole number, so 2.6 shows
			// as "Tier 3".
			toolTip.add(Component.literal("§7" + name + " (Tier " + Math.round(itemstack.getOrCreateTag().getDouble("tier")) + ")"));
		} else if (itemstack.getItem() == CreracesModItems.ESSENCE.get()) {
			// The race ID is printed unrounded as a double, so 5.1 shows as "ID 5.1".
			toolTip.add(Component.literal("§7Race (ID " + itemstack.getOrCreateTag().getDouble("raceID") + ")"));
		}
	}
}
