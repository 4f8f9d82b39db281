/*
 * Defines the velox common config section with six doubles. Hp, width and height default to 0 and
 * passive to 200, while a1 and a2 default to 100 and 80, far below the 1200 and 600 the other race
 * sections use.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class VeloxCommonConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> VELOXHP;
	public static final ModConfigSpec.ConfigValue<Double> VELOXWIDTH;
	public static final ModConfigSpec.ConfigValue<Double> VELOXHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> VELOXPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> VELOXA1;
	public static final ModConfigSpec.ConfigValue<Double> VELOXA2;

	static {
		BUILDER.push("velox");
		VELOXHP = BUILDER.define("veloxhp", (double) 0);
		VELOXWIDTH = BUILDER.define("veloxwidth", (double) 0);
		VELOXHEIGHT = BUILDER.define("veloxheight", (double) 0);
		VELOXPASSIVE = BUILDER.define("veloxpassive", (double) 200);
		VELOXA1 = BUILDER.define("veloxa1", (double) 100);
		VELOXA2 = BUILDER.define("veloxa2", (double) 80);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
