/*
 * Tests the timing and amounts of two mod effects. Featherstorm gives an attack speed bonus taken
 * from AP. A water elemental's healing prayer is renewed only after it runs out, and it heals at a
 * fixed interval.
 */
package mc.sayda.creraces.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import mc.sayda.creraces.ModTest;
import mc.sayda.creraces.entity.WaterElementalEntity;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

class CreracesModMobEffectsTest extends ModTest {
	@Test
	void featherstormAddsTheAttackSpeedOfApOnce() {
		player.getData(CreracesModVariables.PLAYER_VARIABLES).AP = 50;
		onServer(() -> player.addEffect(new MobEffectInstance(CreracesModMobEffects.FEATHERSTORM.get(), 40)));
		// AP 50 gives a bonus of 0.5 under a fixed modifier UUID.
		assertEquals(0.5, player.getAttribute(Attributes.ATTACK_SPEED).getModifier(UUID.fromString("a94fbcc4-88fd-4b52-9f5b-8cb871f9b6c1")).getAmount());
		onServer(() -> player.addEffect(new MobEffectInstance(CreracesModMobEffects.FEATHERSTORM.get(), 80)));
		server.tick(81);
		onServer(() -> player.addEffect(new MobEffectInstance(CreracesModMobEffects.FEATHERSTORM.get(), 40)));
		// Adding the effect again after a full run gives 4.5, which is the player's base of 4 plus
		// one 0.5 bonus, not two.
		assertEquals(4.5, player.getAttribute(Attributes.ATTACK_SPEED).getValue(), 1e-9);
	}

	@Test
	void waterElementalPraysForHealingOnlyWhenItHasNoPrayerLeft() {
		WaterElementalEntity elemental = CreracesModEntities.WATER_ELEMENTAL.get().create(server.overworld());
		onServer(() -> server.overworld().addFreshEntity(elemental));
		server.tick(2);
		MobEffectInstance prayer = elemental.getEffect(CreracesModMobEffects.HEALING_PRAYER.get());
		// Two ticks after spawning, the prayer has 119 ticks left; 118 ticks later the same
		// instance is still there, and one tick after that a new instance has replaced it.
		assertEquals(119, prayer.getDuration());
		server.tick(118);
		assertSame(prayer, elemental.getEffect(CreracesModMobEffects.HEALING_PRAYER.get()));
		server.tick(1);
		assertTrue(elemental.hasEffect(CreracesModMobEffects.HEALING_PRAYER.get()));
		assertNotSame(prayer, elemental.getEffect(CreracesModMobEffects.HEALING_PRAYER.get()));
	}

	@Test
	void healingPrayerHealsOneEveryFiftyTicks() {
		WaterElementalEntity elemental = CreracesModEntities.WATER_ELEMENTAL.get().create(server.overworld());
		elemental.setHealth(10);
		onServer(() -> server.overworld().addFreshEntity(elemental));
		server.tick(21);
		assertEquals(10, elemental.getHealth());
		server.tick(1);
		// Health holds at 10 through tick 21, reaches 11 on tick 22 and reaches 12 fifty ticks
		// after that.
		assertEquals(11, elemental.getHealth());
		server.tick(50);
		assertEquals(12, elemental.getHealth());
	}
}
