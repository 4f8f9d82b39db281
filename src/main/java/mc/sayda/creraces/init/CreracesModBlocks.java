/*
 * Sets up the mod's block registry: one deferred register tied to the game's block registry under
 * the "creraces" namespace, plus one public holder per block that other code reads to reach the
 * registered instance. Each register call only records a path and a constructor lambda. The
 * lambdas run once the register has been attached to the mod event bus and the block registry
 * event fires, so no block object exists while this class initializes. Fields are initialized in
 * declaration order, with REGISTRY first, because every holder below is produced by calling it.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.block.AndroidWorkstationBlock;
import mc.sayda.creraces.block.AngelicSculptureBlock;
import mc.sayda.creraces.block.AutumnFairyOrbBlock;
import mc.sayda.creraces.block.BearSculptureBlock;
import mc.sayda.creraces.block.BlessedWaterBlock;
import mc.sayda.creraces.block.BlueMushroomBlock;
import mc.sayda.creraces.block.CloudBlock;
import mc.sayda.creraces.block.DarkOrbBlock;
import mc.sayda.creraces.block.DayFairyOrbBlock;
import mc.sayda.creraces.block.DimensionTeleporterBlock;
import mc.sayda.creraces.block.DrugBrewerBlock;
import mc.sayda.creraces.block.DryadButtonBlock;
import mc.sayda.creraces.block.DryadDoorBlock;
import mc.sayda.creraces.block.DryadExpansionPanelBlock;
import mc.sayda.creraces.block.DryadFenceBlock;
import mc.sayda.creraces.block.DryadFenceGateBlock;
import mc.sayda.creraces.block.DryadLanternBlock;
import mc.sayda.creraces.block.DryadLeavesBlock;
import mc.sayda.creraces.block.DryadLeavesFloweringBlock;
import mc.sayda.creraces.block.DryadLeavesFruitBlock;
import mc.sayda.creraces.block.DryadLogBlock;
import mc.sayda.creraces.block.DryadLogCoreBlock;
import mc.sayda.creraces.block.DryadPetrifiedWoodBlock;
import mc.sayda.creraces.block.DryadPlanksBlock;
import mc.sayda.creraces.block.DryadPressurePlateBlock;
import mc.sayda.creraces.block.DryadRootBlock;
import mc.sayda.creraces.block.DryadSaplingBlock;
import mc.sayda.creraces.block.DryadSlabBlock;
import mc.sayda.creraces.block.DryadStairsBlock;
import mc.sayda.creraces.block.DryadTotemBlock;
import mc.sayda.creraces.block.DryadTrapdoorBlock;
import mc.sayda.creraces.block.DryadWoodBlock;
import mc.sayda.creraces.block.DwarfCrystalBlockBlock;
import mc.sayda.creraces.block.DwarfCrystalBud0Block;
import mc.sayda.creraces.block.DwarfCrystalBud1Block;
import mc.sayda.creraces.block.DwarfCrystalBud2Block;
import mc.sayda.creraces.block.DwarfCrystalBud3Block;
import mc.sayda.creraces.block.DwarfCrystalBuddingBlock;
import mc.sayda.creraces.block.FairyOakStairsBlock;
import mc.sayda.creraces.block.FairySpruceStairsBlock;
import mc.sayda.creraces.block.GenerateKitsunePathBlock;
import mc.sayda.creraces.block.GnawstoneBlock;
import mc.sayda.creraces.block.GriefNoteBlock;
import mc.sayda.creraces.block.ItemShopBlock;
import mc.sayda.creraces.block.JarBlock;
import mc.sayda.creraces.block.JarOpenBlock;
import mc.sayda.creraces.block.KitsuneShrineBlock;
import mc.sayda.creraces.block.KitsuneStatueBlock;
import mc.sayda.creraces.block.LandmineActiveBlock;
import mc.sayda.creraces.block.LandmineBlock;
import mc.sayda.creraces.block.LightOrbBlock;
import mc.sayda.creraces.block.LimestoneBlock;
import mc.sayda.creraces.block.LustSpikesBlock;
import mc.sayda.creraces.block.MechanicalSoulSandBlock;
import mc.sayda.creraces.block.MonolithAirBlock;
import mc.sayda.creraces.block.MonolithBlock;
import mc.sayda.creraces.block.MonolithClearBlock;
import mc.sayda.creraces.block.MonolithEarthBlock;
import mc.sayda.creraces.block.MonolithFireBlock;
import mc.sayda.creraces.block.MonolithWaterBlock;
import mc.sayda.creraces.block.MortarPestleBlock;
import mc.sayda.creraces.block.NightFairyOrbBlock;
import mc.sayda.creraces.block.OceanicStatueBlock;
import mc.sayda.creraces.block.PaperLanterRopeBlock;
import mc.sayda.creraces.block.PaperLanternBlock;
import mc.sayda.creraces.block.RatDenCenterBlock;
import mc.sayda.creraces.block.RatHoleBlock;
import mc.sayda.creraces.block.RatkinWorkstationBlock;
import mc.sayda.creraces.block.RedPandaPlushBlock;
import mc.sayda.creraces.block.RedStrippedOakLogBlock;
import mc.sayda.creraces.block.RunicAltarBlock;
import mc.sayda.creraces.block.RunicAltarDeactivatedBlock;
import mc.sayda.creraces.block.RunicControlPanelBlock;
import mc.sayda.creraces.block.RunicEnhancerBlock;
import mc.sayda.creraces.block.RunicEnhancerDeactivatedBlock;
import mc.sayda.creraces.block.RunicPillarBlock;
import mc.sayda.creraces.block.RunicSteppingStoneBlock;
import mc.sayda.creraces.block.RunicTopPillarBlock;
import mc.sayda.creraces.block.ScorchedOakLogBlock;
import mc.sayda.creraces.block.SpikesBlock;
import mc.sayda.creraces.block.SpringFairyOrbBlock;
import mc.sayda.creraces.block.StoneBricks0Block;
import mc.sayda.creraces.block.StoneBricks1Block;
import mc.sayda.creraces.block.StoneBricks2Block;
import mc.sayda.creraces.block.StoneBricks3Block;
import mc.sayda.creraces.block.StoneBricks4Block;
import mc.sayda.creraces.block.StoneBricks5Block;
import mc.sayda.creraces.block.StoneBricks6Block;
import mc.sayda.creraces.block.StoneBricks7Block;
import mc.sayda.creraces.block.StoneBricks8Block;
import mc.sayda.creraces.block.StoneBricks9Block;
import mc.sayda.creraces.block.StoneBricksGen1Block;
import mc.sayda.creraces.block.StoneBricksGen2Block;
import mc.sayda.creraces.block.StoneBricksGen3Block;
import mc.sayda.creraces.block.StoneBricksGen4Block;
import mc.sayda.creraces.block.SummerFairyOrbBlock;
import mc.sayda.creraces.block.SummonedDirtBlock;
import mc.sayda.creraces.block.TemperedGlassBlock;
import mc.sayda.creraces.block.TemperedGlassPaneBlock;
import mc.sayda.creraces.block.ToriBellBlock;
import mc.sayda.creraces.block.ToxicSurpriseBlock;
import mc.sayda.creraces.block.VillageHarasserBlock;
import mc.sayda.creraces.block.VolcanicIdolBlock;
import mc.sayda.creraces.block.VolcanicRockBlock;
import mc.sayda.creraces.block.VolcanicRockHardenedBlock;
import mc.sayda.creraces.block.WeatheredRedStrippedOakLogBlock;
import mc.sayda.creraces.block.WeatheredToriBellBlock;
import mc.sayda.creraces.block.WinterFairyOrbBlock;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static final state and needs no instance, so the set of blocks is fixed when the
 * class loads.
 */
