/*
 * Defines the troll common config section with six doubles: hp 6, width 0.2 and height 0.3, then
 * passive, a1 and a2 at 200, 1200 and 600.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class TrollCommonConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> TROLLHP;
	public static final ModConfigSpec.ConfigValue<Double> TROLLWIDTH;
	public static final ModConfigSpec.ConfigValue<Double> TROLLHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> TROLLPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> TROLLA1;
	public static final ModConfigSpec.ConfigValue<Double> TROLLA2;

	static {
		BUILDER.push("troll");
		// The troll hp default of 6 sits between the 4 of dwarf and dragonborn and the 10 of giant
		// and golem.
		TROLLHP = BUILDER.define("trollhp", (double) 6);
		TROLLWIDTH = BUILDER.define("trollwidth", (double) 0.2);
		TROLLHEIGHT = BUILDER.define("trollheight", (double) 0.3);
		TROLLPASSIVE = BUILDER.define("trollpassive", (double) 200);
		TROLLA1 = BUILDER.define("trolla1", (double) 1200);
		TROLLA2 = BUILDER.define("trolla2", (double) 600);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
