/*
 * Registers one block entity type, dryad_root, in the creraces namespace through a deferred
 * register. It links DryadRootBlockEntity's constructor to the DRYAD_ROOT block holder.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.block.entity.DryadRootBlockEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreracesModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "creraces");
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> DRYAD_ROOT = register("dryad_root", CreracesModBlocks.DRYAD_ROOT, DryadRootBlockEntity::new);

	private static DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// The lambda delays block.get() until block entity types are registered, by which point
		// blocks exist; build(null) supplies no data-fixer type.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}
}
