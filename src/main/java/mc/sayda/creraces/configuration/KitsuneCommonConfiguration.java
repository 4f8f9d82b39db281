/*
 * Defines the kitsune common config section with six doubles. Hp, width and height default to 0,
 * while passive, a1 and a2 default to 200, 1200 and 600.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class KitsuneCommonConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> KITSUNEHP;
	public static final ModConfigSpec.ConfigValue<Double> KITSUNEWIDTH;
	public static final ModConfigSpec.ConfigValue<Double> KITSUNEHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> KITSUNEPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> KITSUNEA1;
	public static final ModConfigSpec.ConfigValue<Double> KITSUNEA2;

	static {
		BUILDER.push("kitsune");
		// Zero defaults still create the keys, so they appear in the config file and can be
		// changed there.
		KITSUNEHP = BUILDER.define("kitsunehp", (double) 0);
		KITSUNEWIDTH = BUILDER.define("kitsunewidth", (double) 0);
		KITSUNEHEIGHT = BUILDER.define("kitsuneheight", (double) 0);
		KITSUNEPASSIVE = BUILDER.define("kitsunepassive", (double) 200);
		KITSUNEA1 = BUILDER.define("kitsunea1", (double) 1200);
		KITSUNEA2 = BUILDER.define("kitsunea2", (double) 600);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
