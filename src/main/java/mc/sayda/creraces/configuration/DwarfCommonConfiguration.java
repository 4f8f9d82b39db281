/*
 * Defines the dwarf common config section with six doubles. Height is the one negative default at
 * -0.3, beside hp 4, width 0.1, and passive, a1 and a2 at 200, 1200 and 600.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class DwarfCommonConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> DWARFHP;
	public static final ModConfigSpec.ConfigValue<Double> DWARFWIDTH;
	public static final ModConfigSpec.ConfigValue<Double> DWARFHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> DWARFPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> DWARFA1;
	public static final ModConfigSpec.ConfigValue<Double> DWARFA2;

	static {
		// Every define between push and pop is nested under dwarf, so the file entry is
		// dwarf.dwarfhp rather than a top-level key.
		BUILDER.push("dwarf");
		DWARFHP = BUILDER.define("dwarfhp", (double) 4);
		DWARFWIDTH = BUILDER.define("dwarfwidth", (double) 0.1);
		DWARFHEIGHT = BUILDER.define("dwarfheight", (double) -0.3);
		DWARFPASSIVE = BUILDER.define("dwarfpassive", (double) 200);
		DWARFA1 = BUILDER.define("dwarfa1", (double) 1200);
		DWARFA2 = BUILDER.define("dwarfa2", (double) 600);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
