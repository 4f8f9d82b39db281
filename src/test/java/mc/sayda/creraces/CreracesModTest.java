/*
 * Checks the mod's eleven custom player attributes. A player who has just joined must have each
 * default value, two of the attributes must clamp values to a range, and a respawn must carry base
 * values over while dropping modifiers.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.UUID;

import mc.sayda.creraces.init.CreracesModAttributes;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.config.ModConfig;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.Test;

class CreracesModTest extends ModTest {
	/**
	 * Order matters: index i pairs with defaults[i] in the first test and with base value 2 + i in
	 * the respawn test.
	 */
	private static final List<DeferredHolder<Attribute, Attribute>> ATTRIBUTES = List.of(CreracesModAttributes.HEIGHT, CreracesModAttributes.AP, CreracesModAttributes.AD,
			CreracesModAttributes.AH, CreracesModAttributes.CR, CreracesModAttributes.WIDTH, CreracesModAttributes.DEFENSE, CreracesModAttributes.MININGSPEED,
			CreracesModAttributes.FALLSPEED, CreracesModAttributes.JUMPHEIGHT, CreracesModAttributes.MOTION);

	@Test
	void joinedPlayerHasTheModAttributesWithTheirDefaultsAndRanges() {
		assertEquals(11, CreracesModAttributes.ATTRIBUTES.getEntries().size());
		// Seventeen COMMON configs must be registered once loading finishes.
		assertEquals(17, ModLoadingContext.get().getConfigs().stream().filter(config -> config.type() == ModConfig.Type.COMMON).count());
		double[] defaults = {1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1};
		for (int i = 0; i < ATTRIBUTES.size(); i++)
			assertEquals(defaults[i], player.getAttribute(ATTRIBUTES.get(i).get()).getValue(), ATTRIBUTES.get(i).getId().toString());
		// A base of 150 reads back as 100, so AH tops out at 100; a base of -5 on AP reads back as
		// 0, so AP bottoms out at 0.
		player.getAttribute(CreracesModAttributes.AH.get()).setBaseValue(150);
		assertEquals(100, player.getAttribute(CreracesModAttributes.AH.get()).getValue());
		player.getAttribute(CreracesModAttributes.AP.get()).setBaseValue(-5);
		assertEquals(0, player.getAttribute(CreracesModAttributes.AP.get()).getValue());
	}

	@Test
	void respawnedPlayerKeepsEachBaseValueButNoModifier() {
		// HEIGHT gets 2, AP gets 3, and so on up to MOTION at 12.
		for (int i = 0; i < ATTRIBUTES.size(); i++)
			player.getAttribute(ATTRIBUTES.get(i).get()).setBaseValue(2 + i);
		UUID race = UUID.randomUUID();
		// This permanent modifier, under a fresh UUID and adding 0.5 to height, must not survive
		// the respawn.
		player.getAttribute(CreracesModAttributes.HEIGHT.get()).addPermanentModifier(new AttributeModifier(race, "race_height", 0.5, AttributeModifier.Operation.ADDITION));
		ServerPlayer fresh = respawn(player);
		for (int i = 0; i < ATTRIBUTES.size(); i++)
			assertEquals(2 + i, fresh.getAttribute(ATTRIBUTES.get(i).get()).getBaseValue(), ATTRIBUTES.get(i).getId().toString());
		assertNull(fresh.getAttribute(CreracesModAttributes.HEIGHT.get()).getModifier(race));
	}
}
