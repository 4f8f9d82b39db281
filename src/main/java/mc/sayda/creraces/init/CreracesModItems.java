/*
 * Declares every item the mod adds to the game's item registry. It also sets up three per-stack
 * inventory attachments and client model properties for five items. Each field asks one of two
 * DeferredRegisters for a lazy holder; nothing is built until register(bus) attaches those
 * registers to the mod event bus and the registry events run the stored suppliers. Block items
 * copy the id of a CreracesModBlocks holder through the block and doubleBlock helpers, so those
 * entries depend on the block holders. After registration, registerCapabilities exposes the
 * attachment-backed inventories as item handlers, and the nested client handler adds model
 * predicates during client setup.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.item.AeryShardItem;
import mc.sayda.creraces.item.AirRuneItem;
import mc.sayda.creraces.item.AirStaffItem;
import mc.sayda.creraces.item.AncientAxeItem;
import mc.sayda.creraces.item.AncientKeyItem;
import mc.sayda.creraces.item.AncientShardActiveItem;
import mc.sayda.creraces.item.AncientShardItem;
import mc.sayda.creraces.item.BeanieItem;
import mc.sayda.creraces.item.BeeNestItem;
import mc.sayda.creraces.item.BlessedWaterItem;
import mc.sayda.creraces.item.BlindingDartItem;
import mc.sayda.creraces.item.BlueMermaidArmorItem;
import mc.sayda.creraces.item.BlueprintMonolithItem;
import mc.sayda.creraces.item.BoneBladeItem;
import mc.sayda.creraces.item.BrokenBladeItem;
import mc.sayda.creraces.item.BubbleItem;
import mc.sayda.creraces.item.CaptureNetItem;
import mc.sayda.creraces.item.ClearArmorItem;
import mc.sayda.creraces.item.ClearRuneItem;
import mc.sayda.creraces.item.CloudStaffItem;
import mc.sayda.creraces.item.CoinBronzeItem;
import mc.sayda.creraces.item.CoinGoldItem;
import mc.sayda.creraces.item.CoinPlatinumItem;
import mc.sayda.creraces.item.CoinSilverItem;
import mc.sayda.creraces.item.CommandingStaffItem;
import mc.sayda.creraces.item.CookedMeatClubItem;
import mc.sayda.creraces.item.Core1Item;
import mc.sayda.creraces.item.Core2Item;
import mc.sayda.creraces.item.Core3Item;
import mc.sayda.creraces.item.Core4Item;
import mc.sayda.creraces.item.Core5Item;
import mc.sayda.creraces.item.CreativeChipItem;
import mc.sayda.creraces.item.CrimsonSkyfallItem;
import mc.sayda.creraces.item.CrystalBlueItem;
import mc.sayda.creraces.item.CrystalCyanItem;
import mc.sayda.creraces.item.CrystalGreenItem;
import mc.sayda.creraces.item.CrystalOrangeItem;
import mc.sayda.creraces.item.CrystalRedItem;
import mc.sayda.creraces.item.CrystalRoseItem;
import mc.sayda.creraces.item.CrystalYellowItem;
import mc.sayda.creraces.item.CursedTomeItem;
import mc.sayda.creraces.item.DeathRayItem;
import mc.sayda.creraces.item.DebugstickItem;
import mc.sayda.creraces.item.DemonEyeItem;
import mc.sayda.creraces.item.DevilTearItem;
import mc.sayda.creraces.item.DimeItem;
import mc.sayda.creraces.item.DivingSuitArmorItem;
import mc.sayda.creraces.item.DryadAppleItem;
import mc.sayda.creraces.item.DryadSapItem;
import mc.sayda.creraces.item.DryadTreeRemoverItem;
import mc.sayda.creraces.item.DwarfCrystalItem;
import mc.sayda.creraces.item.EarthRuneItem;
import mc.sayda.creraces.item.EarthStaffItem;
import mc.sayda.creraces.item.EnchantedDryadAppleItem;
import mc.sayda.creraces.item.EnergyPotionItem;
import mc.sayda.creraces.item.EquipmentManagerItem;
import mc.sayda.creraces.item.EssenceDeathItem;
import mc.sayda.creraces.item.EssenceItem;
import mc.sayda.creraces.item.EssenceLanternItem;
import mc.sayda.creraces.item.EssenceSummonItem;
import mc.sayda.creraces.item.FireResistanceChipItem;
import mc.sayda.creraces.item.FireRuneItem;
import mc.sayda.creraces.item.FireStaffItem;
import mc.sayda.creraces.item.FlowerStaffItem;
import mc.sayda.creraces.item.FrostFireStaffItem;
import mc.sayda.creraces.item.FsgdItem;
import mc.sayda.creraces.item.GnawstoneDustItem;
import mc.sayda.creraces.item.GnawstoneShardItem;
import mc.sayda.creraces.item.GoblinAirshipCrateItem;
import mc.sayda.creraces.item.GoblinHammerItem;
import mc.sayda.creraces.item.GoblinTurretCrateItem;
import mc.sayda.creraces.item.GoldenArrowItem;
import mc.sayda.creraces.item.GoldenDryadAppleItem;
import mc.sayda.creraces.item.GoldenLaurelItem;
import mc.sayda.creraces.item.GolemTabletItem;
import mc.sayda.creraces.item.GreenMermaidArmorItem;
import mc.sayda.creraces.item.GuideBookItem;
import mc.sayda.creraces.item.HarpyFeatherItem;
import mc.sayda.creraces.item.HealthPotionItem;
import mc.sayda.creraces.item.HealthRegenChipItem;
import mc.sayda.creraces.item.ItemStorageItem;
import mc.sayda.creraces.item.JumpChip1Item;
import mc.sayda.creraces.item.JumpChip2Item;
import mc.sayda.creraces.item.JumpChip3Item;
import mc.sayda.creraces.item.JumpChip4Item;
import mc.sayda.creraces.item.KitsuneMaskItem;
import mc.sayda.creraces.item.MachineUpgrade1Item;
import mc.sayda.creraces.item.MagmaRodItem;
import mc.sayda.creraces.item.ManaPotionItem;
import mc.sayda.creraces.item.MareAttachItem;
import mc.sayda.creraces.item.MeatBoneItem;
import mc.sayda.creraces.item.MeatClubItem;
import mc.sayda.creraces.item.MirrorItem;
import mc.sayda.creraces.item.MovementChip1Item;
import mc.sayda.creraces.item.MovementChip2Item;
import mc.sayda.creraces.item.MovementChip3Item;
import mc.sayda.creraces.item.MovementChip4Item;
import mc.sayda.creraces.item.MusicDiscLofiwarcrimesItem;
import mc.sayda.creraces.item.MusicDiscPleasantBopsItem;
import mc.sayda.creraces.item.MusicDiscUndergroundClubItem;
import mc.sayda.creraces.item.MusicDiscVerminwaveItem;
import mc.sayda.creraces.item.MysteriousDeviceItem;
import mc.sayda.creraces.item.NelyWingsItem;
import mc.sayda.creraces.item.NightVisionChipItem;
import mc.sayda.creraces.item.OldBellItem;
import mc.sayda.creraces.item.OrbHellfireItem;
import mc.sayda.creraces.item.PennyItem;
import mc.sayda.creraces.item.PlasmaWandItem;
import mc.sayda.creraces.item.PredatorDaggerItem;
import mc.sayda.creraces.item.PufferfishJuiceItem;
import mc.sayda.creraces.item.PufferfishJuiceMixItem;
import mc.sayda.creraces.item.QuestionablePhoneItem;
import mc.sayda.creraces.item.RaceChangeItem;
import mc.sayda.creraces.item.RaceMonocleItem;
import mc.sayda.creraces.item.RaceResetItem;
import mc.sayda.creraces.item.RaceSelectItem;
import mc.sayda.creraces.item.RatSceptreItem;
import mc.sayda.creraces.item.RatToothItem;
import mc.sayda.creraces.item.RatkinBulletItem;
import mc.sayda.creraces.item.RatlingGunAmmoItem;
import mc.sayda.creraces.item.RatlingGunItem;
import mc.sayda.creraces.item.RatlingGunMagazineItem;
import mc.sayda.creraces.item.RecipeBookItem;
import mc.sayda.creraces.item.RohansCandleItem;
import mc.sayda.creraces.item.RoseStaffItem;
import mc.sayda.creraces.item.ScorpionChainItem;
import mc.sayda.creraces.item.ShadowArrowItem;
import mc.sayda.creraces.item.ShowStatsActiveItem;
import mc.sayda.creraces.item.ShowStatsItem;
import mc.sayda.creraces.item.SlimeBucketItem;
import mc.sayda.creraces.item.SlingshotItem;
import mc.sayda.creraces.item.SpecialRaceArmorArmorItem;
import mc.sayda.creraces.item.SpectralSkyfallItem;
import mc.sayda.creraces.item.StrengthChip1Item;
import mc.sayda.creraces.item.StrengthChip2Item;
import mc.sayda.creraces.item.StrengthChip3Item;
import mc.sayda.creraces.item.StrengthChip4Item;
import mc.sayda.creraces.item.SummoningPowderBrownItem;
import mc.sayda.creraces.item.SummoningPowderGreenItem;
import mc.sayda.creraces.item.SummoningPowderItem;
import mc.sayda.creraces.item.SummoningPowderPurpleItem;
import mc.sayda.creraces.item.SummoningStaffItem;
import mc.sayda.creraces.item.SunscreenItem;
import mc.sayda.creraces.item.TechnoCrownItem;
import mc.sayda.creraces.item.TeemoHatItem;
import mc.sayda.creraces.item.TheMaskItem;
import mc.sayda.creraces.item.ThermometerItem;
import mc.sayda.creraces.item.ThrowableBarrelItem;
import mc.sayda.creraces.item.TowelItem;
import mc.sayda.creraces.item.UmbrellaItem;
import mc.sayda.creraces.item.VoidCrystalItem;
import mc.sayda.creraces.item.VoidEyeItem;
import mc.sayda.creraces.item.VoidTearItem;
import mc.sayda.creraces.item.WaterGunItem;
import mc.sayda.creraces.item.WaterResistanceChipItem;
import mc.sayda.creraces.item.WaterResistanceMixItem;
import mc.sayda.creraces.item.WaterRuneItem;
import mc.sayda.creraces.item.WaterStaffItem;
import mc.sayda.creraces.item.WorldStateWandItem;
import mc.sayda.creraces.item.YellowMermaidArmorItem;
import mc.sayda.creraces.item.inventory.GolemTabletInventoryCapability;
import mc.sayda.creraces.item.inventory.ItemStorageInventoryCapability;
import mc.sayda.creraces.item.inventory.RecipeBookInventoryCapability;
import mc.sayda.creraces.procedures.AirStaffReturnModeProcedure;
import mc.sayda.creraces.procedures.EarthStaffReturnModeProcedure;
import mc.sayda.creraces.procedures.EssenceSummonReturnTypeProcedure;
import mc.sayda.creraces.procedures.FireStaffReturnModeProcedure;
import mc.sayda.creraces.procedures.WaterStaffReturnModeProcedure;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@Mod.EventBusSubscriber(
		bus = Mod.EventBusSubscriber.Bus.MOD
)
public class CreracesModItems {
	/**
	 * The item register bound to the creraces namespace; every item holder in this class goes
	 * through it. It must stay the first field. The block and doubleBlock helpers read it through
	 * a method call, and the compiler does not check method calls for forward references. Moving
	 * it below any block(...) field would leave it null at that point and fail class
	 * initialization with a NullPointerException.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(BuiltInRegistries.ITEM, "creraces");
	/**
	 * register stores the supplier under the given name and returns a holder at once. The
	 * RaceResetItem is built only when the item registry event runs the supplier, and get() on the
	 * holder fails before then. The name becomes the item id creraces:race_reset, so it must be a
	 * valid lowercase resource path. It must also be unique in this register: registering a name
	 * twice throws while the class is initializing.
	 */
	public static final DeferredHolder<Item, Item> RACE_RESET = REGISTRY.register("race_reset", () -> new RaceResetItem());
	/**
	 * Each supplier builds a new instance per call. The registry needs its own Item object per
	 * entry, so a supplier must never return an object that is shared with another holder.
	 */
	public static final DeferredHolder<Item, Item> DEBUGSTICK = REGISTRY.register("debugstick", () -> new DebugstickItem());
	// Start of user code block custom items
	public static final DeferredHolder<Item, Item> SPECIAL_RACE_ARMOR_HELMET = REGISTRY.register("special_race_armor_helmet",
			() -> new SpecialRaceArmorArmorItem.Helmet());
	/**
	 * The special race armor registers only a helmet and boots here, each from its own nested
	 * class of SpecialRaceArmorArmorItem. No chestplate or leggings holder exists for this set, so
	 * code that looks one up by id finds nothing.
	 */
	public static final DeferredHolder<Item, Item> SPECIAL_RACE_ARMOR_BOOTS = REGISTRY.register("special_race_armor_boots",
			() -> new SpecialRaceArmorArmorItem.Boots());
	// End of user code block custom items
	public static final DeferredHolder<Item, Item> MEAT_BONE = REGISTRY.register("meat_bone", () -> new MeatBoneItem());
	public static final DeferredHolder<Item, Item> WATER_RESISTANCE_MIX = REGISTRY.register("water_resistance_mix", () -> new WaterResistanceMixItem());
	/**
	 * Block items go through the block helper rather than a literal name. The item id is taken
	 * from the block holder's path, so the item and the block always share an id, and renaming the
	 * block renames its item. Only the holder's id is read at this point; the block object itself
	 * is fetched later inside the helper's supplier.
	 */
	public static final DeferredHolder<Item, Item> DRUG_BREWER = block(CreracesModBlocks.DRUG_BREWER);
	public static final DeferredHolder<Item, Item> BLUE_MUSHROOM = block(CreracesModBlocks.BLUE_MUSHROOM);
	/**
	 * The movement, jump and strength chips each use a separate class per tier, under ids ending
	 * in _1, _2 and _3. The fourth tier of all three families is declared further down next to the
	 * other tier-4 chips, but its id follows the same pattern.
	 */
	public static final DeferredHolder<Item, Item> MOVEMENT_CHIP_1 = REGISTRY.register("movement_chip_1", () -> new MovementChip1Item());
	public static final DeferredHolder<Item, Item> MOVEMENT_CHIP_2 = REGISTRY.register("movement_chip_2", () -> new MovementChip2Item());
	public static final DeferredHolder<Item, Item> MOVEMENT_CHIP_3 = REGISTRY.register("movement_chip_3", () -> new MovementChip3Item());
	public static final DeferredHolder<Item, Item> JUMP_CHIP_1 = REGISTRY.register("jump_chip_1", () -> new JumpChip1Item());
	public static final DeferredHolder<Item, Item> JUMP_CHIP_2 = REGISTRY.register("jump_chip_2", () -> new JumpChip2Item());
	public static final DeferredHolder<Item, Item> JUMP_CHIP_3 = REGISTRY.register("jump_chip_3", () -> new JumpChip3Item());
	public static final DeferredHolder<Item, Item> WATER_RESISTANCE_CHIP = REGISTRY.register("water_resistance_chip", () -> new WaterResistanceChipItem());
	public static final DeferredHolder<Item, Item> NIGHT_VISION_CHIP = REGISTRY.register("night_vision_chip", () -> new NightVisionChipItem());
	public static final DeferredHolder<Item, Item> STRENGTH_CHIP_1 = REGISTRY.register("strength_chip_1", () -> new StrengthChip1Item());
	public static final DeferredHolder<Item, Item> STRENGTH_CHIP_2 = REGISTRY.register("strength_chip_2", () -> new StrengthChip2Item());
	public static final DeferredHolder<Item, Item> STRENGTH_CHIP_3 = REGISTRY.register("strength_chip_3", () -> new StrengthChip3Item());
	/**
	 * The race items (reset, select, change, monocle) are independent registrations with no shared
	 * state in this class. Whatever links them lives in their own item classes.
	 */
	public static final DeferredHolder<Item, Item> RACE_SELECT = REGISTRY.register("race_select", () -> new RaceSelectItem());
	public static final DeferredHolder<Item, Item> PREDATOR_DAGGER = REGISTRY.register("predator_dagger", () -> new PredatorDaggerItem());
	public static final DeferredHolder<Item, Item> HEALTH_REGEN_CHIP = REGISTRY.register("health_regen_chip", () -> new HealthRegenChipItem());
	/**
	 * Summoned dirt gets a normal placeable BlockItem like every other block() entry, with default
	 * item properties.
	 */
	public static final DeferredHolder<Item, Item> SUMMONED_DIRT = block(CreracesModBlocks.SUMMONED_DIRT);
	public static final DeferredHolder<Item, Item> EARTH_RUNE = REGISTRY.register("earth_rune", () -> new EarthRuneItem());
	public static final DeferredHolder<Item, Item> WATER_RUNE = REGISTRY.register("water_rune", () -> new WaterRuneItem());
	public static final DeferredHolder<Item, Item> FIRE_RUNE = REGISTRY.register("fire_rune", () -> new FireRuneItem());
	public static final DeferredHolder<Item, Item> AIR_RUNE = REGISTRY.register("air_rune", () -> new AirRuneItem());
	public static final DeferredHolder<Item, Item> LIMESTONE = block(CreracesModBlocks.LIMESTONE);
	public static final DeferredHolder<Item, Item> CLEAR_RUNE = REGISTRY.register("clear_rune", () -> new ClearRuneItem());
	/**
	 * The active and inactive runic altars are separate blocks, and each gets its own item through
	 * the helper. A stack of one therefore never stacks with the other, and code that must treat
	 * both the same has to test both holders.
	 */
	public static final DeferredHolder<Item, Item> RUNIC_ALTAR_ACTIVE = block(CreracesModBlocks.RUNIC_ALTAR_ACTIVE);
	public static final DeferredHolder<Item, Item> RUNIC_PILLAR = block(CreracesModBlocks.RUNIC_PILLAR);
	public static final DeferredHolder<Item, Item> RUNIC_PILLAR_COMPONENT = block(CreracesModBlocks.RUNIC_PILLAR_COMPONENT);
	public static final DeferredHolder<Item, Item> RUNIC_ALTAR = block(CreracesModBlocks.RUNIC_ALTAR);
	/**
	 * This holder is also read by registerCapabilities. Stacks of this item get an item handler
	 * backed by the RECIPE_BOOK_INVENTORY attachment, so replacing the item supplied here changes
	 * which stacks carry that inventory.
	 */
	public static final DeferredHolder<Item, Item> RECIPE_BOOK = REGISTRY.register("recipe_book", () -> new RecipeBookItem());
	public static final DeferredHolder<Item, Item> STRENGTH_CHIP_4 = REGISTRY.register("strength_chip_4", () -> new StrengthChip4Item());
	public static final DeferredHolder<Item, Item> MOVEMENT_CHIP_4 = REGISTRY.register("movement_chip_4", () -> new MovementChip4Item());
	public static final DeferredHolder<Item, Item> JUMP_CHIP_4 = REGISTRY.register("jump_chip_4", () -> new JumpChip4Item());
	public static final DeferredHolder<Item, Item> FIRE_RESISTANCE_CHIP = REGISTRY.register("fire_resistance_chip", () -> new FireResistanceChipItem());
	public static final DeferredHolder<Item, Item> CREATIVE_CHIP = REGISTRY.register("creative_chip", () -> new CreativeChipItem());
	public static final DeferredHolder<Item, Item> BLESSED_WATER_BUCKET = REGISTRY.register("blessed_water_bucket", () -> new BlessedWaterItem());
	/**
	 * The inactive and active ancient shard are two distinct items with different ids. A stack of
	 * one is never a stack of the other, and checks against one holder do not match the other.
	 */
	public static final DeferredHolder<Item, Item> ANCIENT_SHARD_ITEM = REGISTRY.register("ancient_shard_item", () -> new AncientShardItem());
	public static final DeferredHolder<Item, Item> ANCIENT_SHARD_ACTIVE_ITEM = REGISTRY.register("ancient_shard_active_item", () -> new AncientShardActiveItem());
	/**
	 * Like the recipe book, this holder is tied in registerCapabilities to its own attachment,
	 * ITEM_STORAGE_INVENTORY. Each stack of it therefore exposes a separate item handler.
	 */
	public static final DeferredHolder<Item, Item> ITEM_STORAGE = REGISTRY.register("item_storage", () -> new ItemStorageItem());
	public static final DeferredHolder<Item, Item> CRYSTAL_ROSE_ITEM = REGISTRY.register("crystal_rose_item", () -> new CrystalRoseItem());
	public static final DeferredHolder<Item, Item> ORB_HELLFIRE_ITEM = REGISTRY.register("orb_hellfire_item", () -> new OrbHellfireItem());
	public static final DeferredHolder<Item, Item> CURSED_TOME_ITEM = REGISTRY.register("cursed_tome_item", () -> new CursedTomeItem());
	public static final DeferredHolder<Item, Item> MYSTERIOUS_DEVICE_ITEM = REGISTRY.register("mysterious_device_item", () -> new MysteriousDeviceItem());
	/**
	 * The id is demon_tear_item while the class is DevilTearItem. Only the id string is saved in
	 * world and inventory data, so changing that string would orphan existing stacks even though
	 * the class stays the same.
	 */
	public static final DeferredHolder<Item, Item> DEMON_TEAR_ITEM = REGISTRY.register("demon_tear_item", () -> new DevilTearItem());
	public static final DeferredHolder<Item, Item> VOID_CRYSTAL_ITEM = REGISTRY.register("void_crystal_item", () -> new VoidCrystalItem());
	public static final DeferredHolder<Item, Item> VOID_EYE_ITEM = REGISTRY.register("void_eye_item", () -> new VoidEyeItem());
	public static final DeferredHolder<Item, Item> DEMON_EYE_ITEM = REGISTRY.register("demon_eye_item", () -> new DemonEyeItem());
	public static final DeferredHolder<Item, Item> VOID_TEAR_ITEM = REGISTRY.register("void_tear_item", () -> new VoidTearItem());
	public static final DeferredHolder<Item, Item> BROKEN_BLADE_ITEM = REGISTRY.register("broken_blade_item", () -> new BrokenBladeItem());
	public static final DeferredHolder<Item, Item> SCORPION_CHAIN_ITEM = REGISTRY.register("scorpion_chain_item", () -> new ScorpionChainItem());
	public static final DeferredHolder<Item, Item> ANCIENT_AXE_ITEM = REGISTRY.register("ancient_axe_item", () -> new AncientAxeItem());
	public static final DeferredHolder<Item, Item> ANCIENT_KEY_ITEM = REGISTRY.register("ancient_key_item", () -> new AncientKeyItem());
	public static final DeferredHolder<Item, Item> ROHANS_CANDLE_ITEM = REGISTRY.register("rohans_candle_item", () -> new RohansCandleItem());
	public static final DeferredHolder<Item, Item> MAGMA_ROD_ITEM = REGISTRY.register("magma_rod_item", () -> new MagmaRodItem());
	public static final DeferredHolder<Item, Item> PLASMA_WAND_ITEM = REGISTRY.register("plasma_wand_item", () -> new PlasmaWandItem());
	public static final DeferredHolder<Item, Item> ITEM_SHOP = block(CreracesModBlocks.ITEM_SHOP);
	/**
	 * Show stats and its active form are registered as two items, in the same pattern as the
	 * ancient shards above. Each has its own id and model.
	 */
	public static final DeferredHolder<Item, Item> SHOW_STATS = REGISTRY.register("show_stats", () -> new ShowStatsItem());
	public static final DeferredHolder<Item, Item> SHOW_STATS_ACTIVE = REGISTRY.register("show_stats_active", () -> new ShowStatsActiveItem());
	/**
	 * The six fairy orbs are blocks, so each gets a plain BlockItem whose id matches its block
	 * holder.
	 */
	public static final DeferredHolder<Item, Item> DAY_FAIRY_ORB = block(CreracesModBlocks.DAY_FAIRY_ORB);
	public static final DeferredHolder<Item, Item> NIGHT_FAIRY_ORB = block(CreracesModBlocks.NIGHT_FAIRY_ORB);
	public static final DeferredHolder<Item, Item> SPRING_FAIRY_ORB = block(CreracesModBlocks.SPRING_FAIRY_ORB);
	public static final DeferredHolder<Item, Item> SUMMER_FAIRY_ORB = block(CreracesModBlocks.SUMMER_FAIRY_ORB);
	public static final DeferredHolder<Item, Item> AUTUMN_FAIRY_ORB = block(CreracesModBlocks.AUTUMN_FAIRY_ORB);
	public static final DeferredHolder<Item, Item> WINTER_FAIRY_ORB = block(CreracesModBlocks.WINTER_FAIRY_ORB);
	public static final DeferredHolder<Item, Item> THERMOMETER = REGISTRY.register("thermometer", () -> new ThermometerItem());
	public static final DeferredHolder<Item, Item> LIGHT_ORB = block(CreracesModBlocks.LIGHT_ORB);
	public static final DeferredHolder<Item, Item> DARK_ORB = block(CreracesModBlocks.DARK_ORB);
	public static final DeferredHolder<Item, Item> ANDROID_WORKSTATION = block(CreracesModBlocks.ANDROID_WORKSTATION);
	/**
	 * The golem tablet is the third item that registerCapabilities gives an attachment-backed item
	 * handler, using GOLEM_TABLET_INVENTORY.
	 */
	public static final DeferredHolder<Item, Item> GOLEM_TABLET = REGISTRY.register("golem_tablet", () -> new GolemTabletItem());
	public static final DeferredHolder<Item, Item> QUESTIONABLE_PHONE = REGISTRY.register("questionable_phone", () -> new QuestionablePhoneItem());
	public static final DeferredHolder<Item, Item> RUNIC_ENHANCER_ACTIVE = block(CreracesModBlocks.RUNIC_ENHANCER_ACTIVE);
	public static final DeferredHolder<Item, Item> RUNIC_STEPPING_STONE = block(CreracesModBlocks.RUNIC_STEPPING_STONE);
	public static final DeferredHolder<Item, Item> RUNIC_CONTROL_PANEL = block(CreracesModBlocks.RUNIC_CONTROL_PANEL);
	public static final DeferredHolder<Item, Item> RUNIC_ENHANCER = block(CreracesModBlocks.RUNIC_ENHANCER);
	/**
	 * Essence has an id of its own, separate from essence_death, essence_lantern and
	 * essence_summon further down. Of these, only essence_summon gets a client model property.
	 */
	public static final DeferredHolder<Item, Item> ESSENCE = REGISTRY.register("essence", () -> new EssenceItem());
	public static final DeferredHolder<Item, Item> MECHANICAL_SOUL_SAND = block(CreracesModBlocks.MECHANICAL_SOUL_SAND);
	/**
	 * DeferredSpawnEggItem takes the entity holder instead of the resolved entity type. The type
	 * is looked up when the egg needs it, so this field does not force the entity to be registered
	 * first. The two ints are the egg's primary and secondary colors as packed ARGB values.
	 */
	public static final DeferredHolder<Item, Item> FIRE_ELEMENTAL_SPAWN_EGG = REGISTRY.register("fire_elemental_spawn_egg",
			() -> new DeferredSpawnEggItem(CreracesModEntities.FIRE_ELEMENTAL, -10079488, -6750208, new Item.Properties()));
	/**
	 * The four elemental eggs share the same primary color and differ only in the secondary color.
	 * Every egg builds fresh default Item.Properties inside its supplier.
	 */
	public static final DeferredHolder<Item, Item> WATER_ELEMENTAL_SPAWN_EGG = REGISTRY.register("water_elemental_spawn_egg",
			() -> new DeferredSpawnEggItem(CreracesModEntities.WATER_ELEMENTAL, -10079488, -16750900, new Item.Properties()));
	public static final DeferredHolder<Item, Item> EARTH_ELEMENTAL_SPAWN_EGG = REGISTRY.register("earth_elemental_spawn_egg",
			() -> new DeferredSpawnEggItem(CreracesModEntities.EARTH_ELEMENTAL, -10079488, -16724992, new Item.Properties()));
	/**
	 * The air elemental egg follows the same pattern: the shared primary color and its own
	 * secondary color.
	 */
	public static final DeferredHolder<Item, Item> AIR_ELEMENTAL_SPAWN_EGG = REGISTRY.register("air_elemental_spawn_egg",
			() -> new DeferredSpawnEggItem(CreracesModEntities.AIR_ELEMENTAL, -10079488, -1, new Item.Properties()));
	public static final DeferredHolder<Item, Item> RACE_CHANGE = REGISTRY.register("race_change", () -> new RaceChangeItem());
	public static final DeferredHolder<Item, Item> CLOUD_STAFF = REGISTRY.register("cloud_staff", () -> new CloudStaffItem());
	/**
	 * Each mermaid armor color registers one holder per armor slot, each built from that slot's
	 * nested class. The slot suffix in the id is what the item model and texture files are looked
	 * up by, since item models resolve from the item id.
	 */
	public static final DeferredHolder<Item, Item> GREEN_MERMAID_ARMOR_HELMET = REGISTRY.register("green_mermaid_armor_helmet", () -> new GreenMermaidArmorItem.Helmet());
	public static final DeferredHolder<Item, Item> GREEN_MERMAID_ARMOR_CHESTPLATE = REGISTRY.register("green_mermaid_armor_chestplate",
			() -> new GreenMermaidArmorItem.Chestplate());
	public static final DeferredHolder<Item, Item> GREEN_MERMAID_ARMOR_LEGGINGS = REGISTRY.register("green_mermaid_armor_leggings",
			() -> new GreenMermaidArmorItem.Leggings());
	public static final DeferredHolder<Item, Item> GREEN_MERMAID_ARMOR_BOOTS = REGISTRY.register("green_mermaid_armor_boots",
			() -> new GreenMermaidArmorItem.Boots());
	/**
	 * The yellow set repeats the green set's four-slot layout with its own class. Only the
	 * wrapping of the lines differs, not the registration.
	 */
	public static final DeferredHolder<Item, Item> YELLOW_MERMAID_ARMOR_HELMET = REGISTRY.register("yellow_mermaid_armor_helmet",
			() -> new YellowMermaidArmorItem.Helmet());
	public static final DeferredHolder<Item, Item> YELLOW_MERMAID_ARMOR_CHESTPLATE = REGISTRY.register("yellow_mermaid_armor_chestplate",
			() -> new YellowMermaidArmorItem.Chestplate());
	public static final DeferredHolder<Item, Item> YELLOW_MERMAID_ARMOR_LEGGINGS = REGISTRY.register("yellow_mermaid_armor_leggings",
			() -> new YellowMermaidArmorItem.Leggings());
	public static final DeferredHolder<Item, Item> YELLOW_MERMAID_ARMOR_BOOTS = REGISTRY.register("yellow_mermaid_armor_boots", () -> new YellowMermaidArmorItem.Boots());
	public static final DeferredHolder<Item, Item> BLUE_MERMAID_ARMOR_HELMET = REGISTRY.register("blue_mermaid_armor_helmet", () -> new BlueMermaidArmorItem.Helmet());
	public static final DeferredHolder<Item, Item> BLUE_MERMAID_ARMOR_CHESTPLATE = REGISTRY.register("blue_mermaid_armor_chestplate",
			() -> new BlueMermaidArmorItem.Chestplate());
	public static final DeferredHolder<Item, Item> BLUE_MERMAID_ARMOR_LEGGINGS = REGISTRY.register("blue_mermaid_armor_leggings",
			() -> new BlueMermaidArmorItem.Leggings());
	public static final DeferredHolder<Item, Item> BLUE_MERMAID_ARMOR_BOOTS = REGISTRY.register("blue_mermaid_armor_boots", () -> new BlueMermaidArmorItem.Boots());
	/**
	 * The diving suit is another full four-slot armor set, each piece from its own nested class of
	 * DivingSuitArmorItem.
	 */
	public static final DeferredHolder<Item, Item> DIVING_SUIT_ARMOR_HELMET = REGISTRY.register("diving_suit_armor_helmet", () -> new DivingSuitArmorItem.Helmet());
	public static final DeferredHolder<Item, Item> DIVING_SUIT_ARMOR_CHESTPLATE = REGISTRY.register("diving_suit_armor_chestplate",
			() -> new DivingSuitArmorItem.Chestplate());
	public static final DeferredHolder<Item, Item> DIVING_SUIT_ARMOR_LEGGINGS = REGISTRY.register("diving_suit_armor_leggings", () -> new DivingSuitArmorItem.Leggings());
	public static final DeferredHolder<Item, Item> DIVING_SUIT_ARMOR_BOOTS = REGISTRY.register("diving_suit_armor_boots", () -> new DivingSuitArmorItem.Boots());
	public static final DeferredHolder<Item, Item> PUFFERFISH_JUICE_MIX = REGISTRY.register("pufferfish_juice_mix", () -> new PufferfishJuiceMixItem());
	/**
	 * The clear armor set registers all four slots as well, matching the layout of the diving suit
	 * and mermaid sets.
	 */
	public static final DeferredHolder<Item, Item> CLEAR_ARMOR_HELMET = REGISTRY.register("clear_armor_helmet", () -> new ClearArmorItem.Helmet());
	public static final DeferredHolder<Item, Item> CLEAR_ARMOR_CHESTPLATE = REGISTRY.register("clear_armor_chestplate", () -> new ClearArmorItem.Chestplate());
	public static final DeferredHolder<Item, Item> CLEAR_ARMOR_LEGGINGS = REGISTRY.register("clear_armor_leggings", () -> new ClearArmorItem.Leggings());
	public static final DeferredHolder<Item, Item> CLEAR_ARMOR_BOOTS = REGISTRY.register("clear_armor_boots", () -> new ClearArmorItem.Boots());
	public static final DeferredHolder<Item, Item> TOXIC_SURPRISE = block(CreracesModBlocks.TOXIC_SURPRISE);
	/**
	 * This spawn egg uses the same deferred-entity pattern as the elemental eggs, with its own
	 * pair of packed colors.
	 */
	public static final DeferredHolder<Item, Item> AMOGUS_SPAWN_EGG = REGISTRY.register("amogus_spawn_egg",
			() -> new DeferredSpawnEggItem(CreracesModEntities.AMOGUS, -3407872, -13395457, new Item.Properties()));
	/**
	 * These cosmetic sets are helmet-only: each registers just the Helmet nested class, and no
	 * other slot exists for them in this register.
	 */
	public static final DeferredHolder<Item, Item> NELY_WINGS_HELMET = REGISTRY.register("nely_wings_helmet", () -> new NelyWingsItem.Helmet());
	public static final DeferredHolder<Item, Item> GOLDEN_LAUREL_HELMET = REGISTRY.register("golden_laurel_helmet", () -> new GoldenLaurelItem.Helmet());
	public static final DeferredHolder<Item, Item> BEANIE_HELMET = REGISTRY.register("beanie_helmet", () -> new BeanieItem.Helmet());
	public static final DeferredHolder<Item, Item> SPIKES = block(CreracesModBlocks.SPIKES);
	public static final DeferredHolder<Item, Item> LUST_SPIKES = block(CreracesModBlocks.LUST_SPIKES);
	public static final DeferredHolder<Item, Item> DIMENSION_TELEPORTER = block(CreracesModBlocks.DIMENSION_TELEPORTER);
	public static final DeferredHolder<Item, Item> AERY_SHARD = REGISTRY.register("aery_shard", () -> new AeryShardItem());
	public static final DeferredHolder<Item, Item> JAR = block(CreracesModBlocks.JAR);
	public static final DeferredHolder<Item, Item> JAR_OPEN = block(CreracesModBlocks.JAR_OPEN);
	/**
	 * The four coin tiers are separate items, so stacks of different tiers never merge. Penny and
	 * dime further down are two more independent item ids.
	 */
	public static final DeferredHolder<Item, Item> COIN_BRONZE = REGISTRY.register("coin_bronze", () -> new CoinBronzeItem());
	public static final DeferredHolder<Item, Item> COIN_SILVER = REGISTRY.register("coin_silver", () -> new CoinSilverItem());
	public static final DeferredHolder<Item, Item> COIN_GOLD = REGISTRY.register("coin_gold", () -> new CoinGoldItem());
	public static final DeferredHolder<Item, Item> COIN_PLATINUM = REGISTRY.register("coin_platinum", () -> new CoinPlatinumItem());
	public static final DeferredHolder<Item, Item> TEMPERED_GLASS = block(CreracesModBlocks.TEMPERED_GLASS);
	public static final DeferredHolder<Item, Item> TEMPERED_GLASS_PANE = block(CreracesModBlocks.TEMPERED_GLASS_PANE);
	public static final DeferredHolder<Item, Item> ENCHANTED_DRYAD_APPLE = REGISTRY.register("enchanted_dryad_apple", () -> new EnchantedDryadAppleItem());
	public static final DeferredHolder<Item, Item> DRYAD_APPLE = REGISTRY.register("dryad_apple", () -> new DryadAppleItem());
	public static final DeferredHolder<Item, Item> PUFFERFISH_JUICE = REGISTRY.register("pufferfish_juice", () -> new PufferfishJuiceItem());
	public static final DeferredHolder<Item, Item> SUNSCREEN = REGISTRY.register("sunscreen", () -> new SunscreenItem());
	/**
	 * Cores 1 through 5 each use their own class; the number in the id is the only thing that
	 * orders them here.
	 */
	public static final DeferredHolder<Item, Item> CORE_1 = REGISTRY.register("core_1", () -> new Core1Item());
	public static final DeferredHolder<Item, Item> CORE_2 = REGISTRY.register("core_2", () -> new Core2Item());
	public static final DeferredHolder<Item, Item> CORE_3 = REGISTRY.register("core_3", () -> new Core3Item());
	public static final DeferredHolder<Item, Item> CORE_4 = REGISTRY.register("core_4", () -> new Core4Item());
	public static final DeferredHolder<Item, Item> CORE_5 = REGISTRY.register("core_5", () -> new Core5Item());
	public static final DeferredHolder<Item, Item> SLIME_BUCKET = REGISTRY.register("slime_bucket", () -> new SlimeBucketItem());
	/**
	 * The dryad wood family is almost entirely block items made by the helper: logs, leaves,
	 * sapling, planks, stairs, slab, fence, gate, button and trapdoor. The door below is the
	 * exception.
	 */
	public static final DeferredHolder<Item, Item> DRYAD_LOG = block(CreracesModBlocks.DRYAD_LOG);
	public static final DeferredHolder<Item, Item> DRYAD_LEAVES = block(CreracesModBlocks.DRYAD_LEAVES);
	public static final DeferredHolder<Item, Item> DRYAD_LOG_CORE = block(CreracesModBlocks.DRYAD_LOG_CORE);
	public static final DeferredHolder<Item, Item> DRYAD_SAPLING = block(CreracesModBlocks.DRYAD_SAPLING);
	public static final DeferredHolder<Item, Item> DRYAD_PLANKS = block(CreracesModBlocks.DRYAD_PLANKS);
	public static final DeferredHolder<Item, Item> DRYAD_STAIRS = block(CreracesModBlocks.DRYAD_STAIRS);
	public static final DeferredHolder<Item, Item> DRYAD_SLAB = block(CreracesModBlocks.DRYAD_SLAB);
	public static final DeferredHolder<Item, Item> DRYAD_FENCE = block(CreracesModBlocks.DRYAD_FENCE);
	public static final DeferredHolder<Item, Item> DRYAD_FENCE_GATE = block(CreracesModBlocks.DRYAD_FENCE_GATE);
	public static final DeferredHolder<Item, Item> DRYAD_BUTTON = block(CreracesModBlocks.DRYAD_BUTTON);
	public static final DeferredHolder<Item, Item> DRYAD_TRAPDOOR = block(CreracesModBlocks.DRYAD_TRAPDOOR);
	/**
	 * The door goes through doubleBlock, so its item is a DoubleHighBlockItem, the vanilla item
	 * class for two-block-tall blocks. When placing, it also clears the space above the target
	 * position, which a plain BlockItem from the block helper would not do.
	 */
	public static final DeferredHolder<Item, Item> DRYAD_DOOR = doubleBlock(CreracesModBlocks.DRYAD_DOOR);
	/**
	 * Dryad sap sits among the dryad block items but is a standalone item with its own class, not
	 * a block item.
	 */
	public static final DeferredHolder<Item, Item> DRYAD_SAP = REGISTRY.register("dryad_sap", () -> new DryadSapItem());
	public static final DeferredHolder<Item, Item> DRYAD_WOOD = block(CreracesModBlocks.DRYAD_WOOD);
	public static final DeferredHolder<Item, Item> DRYAD_PRESSURE_PLATE = block(CreracesModBlocks.DRYAD_PRESSURE_PLATE);
	public static final DeferredHolder<Item, Item> SCORCHED_OAK_LOG = block(CreracesModBlocks.SCORCHED_OAK_LOG);
	public static final DeferredHolder<Item, Item> GOLDEN_ARROW = REGISTRY.register("golden_arrow", () -> new GoldenArrowItem());
	/**
	 * Crystal buds 0 to 3, the budding crystal and the crystal block are all block items. The
	 * loose dwarf crystal below is a separate non-block item.
	 */
	public static final DeferredHolder<Item, Item> DWARF_CRYSTAL_BUD_0 = block(CreracesModBlocks.DWARF_CRYSTAL_BUD_0);
	public static final DeferredHolder<Item, Item> DWARF_CRYSTAL_BUD_1 = block(CreracesModBlocks.DWARF_CRYSTAL_BUD_1);
	public static final DeferredHolder<Item, Item> DWARF_CRYSTAL_BUD_2 = block(CreracesModBlocks.DWARF_CRYSTAL_BUD_2);
	public static final DeferredHolder<Item, Item> DWARF_CRYSTAL_BUD_3 = block(CreracesModBlocks.DWARF_CRYSTAL_BUD_3);
	public static final DeferredHolder<Item, Item> BUDDING_DWARF_CRYSTAL = block(CreracesModBlocks.BUDDING_DWARF_CRYSTAL);
	public static final DeferredHolder<Item, Item> DWARF_CRYSTAL_BLOCK = block(CreracesModBlocks.DWARF_CRYSTAL_BLOCK);
	/**
	 * This item shares the dwarf crystal name but not an id with any block. Its id has no _block
	 * or _bud suffix, so it cannot collide with the block items above.
	 */
	public static final DeferredHolder<Item, Item> DWARF_CRYSTAL = REGISTRY.register("dwarf_crystal", () -> new DwarfCrystalItem());
	public static final DeferredHolder<Item, Item> DRYAD_TREE_REMOVER = REGISTRY.register("dryad_tree_remover", () -> new DryadTreeRemoverItem());
	public static final DeferredHolder<Item, Item> DRYAD_ROOT = block(CreracesModBlocks.DRYAD_ROOT);
	public static final DeferredHolder<Item, Item> DRYAD_PETRIFIED_WOOD = block(CreracesModBlocks.DRYAD_PETRIFIED_WOOD);
	public static final DeferredHolder<Item, Item> DRYAD_LANTERN = block(CreracesModBlocks.DRYAD_LANTERN);
	public static final DeferredHolder<Item, Item> DRYAD_EXPANSION_PANEL = block(CreracesModBlocks.DRYAD_EXPANSION_PANEL);
	public static final DeferredHolder<Item, Item> GOLDEN_DRYAD_APPLE = REGISTRY.register("golden_dryad_apple", () -> new GoldenDryadAppleItem());
	public static final DeferredHolder<Item, Item> FLOWER_STAFF = REGISTRY.register("flower_staff", () -> new FlowerStaffItem());
	public static final DeferredHolder<Item, Item> ROSE_STAFF = REGISTRY.register("rose_staff", () -> new RoseStaffItem());
	public static final DeferredHolder<Item, Item> FROST_FIRE_STAFF = REGISTRY.register("frost_fire_staff", () -> new FrostFireStaffItem());
	public static final DeferredHolder<Item, Item> BEE_NEST = REGISTRY.register("bee_nest", () -> new BeeNestItem());
	public static final DeferredHolder<Item, Item> BONE_BLADE = REGISTRY.register("bone_blade", () -> new BoneBladeItem());
	public static final DeferredHolder<Item, Item> TOWEL = REGISTRY.register("towel", () -> new TowelItem());
	public static final DeferredHolder<Item, Item> RACE_MONOCLE = REGISTRY.register("race_monocle", () -> new RaceMonocleItem());
	/**
	 * The fairy oak and spruce stairs are blocks of their own, registered through the same block()
	 * helper as the dryad stairs.
	 */
	public static final DeferredHolder<Item, Item> FAIRY_OAK_STAIRS = block(CreracesModBlocks.FAIRY_OAK_STAIRS);
	public static final DeferredHolder<Item, Item> FAIRY_SPRUCE_STAIRS = block(CreracesModBlocks.FAIRY_SPRUCE_STAIRS);
	public static final DeferredHolder<Item, Item> TECHNO_CROWN = REGISTRY.register("techno_crown", () -> new TechnoCrownItem());
	/**
	 * The monolith and its clear, fire, water, earth and air variants are six separate blocks.
	 * Each gets a matching BlockItem with the same id.
	 */
	public static final DeferredHolder<Item, Item> MONOLITH = block(CreracesModBlocks.MONOLITH);
	public static final DeferredHolder<Item, Item> MONOLITH_CLEAR = block(CreracesModBlocks.MONOLITH_CLEAR);
	public static final DeferredHolder<Item, Item> MONOLITH_FIRE = block(CreracesModBlocks.MONOLITH_FIRE);
	public static final DeferredHolder<Item, Item> MONOLITH_WATER = block(CreracesModBlocks.MONOLITH_WATER);
	public static final DeferredHolder<Item, Item> MONOLITH_EARTH = block(CreracesModBlocks.MONOLITH_EARTH);
	public static final DeferredHolder<Item, Item> MONOLITH_AIR = block(CreracesModBlocks.MONOLITH_AIR);
	public static final DeferredHolder<Item, Item> DRYAD_TOTEM = block(CreracesModBlocks.DRYAD_TOTEM);
	/**
	 * The blueprint monolith is an item with its own class, not the BlockItem of any monolith
	 * block.
	 */
	public static final DeferredHolder<Item, Item> BLUEPRINT_MONOLITH = REGISTRY.register("blueprint_monolith", () -> new BlueprintMonolithItem());
	public static final DeferredHolder<Item, Item> THROWABLE_BARREL = REGISTRY.register("throwable_barrel", () -> new ThrowableBarrelItem());
	public static final DeferredHolder<Item, Item> MIRROR = REGISTRY.register("mirror", () -> new MirrorItem());
	/**
	 * The kitsune shrine, the red stripped and weathered logs, the path generator block and the
	 * tori bells all get plain BlockItems. This includes blocks whose names suggest they generate
	 * structures.
	 */
	public static final DeferredHolder<Item, Item> KITSUNE_SHRINE = block(CreracesModBlocks.KITSUNE_SHRINE);
	public static final DeferredHolder<Item, Item> RED_STRIPPED_OAK_LOG = block(CreracesModBlocks.RED_STRIPPED_OAK_LOG);
	public static final DeferredHolder<Item, Item> GENERATE_KITSUNE_PATH = block(CreracesModBlocks.GENERATE_KITSUNE_PATH);
	public static final DeferredHolder<Item, Item> WEATHERED_RED_STRIPPED_OAK_LOG = block(CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG);
	public static final DeferredHolder<Item, Item> TORI_BELL = block(CreracesModBlocks.TORI_BELL);
	public static final DeferredHolder<Item, Item> WEATHERED_TORI_BELL = block(CreracesModBlocks.WEATHERED_TORI_BELL);
	/**
	 * The fsgd id is taken literally from the class name FsgdItem and registered like any other
	 * item.
	 */
	public static final DeferredHolder<Item, Item> FSGD = REGISTRY.register("fsgd", () -> new FsgdItem());
	public static final DeferredHolder<Item, Item> GRIEF_NOTE = block(CreracesModBlocks.GRIEF_NOTE);
	public static final DeferredHolder<Item, Item> OCEANIC_STATUE = block(CreracesModBlocks.OCEANIC_STATUE);
	public static final DeferredHolder<Item, Item> GOBLIN_HAMMER = REGISTRY.register("goblin_hammer", () -> new GoblinHammerItem());
	public static final DeferredHolder<Item, Item> GOBLIN_AIRSHIP_CRATE = REGISTRY.register("goblin_airship_crate", () -> new GoblinAirshipCrateItem());
	public static final DeferredHolder<Item, Item> MANA_POTION = REGISTRY.register("mana_potion", () -> new ManaPotionItem());
	public static final DeferredHolder<Item, Item> HEALTH_POTION = REGISTRY.register("health_potion", () -> new HealthPotionItem());
	/**
	 * Both landmine states are blocks with their own items, so an active landmine can exist as an
	 * item stack separate from the inactive one.
	 */
	public static final DeferredHolder<Item, Item> LANDMINE = block(CreracesModBlocks.LANDMINE);
	public static final DeferredHolder<Item, Item> LANDMINE_ACTIVE = block(CreracesModBlocks.LANDMINE_ACTIVE);
	public static final DeferredHolder<Item, Item> ENERGY_POTION = REGISTRY.register("energy_potion", () -> new EnergyPotionItem());
	/**
	 * This egg resolves its entity holder lazily, like the other spawn eggs.
	 */
	public static final DeferredHolder<Item, Item> BABOMB_SPAWN_EGG = REGISTRY.register("babomb_spawn_egg",
			() -> new DeferredSpawnEggItem(CreracesModEntities.BABOMB, -13408768, -4561658, new Item.Properties()));
	public static final DeferredHolder<Item, Item> GOBLIN_TURRET_CRATE = REGISTRY.register("goblin_turret_crate", () -> new GoblinTurretCrateItem());
	/**
	 * Each music disc is its own item class; the four discs are spread through the list rather
	 * than grouped.
	 */
	public static final DeferredHolder<Item, Item> MUSIC_DISC_PLEASANT_BOPS = REGISTRY.register("music_disc_pleasant_bops", () -> new MusicDiscPleasantBopsItem());
	/**
	 * The six colored crystals are separate items, one class per color.
	 */
	public static final DeferredHolder<Item, Item> CRYSTAL_RED = REGISTRY.register("crystal_red", () -> new CrystalRedItem());
	public static final DeferredHolder<Item, Item> CRYSTAL_ORANGE = REGISTRY.register("crystal_orange", () -> new CrystalOrangeItem());
	public static final DeferredHolder<Item, Item> CRYSTAL_YELLOW = REGISTRY.register("crystal_yellow", () -> new CrystalYellowItem());
	public static final DeferredHolder<Item, Item> CRYSTAL_GREEN = REGISTRY.register("crystal_green", () -> new CrystalGreenItem());
	public static final DeferredHolder<Item, Item> CRYSTAL_BLUE = REGISTRY.register("crystal_blue", () -> new CrystalBlueItem());
	public static final DeferredHolder<Item, Item> CRYSTAL_CYAN = REGISTRY.register("crystal_cyan", () -> new CrystalCyanItem());
	public static final DeferredHolder<Item, Item> ANGELIC_SCULPTURE = block(CreracesModBlocks.ANGELIC_SCULPTURE);
	public static final DeferredHolder<Item, Item> VOLCANIC_IDOL = block(CreracesModBlocks.VOLCANIC_IDOL);
	public static final DeferredHolder<Item, Item> VOLCANIC_ROCK = block(CreracesModBlocks.VOLCANIC_ROCK);
	public static final DeferredHolder<Item, Item> VOLCANIC_ROCK_HARDENED = block(CreracesModBlocks.VOLCANIC_ROCK_HARDENED);
	public static final DeferredHolder<Item, Item> WORLD_STATE_WAND = REGISTRY.register("world_state_wand", () -> new WorldStateWandItem());
	public static final DeferredHolder<Item, Item> UMBRELLA = REGISTRY.register("umbrella", () -> new UmbrellaItem());
	/**
	 * The ratkin egg follows the same deferred spawn egg pattern, with its own color pair.
	 */
	public static final DeferredHolder<Item, Item> RATKIN_SPAWN_EGG = REGISTRY.register("ratkin_spawn_egg",
			() -> new DeferredSpawnEggItem(CreracesModEntities.RATKIN, -9094627, -8445406, new Item.Properties()));
	public static final DeferredHolder<Item, Item> RAT_SCEPTRE = REGISTRY.register("rat_sceptre", () -> new RatSceptreItem());
	/**
	 * The rat den center and the rat hole are blocks, so each gets a matching BlockItem.
	 */
	public static final DeferredHolder<Item, Item> RAT_DEN_CENTER = block(CreracesModBlocks.RAT_DEN_CENTER);
	public static final DeferredHolder<Item, Item> RAT_HOLE = block(CreracesModBlocks.RAT_HOLE);
	public static final DeferredHolder<Item, Item> PENNY = REGISTRY.register("penny", () -> new PennyItem());
	public static final DeferredHolder<Item, Item> DIME = REGISTRY.register("dime", () -> new DimeItem());
	public static final DeferredHolder<Item, Item> DRYAD_LEAVES_FLOWERING = block(CreracesModBlocks.DRYAD_LEAVES_FLOWERING);
	public static final DeferredHolder<Item, Item> DRYAD_LEAVES_FRUIT = block(CreracesModBlocks.DRYAD_LEAVES_FRUIT);
	public static final DeferredHolder<Item, Item> PAPER_LANTERN = block(CreracesModBlocks.PAPER_LANTERN);
	/**
	 * The item id is copied from the block holder's path as it stands, so this item's id is
	 * exactly that block's id.
	 */
	public static final DeferredHolder<Item, Item> PAPER_LANTER_ROPE = block(CreracesModBlocks.PAPER_LANTER_ROPE);
	public static final DeferredHolder<Item, Item> TEEMO_HAT_HELMET = REGISTRY.register("teemo_hat_helmet", () -> new TeemoHatItem.Helmet());
	public static final DeferredHolder<Item, Item> KITSUNE_STATUE = block(CreracesModBlocks.KITSUNE_STATUE);
	public static final DeferredHolder<Item, Item> COOKED_MEAT_CLUB = REGISTRY.register("cooked_meat_club", () -> new CookedMeatClubItem());
	public static final DeferredHolder<Item, Item> MEAT_CLUB = REGISTRY.register("meat_club", () -> new MeatClubItem());
	public static final DeferredHolder<Item, Item> RAT_TOOTH = REGISTRY.register("rat_tooth", () -> new RatToothItem());
	public static final DeferredHolder<Item, Item> CLOUD = block(CreracesModBlocks.CLOUD);
	public static final DeferredHolder<Item, Item> MACHINE_UPGRADE_1 = REGISTRY.register("machine_upgrade_1", () -> new MachineUpgrade1Item());
	public static final DeferredHolder<Item, Item> BEAR_SCULPTURE = block(CreracesModBlocks.BEAR_SCULPTURE);
	public static final DeferredHolder<Item, Item> MUSIC_DISC_UNDERGROUND_CLUB = REGISTRY.register("music_disc_underground_club", () -> new MusicDiscUndergroundClubItem());
	public static final DeferredHolder<Item, Item> VILLAGE_HARASSER = block(CreracesModBlocks.VILLAGE_HARASSER);
	public static final DeferredHolder<Item, Item> MUSIC_DISC_LOFIWARCRIMES = REGISTRY.register("music_disc_lofiwarcrimes", () -> new MusicDiscLofiwarcrimesItem());
	public static final DeferredHolder<Item, Item> OLD_BELL = REGISTRY.register("old_bell", () -> new OldBellItem());
	public static final DeferredHolder<Item, Item> SUMMONING_STAFF = REGISTRY.register("summoning_staff", () -> new SummoningStaffItem());
	public static final DeferredHolder<Item, Item> SUMMONING_POWDER = REGISTRY.register("summoning_powder", () -> new SummoningPowderItem());
	/**
	 * The mortar and pestle is a block item declared between the summoning powder items.
	 * Declaration order does not group them in any other way.
	 */
	public static final DeferredHolder<Item, Item> MORTAR_PESTLE = block(CreracesModBlocks.MORTAR_PESTLE);
	public static final DeferredHolder<Item, Item> SUMMONING_POWDER_GREEN = REGISTRY.register("summoning_powder_green", () -> new SummoningPowderGreenItem());
	public static final DeferredHolder<Item, Item> SUMMONING_POWDER_PURPLE = REGISTRY.register("summoning_powder_purple", () -> new SummoningPowderPurpleItem());
	public static final DeferredHolder<Item, Item> SUMMONING_POWDER_BROWN = REGISTRY.register("summoning_powder_brown", () -> new SummoningPowderBrownItem());
	public static final DeferredHolder<Item, Item> COMMANDING_STAFF = REGISTRY.register("commanding_staff", () -> new CommandingStaffItem());
	public static final DeferredHolder<Item, Item> EQUIPMENT_MANAGER = REGISTRY.register("equipment_manager", () -> new EquipmentManagerItem());
	public static final DeferredHolder<Item, Item> ESSENCE_DEATH = REGISTRY.register("essence_death", () -> new EssenceDeathItem());
	public static final DeferredHolder<Item, Item> ESSENCE_LANTERN = REGISTRY.register("essence_lantern", () -> new EssenceLanternItem());
	public static final DeferredHolder<Item, Item> ESSENCE_SUMMON = REGISTRY.register("essence_summon", () -> new EssenceSummonItem());
	public static final DeferredHolder<Item, Item> RED_PANDA_PLUSH = block(CreracesModBlocks.RED_PANDA_PLUSH);
	public static final DeferredHolder<Item, Item> MUSIC_DISC_VERMINWAVE = REGISTRY.register("music_disc_verminwave", () -> new MusicDiscVerminwaveItem());
	public static final DeferredHolder<Item, Item> RATKIN_WORKSTATION = block(CreracesModBlocks.RATKIN_WORKSTATION);
	/**
	 * The gun, its magazine and its ammo are three separate registrations, each with its own
	 * class.
	 */
	public static final DeferredHolder<Item, Item> RATLING_GUN = REGISTRY.register("ratling_gun", () -> new RatlingGunItem());
	public static final DeferredHolder<Item, Item> RATLING_GUN_MAGAZINE = REGISTRY.register("ratling_gun_magazine", () -> new RatlingGunMagazineItem());
	public static final DeferredHolder<Item, Item> RATLING_GUN_AMMO = REGISTRY.register("ratling_gun_ammo", () -> new RatlingGunAmmoItem());
	/**
	 * These four staff holders are the ones the client handler gives a mode property. A staff
	 * added here without a matching ItemProperties.register call gets no mode predicate for its
	 * model.
	 */
	public static final DeferredHolder<Item, Item> FIRE_STAFF = REGISTRY.register("fire_staff", () -> new FireStaffItem());
	public static final DeferredHolder<Item, Item> WATER_STAFF = REGISTRY.register("water_staff", () -> new WaterStaffItem());
	public static final DeferredHolder<Item, Item> EARTH_STAFF = REGISTRY.register("earth_staff", () -> new EarthStaffItem());
	public static final DeferredHolder<Item, Item> AIR_STAFF = REGISTRY.register("air_staff", () -> new AirStaffItem());
	public static final DeferredHolder<Item, Item> KITSUNE_MASK_HELMET = REGISTRY.register("kitsune_mask_helmet", () -> new KitsuneMaskItem.Helmet());
	public static final DeferredHolder<Item, Item> MARE_ATTACH = REGISTRY.register("mare_attach", () -> new MareAttachItem());
	public static final DeferredHolder<Item, Item> DEATH_RAY = REGISTRY.register("death_ray", () -> new DeathRayItem());
	public static final DeferredHolder<Item, Item> CAPTURE_NET = REGISTRY.register("capture_net", () -> new CaptureNetItem());
	public static final DeferredHolder<Item, Item> BLINDING_DART = REGISTRY.register("blinding_dart", () -> new BlindingDartItem());
	public static final DeferredHolder<Item, Item> SPECTRAL_SKYFALL = REGISTRY.register("spectral_skyfall", () -> new SpectralSkyfallItem());
	public static final DeferredHolder<Item, Item> HARPY_FEATHER = REGISTRY.register("harpy_feather", () -> new HarpyFeatherItem());
	public static final DeferredHolder<Item, Item> SLINGSHOT = REGISTRY.register("slingshot", () -> new SlingshotItem());
	public static final DeferredHolder<Item, Item> RATKIN_BULLET = REGISTRY.register("ratkin_bullet", () -> new RatkinBulletItem());
	public static final DeferredHolder<Item, Item> CRIMSON_SKYFALL = REGISTRY.register("crimson_skyfall", () -> new CrimsonSkyfallItem());
	public static final DeferredHolder<Item, Item> SHADOW_ARROW = REGISTRY.register("shadow_arrow", () -> new ShadowArrowItem());
	public static final DeferredHolder<Item, Item> WATER_GUN = REGISTRY.register("water_gun", () -> new WaterGunItem());
	public static final DeferredHolder<Item, Item> BUBBLE = REGISTRY.register("bubble", () -> new BubbleItem());
	/**
	 * The stone brick variants 0 to 9 and the four GEN blocks are all ordinary block items. Ids
	 * come from their block holders, so a gap or rename in the block list shows up here too.
	 */
	public static final DeferredHolder<Item, Item> STONE_BRICKS_GEN_1 = block(CreracesModBlocks.STONE_BRICKS_GEN_1);
	public static final DeferredHolder<Item, Item> STONE_BRICKS_1 = block(CreracesModBlocks.STONE_BRICKS_1);
	public static final DeferredHolder<Item, Item> STONE_BRICKS_2 = block(CreracesModBlocks.STONE_BRICKS_2);
	public static final DeferredHolder<Item, Item> STONE_BRICKS_3 = block(CreracesModBlocks.STONE_BRICKS_3);
	public static final DeferredHolder<Item, Item> STONE_BRICKS_4 = block(CreracesModBlocks.STONE_BRICKS_4);
	public static final DeferredHolder<Item, Item> STONE_BRICKS_5 = block(CreracesModBlocks.STONE_BRICKS_5);
	public static final DeferredHolder<Item, Item> STONE_BRICKS_6 = block(CreracesModBlocks.STONE_BRICKS_6);
	public static final DeferredHolder<Item, Item> STONE_BRICKS_7 = block(CreracesModBlocks.STONE_BRICKS_7);
	public static final DeferredHolder<Item, Item> STONE_BRICKS_8 = block(CreracesModBlocks.STONE_BRICKS_8);
	public static final DeferredHolder<Item, Item> STONE_BRICKS_9 = block(CreracesModBlocks.STONE_BRICKS_9);
	public static final DeferredHolder<Item, Item> STONE_BRICKS_0 = block(CreracesModBlocks.STONE_BRICKS_0);
	public static final DeferredHolder<Item, Item> STONE_BRICKS_GEN_2 = block(CreracesModBlocks.STONE_BRICKS_GEN_2);
	public static final DeferredHolder<Item, Item> STONE_BRICKS_GEN_3 = block(CreracesModBlocks.STONE_BRICKS_GEN_3);
	public static final DeferredHolder<Item, Item> STONE_BRICKS_GEN_4 = block(CreracesModBlocks.STONE_BRICKS_GEN_4);
	public static final DeferredHolder<Item, Item> THE_MASK_HELMET = REGISTRY.register("the_mask_helmet", () -> new TheMaskItem.Helmet());
	public static final DeferredHolder<Item, Item> GNAWSTONE_SHARD = REGISTRY.register("gnawstone_shard", () -> new GnawstoneShardItem());
	public static final DeferredHolder<Item, Item> GNAWSTONE = block(CreracesModBlocks.GNAWSTONE);
	public static final DeferredHolder<Item, Item> GNAWSTONE_DUST = REGISTRY.register("gnawstone_dust", () -> new GnawstoneDustItem());
	/**
	 * Guide book is the last item holder. New items have to be declared before ATTACHMENT_TYPES
	 * only for grouping; any position after REGISTRY works.
	 */
	public static final DeferredHolder<Item, Item> GUIDE_BOOK = REGISTRY.register("guide_book", () -> new GuideBookItem());
	/**
	 * A second register, for NeoForge attachment types under the same namespace. It must be passed
	 * to register(bus) like REGISTRY, or the three holders below never resolve and getData on them
	 * fails. It is declared before those holders because a static initializer cannot name a static
	 * field declared later.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "creraces");

	/**
	 * serializable takes a factory for the default value. The first getData on a stack without
	 * this attachment calls RecipeBookInventoryCapability::new. Because the type is serializable,
	 * the value is written into the holder's saved data and read back on load, so the inventory
	 * class has to support serialization.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<RecipeBookInventoryCapability>> RECIPE_BOOK_INVENTORY = ATTACHMENT_TYPES
			.register("recipe_book_inventory", () -> AttachmentType.serializable(RecipeBookInventoryCapability::new).build());

	/**
	 * This holder uses the same default-factory and serialization pattern, backing the item
	 * storage inventory.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<ItemStorageInventoryCapability>> ITEM_STORAGE_INVENTORY = ATTACHMENT_TYPES
			.register("item_storage_inventory", () -> AttachmentType.serializable(ItemStorageInventoryCapability::new).build());

	/**
	 * This holder uses the same pattern again, backing the golem tablet inventory.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<GolemTabletInventoryCapability>> GOLEM_TABLET_INVENTORY = ATTACHMENT_TYPES
			.register("golem_tablet_inventory", () -> AttachmentType.serializable(GolemTabletInventoryCapability::new).build());

	/**
	 * The event is delivered on the mod bus through the class-level subscription and fires after
	 * items are registered. Calling get() on the item holders is valid here, but would fail if it
	 * ran before the item registry event.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// For any recipe book stack, a query for the item handler capability returns that stack's
		// own attachment, created on first access by the factory above. The context argument is
		// ignored. Each stack therefore owns its own inventory, and stacks of other items get no
		// handler from this provider.
		event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> stack.getData(RECIPE_BOOK_INVENTORY), RECIPE_BOOK.get());
		// The same mapping for item storage stacks uses their separate attachment type. Their
		// inventories are never shared with recipe book stacks.
		event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> stack.getData(ITEM_STORAGE_INVENTORY), ITEM_STORAGE.get());
		// Golem tablet stacks get their handler from the third attachment. Registering a fourth
		// inventory item needs an attachment holder above, plus a matching line here.
		event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> stack.getData(GOLEM_TABLET_INVENTORY), GOLEM_TABLET.get());
	}

	/**
	 * Builds a plain BlockItem for a block holder and registers it under the holder's path. For
	 * example, a holder with id creraces:limestone gives item id creraces:limestone. The block
	 * id's namespace is dropped, so the item always takes the creraces namespace of REGISTRY.
	 */
	private static DeferredHolder<Item, Item> block(DeferredHolder<Block, Block> block) {
		// block.get() sits inside the supplier, so it runs only when the item registry event calls
		// it, after blocks are registered. Calling it directly at class initialization would fail
		// because the block holder is not yet bound. Each item gets fresh default Item.Properties.
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Same naming rule as block(), but it produces a DoubleHighBlockItem for two-block-tall
	 * blocks. Only the dryad door uses it.
	 */
	private static DeferredHolder<Item, Item> doubleBlock(DeferredHolder<Block, Block> block) {
		return REGISTRY.register(block.getId().getPath(), () -> new DoubleHighBlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Hooks both registers to the mod event bus. It must be called while the mod is being
	 * constructed, before registry events fire, because a register attached later misses them.
	 * Calling this static method also initializes the class, which is when every REGISTRY.register
	 * call above actually runs.
	 */
	public static void register(IEventBus bus) {
		REGISTRY.register(bus);
		// Without this line the attachment holders stay unbound, and every getData in
		// registerCapabilities would fail at runtime.
		ATTACHMENT_TYPES.register(bus);
	}

	/**
	 * A separate subscriber limited to the client distribution, so a dedicated server never loads
	 * this nested class. That keeps its references to the client-only ItemProperties off the
	 * server.
	 */
	@Mod.EventBusSubscriber(
			bus = Mod.EventBusSubscriber.Bus.MOD,
			value = Dist.CLIENT
	)
	public static class ItemsClientSideHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void clientLoad(FMLClientSetupEvent event) {
			// Client setup handlers can run in parallel with other mods, and ItemProperties keeps
			// a shared map without synchronization. The registrations are therefore queued with
			// enqueueWork, which runs them on the main thread.
			event.enqueueWork(() -> {
				// Adds the model property essence_summon_type to the essence summon item, parsed
				// as namespace creraces and path essence_summon_type. The renderer evaluates it
				// each time the stack is drawn, and the model's overrides compare it against their
				// thresholds. The value depends only on the stack and is cast to float, since
				// predicates are floats: a result of 2 becomes 2.0.
				ItemProperties.register(ESSENCE_SUMMON.get(), new ResourceLocation("creraces:essence_summon_type"),
						(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) EssenceSummonReturnTypeProcedure.execute(itemStackToRender));
				// The staff properties take their value from the entity argument, not the stack.
				// The displayed mode therefore depends on whoever is holding or rendering it. The
				// vanilla callback passes a null entity when a stack is drawn without a living
				// holder, such as on the ground.
				ItemProperties.register(CreracesModItems.FIRE_STAFF.get(), new ResourceLocation("creraces:fire_staff_mode"),
						(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) FireStaffReturnModeProcedure.execute(entity));
				// The water staff mode comes from the holder entity, like the fire staff. The
				// property name must match what the staff's model file refers to.
				ItemProperties.register(CreracesModItems.WATER_STAFF.get(), new ResourceLocation("creraces:water_staff_mode"),
						(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) WaterStaffReturnModeProcedure.execute(entity));
				// The earth staff uses the same entity-based pattern, with its own procedure and
				// property name.
				ItemProperties.register(CreracesModItems.EARTH_STAFF.get(), new ResourceLocation("creraces:earth_staff_mode"),
						(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) EarthStaffReturnModeProcedure.execute(entity));
				// The air staff is the last of the four staff predicates. Each staff has its own
				// procedure, so the modes are computed independently.
				ItemProperties.register(CreracesModItems.AIR_STAFF.get(), new ResourceLocation("creraces:air_staff_mode"),
						(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) AirStaffReturnModeProcedure.execute(entity));
			});
		}
	}
}
