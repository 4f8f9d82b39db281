/*
 * Defines the golem common config section. Six doubles default to hp 10, width 0.2, height 0.3,
 * passive 200, a1 1200 and a2 600, and a seventh, golemcost, defaults to 3.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class GolemCommonConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> GOLEMHP;
	public static final ModConfigSpec.ConfigValue<Double> GOLEMWIDTH;
	public static final ModConfigSpec.ConfigValue<Double> GOLEMHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> GOLEMPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> GOLEMA1;
	public static final ModConfigSpec.ConfigValue<Double> GOLEMA2;
	public static final ModConfigSpec.ConfigValue<Double> GOLEMCOST;

	static {
		BUILDER.push("golem");
		GOLEMHP = BUILDER.define("golemhp", (double) 10);
		GOLEMWIDTH = BUILDER.define("golemwidth", (double) 0.2);
		GOLEMHEIGHT = BUILDER.define("golemheight", (double) 0.3);
		GOLEMPASSIVE = BUILDER.define("golempassive", (double) 200);
		GOLEMA1 = BUILDER.define("golema1", (double) 1200);
		GOLEMA2 = BUILDER.define("golema2", (double) 600);
		// golemcost is the only cost entry among these race sections; it is defined after a2 and
		// still inside the golem section.
		GOLEMCOST = BUILDER.define("golemcost", (double) 3);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
