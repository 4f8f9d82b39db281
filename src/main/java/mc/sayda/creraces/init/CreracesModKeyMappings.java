/*
 * Defines two client-only key bindings in the creraces category, defaulting to Z and X, and
 * registers both on the mod bus. Each binding overrides setDown to catch the moment the key goes
 * from up to down, then sends its message to the server.
 */
package mc.sayda.creraces.init;

import com.mojang.blaze3d.platform.InputConstants;

import mc.sayda.creraces.network.PrimaryAbilityMessage;
import mc.sayda.creraces.network.SecondaryAbilityMessage;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The race ability keys. Pressing one asks the server to run that ability.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class CreracesModKeyMappings {
	public static final KeyMapping PRIMARY_ABILITY = new KeyMapping("key.creraces.primary_ability", InputConstants.KEY_Z, "key.categories.creraces") {
		// Remembers the previous state, so a held key that reports setDown(true) again still sends
		// one packet per press.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown)
				PacketDistributor.SERVER.noArg().send(new PrimaryAbilityMessage(0, 0));
			// Stored after the check, so the next call is compared with this one.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SECONDARY_ABILITY = new KeyMapping("key.creraces.secondary_ability", InputConstants.KEY_X, "key.categories.creraces") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown)
				PacketDistributor.SERVER.noArg().send(new SecondaryAbilityMessage(0, 0));
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(PRIMARY_ABILITY);
		event.register(SECONDARY_ABILITY);
	}
}
