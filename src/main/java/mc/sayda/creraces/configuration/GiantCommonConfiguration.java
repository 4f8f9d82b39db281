/*
 * Defines the giant common config section with six doubles and the largest size defaults of these
 * sections: width 0.5 and height 1.0, with hp 10 tied with golem. Passive, a1 and a2 default to
 * 200, 1200 and 600.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class GiantCommonConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> GIANTHP;
	public static final ModConfigSpec.ConfigValue<Double> GIANTWIDTH;
	public static final ModConfigSpec.ConfigValue<Double> GIANTHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> GIANTPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> GIANTA1;
	public static final ModConfigSpec.ConfigValue<Double> GIANTA2;

	static {
		BUILDER.push("giant");
		GIANTHP = BUILDER.define("gianthp", (double) 10);
		GIANTWIDTH = BUILDER.define("giantwidth", (double) 0.5);
		GIANTHEIGHT = BUILDER.define("giantheight", (double) 1.0);
		GIANTPASSIVE = BUILDER.define("giantpassive", (double) 200);
		GIANTA1 = BUILDER.define("gianta1", (double) 1200);
		GIANTA2 = BUILDER.define("gianta2", (double) 600);
		BUILDER.pop();
		// SPEC is built after pop, once all six keys are in the giant section.
		SPEC = BUILDER.build();
	}
}
