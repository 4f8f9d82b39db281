/*
 * Toggles the behaviour mode of the caller's own undead summons between 0 and 1, driven by a mode
 * value stored on the item being used. Only an entity whose IsRace is 1 and who is sneaking can
 * use it. It scans a box around the given point and keeps the tamed animals owned by the caller
 * that carry the undead_summon entity tag. The powder tag of the caller's offhand item picks which
 * subtype to affect. Each affected summon's persistent "mode" flips away from the item's current
 * mode and a status message is shown. The item's own mode is written back later through
 * CreracesMod.queueServerWork.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UndeadSummonsSetModeProcedure {
	/**
	 * x, y, z is the scan centre. The itemstack holds the toggle state as an NBT double under
	 * "mode", which reads as 0 when absent because getOrCreateTag supplies an empty tag and
	 * getDouble defaults to 0.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Both the race check and sneaking are needed here. A race-1 caller who is not sneaking
		// matches neither branch and gets no feedback at all.
		if (((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1 && entity.isShiftKeyDown())) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// inflate(32) turns the zero-size box at the point into a 64-block cube, not a
				// sphere. Sorting by squared distance only fixes the order in which summons are
				// toggled and messages are sent.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(32), e -> true).stream()
						.sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only tamed animals whose owner is the caller pass. A non-living caller
					// cannot be an owner here, so the test is simply false.
					if (entityiterator instanceof TamableAnimal _tamIsTame && entity instanceof LivingEntity _livEntOwner ? _tamIsTame.isOwnedBy(_livEntOwner) : false) {
						// Summons whose persistent mode is 2 are left alone, so this toggle only
						// ever moves a summon between 0 and 1 and never overrides mode 2.
						if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("creraces:undead_summon")))
								&& !(entityiterator.getPersistentData().getDouble("mode") == 2)) {
							// Offhand tags are tested in the order base, ranger, rogue, titan, and
							// the first match wins. With a base powder, for example, only ghouls
							// are toggled; every other summon in range is skipped rather than
							// handled by the fallback branch.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("creraces:base_powder")))) {
								if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("creraces:undead_summon_ghoul")))) {
									// The item mode is read again for each summon, but the
									// write-back is queued, not immediate. Every summon handled in
									// this same call therefore sees the same old value and ends in
									// the same new mode: item mode 0 with three ghouls in range
									// gives all three mode 1 and three Follow messages.
									if (itemstack.getOrCreateTag().getDouble("mode") == 0) {
										{
											Entity _ent = entityiterator;
											_ent.getPersistentData().putDouble("mode", 1);
										}
										// Messages go to the action bar and are sent only on the
										// server side, so a client-side call shows nothing.
										if ((entity) instanceof Player _player && !_player.level().isClientSide())
											_player.displayClientMessage(Component.literal("Mode: §bFollow §f(for Ghouls)"), true);
										// The item's new mode is written after the queueServerWork
										// delay of 20, and one such write is queued per toggled
										// summon. They all write the same value, so the item ends
										// up holding the mode just given to the summons.
										CreracesMod.queueServerWork(20, () -> {
											{
												ItemStack _ist = itemstack;
												if (_ist.getTag() == null)
													_ist.setTag(new CompoundTag());
												_ist.getTag().putDouble("mode", 1);
											}
										});
									} else {
										{
											Entity _ent = entityiterator;
											_ent.getPersistentData().putDouble("mode", 0);
										}
										if ((entity) instanceof Player _player && !_player.level().isClientSide())
											_player.displayClientMessage(Component.literal("Mode: §aStandard §f(for Ghouls)"), true);
										CreracesMod.queueServerWork(20, () -> {
											{
												ItemStack _ist = itemstack;
												if (_ist.getTag() == null)
													_ist.setTag(new CompoundTag());
												_ist.getTag().putDouble("mode", 0);
											}
										});
									}
								}
							} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("creraces:ranger_powder")))) {
								// Same toggle as the ghoul branch, limited to entities in the
								// ranger subtype tag.
								if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("creraces:undead_summon_ranger")))) {
									if (itemstack.getOrCreateTag().getDouble("mode") == 0) {
										{
											Entity _ent = entityiterator;
											_ent.getPersistentData().putDouble("mode", 1);
										}
										if ((entity) instanceof Player _player && !_player.level().isClientSide())
											_player.displayClientMessage(Component.literal("Mode: §bFollow §f(for Rangers)"), true);
										CreracesMod.queueServerWork(20, () -> {
											{
												ItemStack _ist = itemstack;
												if (_ist.getTag() == null)
													_ist.setTag(new CompoundTag());
												_ist.getTag().putDouble("mode", 1);
											}
										});
									} else {
										{
											Entity _ent = entityiterator;
											_ent.getPersistentData().putDouble("mode", 0);
										}
										if ((entity) instanceof Player _player && !_player.level().isClientSide())
											_player.displayClientMessage(Component.literal("Mode: §aStandard §f(for Rangers)"), true);
										CreracesMod.queueServerWork(20, () -> {
											{
												ItemStack _ist = itemstack;
												if (_ist.getTag() == null)
													_ist.setTag(new CompoundTag());
												_ist.getTag().putDouble("mode", 0);
											}
										});
									}
								}
							} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("creraces:rogue_powder")))) {
								if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("creraces:undead_summon_rogue")))) {
									if (itemstack.getOrCreateTag().getDouble("mode") == 0) {
										{
											Entity _ent = entityiterator;
											_ent.getPersistentData().putDouble("mode", 1);
										}
										if ((entity) instanceof Player _player && !_player.level().isClientSide())
											_player.displayClientMessage(Component.literal("Mode: §bFollow §f(for Rogues)"), true);
										CreracesMod.queueServerWork(20, () -> {
											{
												ItemStack _ist = itemstack;
												if (_ist.getTag() == null)
													_ist.setTag(new CompoundTag());
												_ist.getTag().putDouble("mode", 1);
											}
										});
									} else {
										{
											Entity _ent = entityiterator;
											_ent.getPersistentData().putDouble("mode", 0);
										}
										if ((entity) instanceof Player _player && !_player.level().isClientSide())
											_player.displayClientMessage(Component.literal("Mode: §aStandard §f(for Rogues)"), true);
										CreracesMod.queueServerWork(20, () -> {
											{
												ItemStack _ist = itemstack;
												if (_ist.getTag() == null)
													_ist.setTag(new CompoundTag());
												_ist.getTag().putDouble("mode", 0);
											}
										});
									}
								}
							} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("creraces:titan_powder")))) {
								if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("creraces:undead_summon_titan")))) {
									if (itemstack.getOrCreateTag().getDouble("mode") == 0) {
										{
											Entity _ent = entityiterator;
											_ent.getPersistentData().putDouble("mode", 1);
										}
										if ((entity) instanceof Player _player && !_player.level().isClientSide())
											_player.displayClientMessage(Component.literal("Mode: §bFollow §f(for Titans)"), true);
										CreracesMod.queueServerWork(20, () -> {
											{
												ItemStack _ist = itemstack;
												if (_ist.getTag() == null)
													_ist.setTag(new CompoundTag());
												_ist.getTag().putDouble("mode", 1);
											}
										});
									} else {
										{
											Entity _ent = entityiterator;
											_ent.getPersistentData().putDouble("mode", 0);
										}
										if ((entity) instanceof Player _player && !_player.level().isClientSide())
											_player.displayClientMessage(Component.literal("Mode: §aStandard §f(for Titans)"), true);
										CreracesMod.queueServerWork(20, () -> {
											{
												ItemStack _ist = itemstack;
												if (_ist.getTag() == null)
													_ist.setTag(new CompoundTag());
												_ist.getTag().putDouble("mode", 0);
											}
										});
									}
								}
							} else {
								// With no recognised powder in the offhand, every undead summon
								// that passed the checks above is toggled, whatever its subtype.
								if (itemstack.getOrCreateTag().getDouble("mode") == 0) {
									{
										Entity _ent = entityiterator;
										_ent.getPersistentData().putDouble("mode", 1);
									}
									if ((entity) instanceof Player _player && !_player.level().isClientSide())
										_player.displayClientMessage(Component.literal("Mode: §bFollow §f(for All)"), true);
									CreracesMod.queueServerWork(20, () -> {
										{
											ItemStack _ist = itemstack;
											if (_ist.getTag() == null)
												_ist.setTag(new CompoundTag());
											_ist.getTag().putDouble("mode", 1);
										}
									});
								} else {
									{
										Entity _ent = entityiterator;
										_ent.getPersistentData().putDouble("mode", 0);
									}
									if ((entity) instanceof Player _player && !_player.level().isClientSide())
										_player.displayClientMessage(Component.literal("Mode: §aStandard §f(for All)"), true);
									CreracesMod.queueServerWork(20, () -> {
										{
											ItemStack _ist = itemstack;
											if (_ist.getTag() == null)
												_ist.setTag(new CompoundTag());
											_ist.getTag().putDouble("mode", 0);
										}
									});
								}
							}
						}
					}
				}
			}
		} else if (!((entity.getData(CreracesModVariables.PLAYER_VARIABLES)).IsRace == 1)) {
			if ((entity) instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You can't seem figure out how to use it..."), true);
		}
	}
}
