/*
 * Sets a living entity on fire for 3 seconds unless it has Fire Resistance; non-living entities
 * are always ignited.
 */
package mc.sayda.creraces.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class VolcanicRockSetFireProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.FIRE_RESISTANCE))) {
			entity.setSecondsOnFire(3);
		}
	}
}