public class CreracesModBlocks {
	/**
	 * Built from the vanilla block registry and the namespace "creraces", so a path such as "jar"
	 * becomes the id creraces:jar. It must stay above the holder fields: static initializers run
	 * top to bottom, and a holder declared earlier would call register on a null reference and
	 * fail class loading. Until this register is attached to the mod event bus, no supplier below
	 * runs and each holder stays unbound. REGISTRY.getEntries() returns every holder created here,
	 * which lets code walk all these blocks without naming each field.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK, "creraces");
	/**
	 * Every field below follows this pattern. The string is the registry path, and saved worlds
	 * and resource files refer to the block by the resulting id, so renaming it leaves placed
	 * blocks without a match. The lambda builds a fresh instance and is called by the registry,
	 * not here. A path must be unique within this register and may use only lowercase letters,
	 * digits and the characters _ - . /, so "drug_brewer" is accepted while "DrugBrewer" is
	 * rejected.
	 */
	public static final DeferredHolder<Block, Block> DRUG_BREWER = REGISTRY.register("drug_brewer", () -> new DrugBrewerBlock());
	public static final DeferredHolder<Block, Block> BLUE_MUSHROOM = REGISTRY.register("blue_mushroom", () -> new BlueMushroomBlock());
	public static final DeferredHolder<Block, Block> SUMMONED_DIRT = REGISTRY.register("summoned_dirt", () -> new SummonedDirtBlock());
	public static final DeferredHolder<Block, Block> LIMESTONE = REGISTRY.register("limestone", () -> new LimestoneBlock());
	/**
	 * The path "runic_altar_active" is backed by RunicAltarBlock, while the plain "runic_altar"
	 * path at RUNIC_ALTAR is backed by RunicAltarDeactivatedBlock. Field, path and class don't
	 * share one naming scheme, so check the class before swapping these two holders.
	 */
	public static final DeferredHolder<Block, Block> RUNIC_ALTAR_ACTIVE = REGISTRY.register("runic_altar_active", () -> new RunicAltarBlock());
	public static final DeferredHolder<Block, Block> RUNIC_PILLAR = REGISTRY.register("runic_pillar", () -> new RunicPillarBlock());
	/**
	 * The field and path both say component, but the class is RunicTopPillarBlock, so code that
	 * wants that class goes through this holder.
	 */
	public static final DeferredHolder<Block, Block> RUNIC_PILLAR_COMPONENT = REGISTRY.register("runic_pillar_component", () -> new RunicTopPillarBlock());
	public static final DeferredHolder<Block, Block> RUNIC_ALTAR = REGISTRY.register("runic_altar", () -> new RunicAltarDeactivatedBlock());
	public static final DeferredHolder<Block, Block> BLESSED_WATER = REGISTRY.register("blessed_water", () -> new BlessedWaterBlock());
	public static final DeferredHolder<Block, Block> ITEM_SHOP = REGISTRY.register("item_shop", () -> new ItemShopBlock());
	/**
	 * The six fairy orb entries are separate blocks with separate classes, and nothing in this
	 * registry links them to one another.
	 */
	public static final DeferredHolder<Block, Block> DAY_FAIRY_ORB = REGISTRY.register("day_fairy_orb", () -> new DayFairyOrbBlock());
	public static final DeferredHolder<Block, Block> NIGHT_FAIRY_ORB = REGISTRY.register("night_fairy_orb", () -> new NightFairyOrbBlock());
	public static final DeferredHolder<Block, Block> SPRING_FAIRY_ORB = REGISTRY.register("spring_fairy_orb", () -> new SpringFairyOrbBlock());
	public static final DeferredHolder<Block, Block> SUMMER_FAIRY_ORB = REGISTRY.register("summer_fairy_orb", () -> new SummerFairyOrbBlock());
	public static final DeferredHolder<Block, Block> AUTUMN_FAIRY_ORB = REGISTRY.register("autumn_fairy_orb", () -> new AutumnFairyOrbBlock());
	public static final DeferredHolder<Block, Block> WINTER_FAIRY_ORB = REGISTRY.register("winter_fairy_orb", () -> new WinterFairyOrbBlock());
	public static final DeferredHolder<Block, Block> LIGHT_ORB = REGISTRY.register("light_orb", () -> new LightOrbBlock());
	public static final DeferredHolder<Block, Block> DARK_ORB = REGISTRY.register("dark_orb", () -> new DarkOrbBlock());
	public static final DeferredHolder<Block, Block> ANDROID_WORKSTATION = REGISTRY.register("android_workstation", () -> new AndroidWorkstationBlock());
	/**
	 * Follows the same split as the altar: "runic_enhancer_active" gets RunicEnhancerBlock, and
	 * "runic_enhancer" below gets RunicEnhancerDeactivatedBlock, so the path without a suffix is
	 * the deactivated one.
	 */
	public static final DeferredHolder<Block, Block> RUNIC_ENHANCER_ACTIVE = REGISTRY.register("runic_enhancer_active", () -> new RunicEnhancerBlock());
	public static final DeferredHolder<Block, Block> RUNIC_STEPPING_STONE = REGISTRY.register("runic_stepping_stone", () -> new RunicSteppingStoneBlock());
	public static final DeferredHolder<Block, Block> RUNIC_CONTROL_PANEL = REGISTRY.register("runic_control_panel", () -> new RunicControlPanelBlock());
	public static final DeferredHolder<Block, Block> RUNIC_ENHANCER = REGISTRY.register("runic_enhancer", () -> new RunicEnhancerDeactivatedBlock());
	public static final DeferredHolder<Block, Block> MECHANICAL_SOUL_SAND = REGISTRY.register("mechanical_soul_sand", () -> new MechanicalSoulSandBlock());
	public static final DeferredHolder<Block, Block> TOXIC_SURPRISE = REGISTRY.register("toxic_surprise", () -> new ToxicSurpriseBlock());
	public static final DeferredHolder<Block, Block> SPIKES = REGISTRY.register("spikes", () -> new SpikesBlock());
	public static final DeferredHolder<Block, Block> LUST_SPIKES = REGISTRY.register("lust_spikes", () -> new LustSpikesBlock());
	public static final DeferredHolder<Block, Block> DIMENSION_TELEPORTER = REGISTRY.register("dimension_teleporter", () -> new DimensionTeleporterBlock());
	/**
	 * JAR and JAR_OPEN are two registered blocks, not two states of one block, so moving between
	 * them replaces one block with the other in the world.
	 */
	public static final DeferredHolder<Block, Block> JAR = REGISTRY.register("jar", () -> new JarBlock());
	public static final DeferredHolder<Block, Block> JAR_OPEN = REGISTRY.register("jar_open", () -> new JarOpenBlock());
	/**
	 * The glass block and the pane are likewise independent entries with their own paths and
	 * classes.
	 */
	public static final DeferredHolder<Block, Block> TEMPERED_GLASS = REGISTRY.register("tempered_glass", () -> new TemperedGlassBlock());
	public static final DeferredHolder<Block, Block> TEMPERED_GLASS_PANE = REGISTRY.register("tempered_glass_pane", () -> new TemperedGlassPaneBlock());
	/**
	 * Each holder is typed DeferredHolder<Block, Block>, so get() yields a plain Block. Code that
	 * needs a method of DryadLogBlock or any other subclass must cast, and that cast throws
	 * ClassCastException if the lambda here is pointed at another class.
	 */
	public static final DeferredHolder<Block, Block> DRYAD_LOG = REGISTRY.register("dryad_log", () -> new DryadLogBlock());
	public static final DeferredHolder<Block, Block> DRYAD_LEAVES = REGISTRY.register("dryad_leaves", () -> new DryadLeavesBlock());
	public static final DeferredHolder<Block, Block> DRYAD_LOG_CORE = REGISTRY.register("dryad_log_core", () -> new DryadLogCoreBlock());
	public static final DeferredHolder<Block, Block> DRYAD_SAPLING = REGISTRY.register("dryad_sapling", () -> new DryadSaplingBlock());
	public static final DeferredHolder<Block, Block> DRYAD_PLANKS = REGISTRY.register("dryad_planks", () -> new DryadPlanksBlock());
	public static final DeferredHolder<Block, Block> DRYAD_STAIRS = REGISTRY.register("dryad_stairs", () -> new DryadStairsBlock());
	public static final DeferredHolder<Block, Block> DRYAD_SLAB = REGISTRY.register("dryad_slab", () -> new DryadSlabBlock());
	public static final DeferredHolder<Block, Block> DRYAD_FENCE = REGISTRY.register("dryad_fence", () -> new DryadFenceBlock());
	public static final DeferredHolder<Block, Block> DRYAD_FENCE_GATE = REGISTRY.register("dryad_fence_gate", () -> new DryadFenceGateBlock());
	public static final DeferredHolder<Block, Block> DRYAD_BUTTON = REGISTRY.register("dryad_button", () -> new DryadButtonBlock());
	public static final DeferredHolder<Block, Block> DRYAD_TRAPDOOR = REGISTRY.register("dryad_trapdoor", () -> new DryadTrapdoorBlock());
	public static final DeferredHolder<Block, Block> DRYAD_DOOR = REGISTRY.register("dryad_door", () -> new DryadDoorBlock());
	public static final DeferredHolder<Block, Block> DRYAD_WOOD = REGISTRY.register("dryad_wood", () -> new DryadWoodBlock());
	public static final DeferredHolder<Block, Block> DRYAD_PRESSURE_PLATE = REGISTRY.register("dryad_pressure_plate", () -> new DryadPressurePlateBlock());
	public static final DeferredHolder<Block, Block> SCORCHED_OAK_LOG = REGISTRY.register("scorched_oak_log", () -> new ScorchedOakLogBlock());
	/**
	 * The four bud paths are numbered 0 to 3, each with its own class. Nothing in this registry
	 * orders or links them, so any growth sequence lives in the block classes, not in this list.
	 */
	public static final DeferredHolder<Block, Block> DWARF_CRYSTAL_BUD_0 = REGISTRY.register("dwarf_crystal_bud_0", () -> new DwarfCrystalBud0Block());
	public static final DeferredHolder<Block, Block> DWARF_CRYSTAL_BUD_1 = REGISTRY.register("dwarf_crystal_bud_1", () -> new DwarfCrystalBud1Block());
	public static final DeferredHolder<Block, Block> DWARF_CRYSTAL_BUD_2 = REGISTRY.register("dwarf_crystal_bud_2", () -> new DwarfCrystalBud2Block());
	public static final DeferredHolder<Block, Block> DWARF_CRYSTAL_BUD_3 = REGISTRY.register("dwarf_crystal_bud_3", () -> new DwarfCrystalBud3Block());
	/**
	 * The field is BUDDING_DWARF_CRYSTAL and the path is "budding_dwarf_crystal", but the class is
	 * DwarfCrystalBuddingBlock.
	 */
	public static final DeferredHolder<Block, Block> BUDDING_DWARF_CRYSTAL = REGISTRY.register("budding_dwarf_crystal", () -> new DwarfCrystalBuddingBlock());
	public static final DeferredHolder<Block, Block> DWARF_CRYSTAL_BLOCK = REGISTRY.register("dwarf_crystal_block", () -> new DwarfCrystalBlockBlock());
	public static final DeferredHolder<Block, Block> DRYAD_ROOT = REGISTRY.register("dryad_root", () -> new DryadRootBlock());
	public static final DeferredHolder<Block, Block> DRYAD_PETRIFIED_WOOD = REGISTRY.register("dryad_petrified_wood", () -> new DryadPetrifiedWoodBlock());
	public static final DeferredHolder<Block, Block> DRYAD_LANTERN = REGISTRY.register("dryad_lantern", () -> new DryadLanternBlock());
	public static final DeferredHolder<Block, Block> DRYAD_EXPANSION_PANEL = REGISTRY.register("dryad_expansion_panel", () -> new DryadExpansionPanelBlock());
	public static final DeferredHolder<Block, Block> FAIRY_OAK_STAIRS = REGISTRY.register("fairy_oak_stairs", () -> new FairyOakStairsBlock());
	public static final DeferredHolder<Block, Block> FAIRY_SPRUCE_STAIRS = REGISTRY.register("fairy_spruce_stairs", () -> new FairySpruceStairsBlock());
	/**
	 * The base monolith and its five variants each register separately; MONOLITH_CLEAR is an entry
	 * of its own, not a reset of the others.
	 */
	public static final DeferredHolder<Block, Block> MONOLITH = REGISTRY.register("monolith", () -> new MonolithBlock());
	public static final DeferredHolder<Block, Block> MONOLITH_CLEAR = REGISTRY.register("monolith_clear", () -> new MonolithClearBlock());
	public static final DeferredHolder<Block, Block> MONOLITH_FIRE = REGISTRY.register("monolith_fire", () -> new MonolithFireBlock());
	public static final DeferredHolder<Block, Block> MONOLITH_WATER = REGISTRY.register("monolith_water", () -> new MonolithWaterBlock());
	public static final DeferredHolder<Block, Block> MONOLITH_EARTH = REGISTRY.register("monolith_earth", () -> new MonolithEarthBlock());
	public static final DeferredHolder<Block, Block> MONOLITH_AIR = REGISTRY.register("monolith_air", () -> new MonolithAirBlock());
	public static final DeferredHolder<Block, Block> DRYAD_TOTEM = REGISTRY.register("dryad_totem", () -> new DryadTotemBlock());
	public static final DeferredHolder<Block, Block> KITSUNE_SHRINE = REGISTRY.register("kitsune_shrine", () -> new KitsuneShrineBlock());
	/**
	 * The plain and weathered red stripped oak logs are separate entries, as are the two bells
	 * below, each with its own class and path.
	 */
	public static final DeferredHolder<Block, Block> RED_STRIPPED_OAK_LOG = REGISTRY.register("red_stripped_oak_log", () -> new RedStrippedOakLogBlock());
	public static final DeferredHolder<Block, Block> GENERATE_KITSUNE_PATH = REGISTRY.register("generate_kitsune_path", () -> new GenerateKitsunePathBlock());
	public static final DeferredHolder<Block, Block> WEATHERED_RED_STRIPPED_OAK_LOG = REGISTRY.register("weathered_red_stripped_oak_log", () -> new WeatheredRedStrippedOakLogBlock());
	public static final DeferredHolder<Block, Block> TORI_BELL = REGISTRY.register("tori_bell", () -> new ToriBellBlock());
	public static final DeferredHolder<Block, Block> WEATHERED_TORI_BELL = REGISTRY.register("weathered_tori_bell", () -> new WeatheredToriBellBlock());
	public static final DeferredHolder<Block, Block> GRIEF_NOTE = REGISTRY.register("grief_note", () -> new GriefNoteBlock());
	public static final DeferredHolder<Block, Block> OCEANIC_STATUE = REGISTRY.register("oceanic_statue", () -> new OceanicStatueBlock());
	/**
	 * Like the jar pair, LANDMINE and LANDMINE_ACTIVE are distinct blocks; turning one into the
	 * other means placing a different block.
	 */
	public static final DeferredHolder<Block, Block> LANDMINE = REGISTRY.register("landmine", () -> new LandmineBlock());
	public static final DeferredHolder<Block, Block> LANDMINE_ACTIVE = REGISTRY.register("landmine_active", () -> new LandmineActiveBlock());
	public static final DeferredHolder<Block, Block> ANGELIC_SCULPTURE = REGISTRY.register("angelic_sculpture", () -> new AngelicSculptureBlock());
	public static final DeferredHolder<Block, Block> VOLCANIC_IDOL = REGISTRY.register("volcanic_idol", () -> new VolcanicIdolBlock());
	/**
	 * VOLCANIC_ROCK and VOLCANIC_ROCK_HARDENED are separate registrations, so code can't reach one
	 * through the other's holder.
	 */
	public static final DeferredHolder<Block, Block> VOLCANIC_ROCK = REGISTRY.register("volcanic_rock", () -> new VolcanicRockBlock());
	public static final DeferredHolder<Block, Block> VOLCANIC_ROCK_HARDENED = REGISTRY.register("volcanic_rock_hardened", () -> new VolcanicRockHardenedBlock());
	public static final DeferredHolder<Block, Block> RAT_DEN_CENTER = REGISTRY.register("rat_den_center", () -> new RatDenCenterBlock());
	public static final DeferredHolder<Block, Block> RAT_HOLE = REGISTRY.register("rat_hole", () -> new RatHoleBlock());
	/**
	 * The flowering and fruit leaves are registered far below DRYAD_LEAVES. That gap has no
	 * effect, because each holder is reached through its own field and each id comes from its own
	 * path.
	 */
	public static final DeferredHolder<Block, Block> DRYAD_LEAVES_FLOWERING = REGISTRY.register("dryad_leaves_flowering", () -> new DryadLeavesFloweringBlock());
	public static final DeferredHolder<Block, Block> DRYAD_LEAVES_FRUIT = REGISTRY.register("dryad_leaves_fruit", () -> new DryadLeavesFruitBlock());
	public static final DeferredHolder<Block, Block> PAPER_LANTERN = REGISTRY.register("paper_lantern", () -> new PaperLanternBlock());
	/**
	 * The path is "paper_lanter_rope" exactly as written. Worlds and resource files that already
	 * hold this block find it by that string, so the string has to stay the same even if the
	 * PaperLanterRopeBlock class is renamed.
	 */
	public static final DeferredHolder<Block, Block> PAPER_LANTER_ROPE = REGISTRY.register("paper_lanter_rope", () -> new PaperLanterRopeBlock());
	public static final DeferredHolder<Block, Block> KITSUNE_STATUE = REGISTRY.register("kitsune_statue", () -> new KitsuneStatueBlock());
	public static final DeferredHolder<Block, Block> CLOUD = REGISTRY.register("cloud", () -> new CloudBlock());
	public static final DeferredHolder<Block, Block> BEAR_SCULPTURE = REGISTRY.register("bear_sculpture", () -> new BearSculptureBlock());
	public static final DeferredHolder<Block, Block> VILLAGE_HARASSER = REGISTRY.register("village_harasser", () -> new VillageHarasserBlock());
	public static final DeferredHolder<Block, Block> MORTAR_PESTLE = REGISTRY.register("mortar_pestle", () -> new MortarPestleBlock());
	public static final DeferredHolder<Block, Block> RED_PANDA_PLUSH = REGISTRY.register("red_panda_plush", () -> new RedPandaPlushBlock());
	public static final DeferredHolder<Block, Block> RATKIN_WORKSTATION = REGISTRY.register("ratkin_workstation", () -> new RatkinWorkstationBlock());
	/**
	 * The stone brick entries are registered in the order gen_1, 1 to 9, 0, then gen_2 to gen_4.
	 * Each id comes from the path string, not from the position of its line, so STONE_BRICKS_1
	 * always resolves to creraces:stone_bricks_1.
	 */
	public static final DeferredHolder<Block, Block> STONE_BRICKS_GEN_1 = REGISTRY.register("stone_bricks_gen_1", () -> new StoneBricksGen1Block());
	public static final DeferredHolder<Block, Block> STONE_BRICKS_1 = REGISTRY.register("stone_bricks_1", () -> new StoneBricks1Block());
	public static final DeferredHolder<Block, Block> STONE_BRICKS_2 = REGISTRY.register("stone_bricks_2", () -> new StoneBricks2Block());
	public static final DeferredHolder<Block, Block> STONE_BRICKS_3 = REGISTRY.register("stone_bricks_3", () -> new StoneBricks3Block());
	public static final DeferredHolder<Block, Block> STONE_BRICKS_4 = REGISTRY.register("stone_bricks_4", () -> new StoneBricks4Block());
	public static final DeferredHolder<Block, Block> STONE_BRICKS_5 = REGISTRY.register("stone_bricks_5", () -> new StoneBricks5Block());
	public static final DeferredHolder<Block, Block> STONE_BRICKS_6 = REGISTRY.register("stone_bricks_6", () -> new StoneBricks6Block());
	public static final DeferredHolder<Block, Block> STONE_BRICKS_7 = REGISTRY.register("stone_bricks_7", () -> new StoneBricks7Block());
	public static final DeferredHolder<Block, Block> STONE_BRICKS_8 = REGISTRY.register("stone_bricks_8", () -> new StoneBricks8Block());
	public static final DeferredHolder<Block, Block> STONE_BRICKS_9 = REGISTRY.register("stone_bricks_9", () -> new StoneBricks9Block());
	/**
	 * STONE_BRICKS_0 sits after STONE_BRICKS_9 in this list, but lookup by holder or by path
	 * doesn't depend on that position.
	 */
	public static final DeferredHolder<Block, Block> STONE_BRICKS_0 = REGISTRY.register("stone_bricks_0", () -> new StoneBricks0Block());
	/**
	 * The three remaining gen entries continue after the numbered bricks and, like the rest, are
	 * built only when the registry event calls their lambdas.
	 */
	public static final DeferredHolder<Block, Block> STONE_BRICKS_GEN_2 = REGISTRY.register("stone_bricks_gen_2", () -> new StoneBricksGen2Block());
	public static final DeferredHolder<Block, Block> STONE_BRICKS_GEN_3 = REGISTRY.register("stone_bricks_gen_3", () -> new StoneBricksGen3Block());
	public static final DeferredHolder<Block, Block> STONE_BRICKS_GEN_4 = REGISTRY.register("stone_bricks_gen_4", () -> new StoneBricksGen4Block());
	/**
	 * This is the last entry. A new block goes below it as another public static final holder with
	 * a unique, valid path, and like every entry above it is built only when the block registry
	 * event runs the lambda.
	 */
	public static final DeferredHolder<Block, Block> GNAWSTONE = REGISTRY.register("gnawstone", () -> new GnawstoneBlock());
}
