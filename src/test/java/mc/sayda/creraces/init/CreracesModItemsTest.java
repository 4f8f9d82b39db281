/*
 * Checks registration: the item and block counts, that each entry's id matches its registry key,
 * and that block items share their block's id. It also checks one item capability and the air
 * staff's model property.
 */
package mc.sayda.creraces.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import mc.sayda.creraces.ModTest;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.Test;

class CreracesModItemsTest extends ModTest {
	@Test
	void everyItemAndBlockResolvesAndBlockItemsCarryTheirBlocksId() {
		assertEquals(290, CreracesModItems.REGISTRY.getEntries().size());
		assertEquals(108, CreracesModBlocks.REGISTRY.getEntries().size());
		for (DeferredHolder<Block, ? extends Block> block : CreracesModBlocks.REGISTRY.getEntries())
			assertEquals(block.getId(), BuiltInRegistries.BLOCK.getKey(block.get()));
		int blockItems = 0;
		for (DeferredHolder<Item, ? extends Item> item : CreracesModItems.REGISTRY.getEntries()) {
			assertEquals(item.getId(), BuiltInRegistries.ITEM.getKey(item.get()));
			if (item.get() instanceof BlockItem blockItem) {
				assertEquals(item.getId(), BuiltInRegistries.BLOCK.getKey(blockItem.getBlock()));
				blockItems++;
			}
		}
		// There are 107 block items, each under its block's id, so 107 of the 108 blocks have an
		// item with the same id.
		assertEquals(107, blockItems);
		// The sapling block's item form must be the registered sapling item.
		assertEquals(CreracesModItems.DRYAD_SAPLING.get(), CreracesModBlocks.DRYAD_SAPLING.get().asItem());
	}

	@Test
	void storageItemsExposeTheirInventoryAndStaffsReportTheirElement() {
		// The recipe book exposes an item handler; the debug stick has none, so its lookup returns
		// null.
		assertNotNull(new ItemStack(CreracesModItems.RECIPE_BOOK.get()).getCapability(Capabilities.ItemHandler.ITEM));
		assertNull(new ItemStack(CreracesModItems.DEBUGSTICK.get()).getCapability(Capabilities.ItemHandler.ITEM));

		ResourceLocation mode = new ResourceLocation("creraces:air_staff_mode");
		ItemStack staff = new ItemStack(CreracesModItems.AIR_STAFF.get());
		// The mode is 0 normally, 1 while the holder has the air element effect, and 0 when no
		// entity is passed.
		assertEquals(0, ItemProperties.getProperty(staff.getItem(), mode).call(staff, null, player, 0));
		player.addEffect(new MobEffectInstance(CreracesModMobEffects.AIR_ELEMENT_EFFECT.get(), 100));
		assertEquals(1, ItemProperties.getProperty(staff.getItem(), mode).call(staff, null, player, 0));
		assertEquals(0, ItemProperties.getProperty(staff.getItem(), mode).call(staff, null, null, 0));
	}
}
