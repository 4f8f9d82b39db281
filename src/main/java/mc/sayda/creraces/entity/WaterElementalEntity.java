/*
 * Declares a pathfinding mob with base mob attributes. Unlike the other mobs here, it runs
 * WaterElementalHealProcedure on itself every tick, after vanilla's base tick.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.procedures.WaterElementalHealProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class WaterElementalEntity extends PathfinderMob {
	public WaterElementalEntity(EntityType<WaterElementalEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}

	@Override
	public void baseTick() {
		// Calling super first keeps vanilla's base-tick work, so the procedure sees state that has
		// already been updated for this tick.
		super.baseTick();
		WaterElementalHealProcedure.execute(this);
	}
}
