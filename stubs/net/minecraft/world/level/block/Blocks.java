// Stand-in for Minecraft's Blocks: the vanilla blocks this mod and its runs name.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air");
	public static final Block DIRT = register("dirt");
	/**
	 * Water is a plain Block, not vanilla's LiquidBlock.
	 */
	public static final Block WATER = register("water");
	public static final Block POPPY = register("poppy");

	private static Block register(String id) {
		return Registry.register(BuiltInRegistries.BLOCK, id, new Block(BlockBehaviour.Properties.of()));
	}
}
