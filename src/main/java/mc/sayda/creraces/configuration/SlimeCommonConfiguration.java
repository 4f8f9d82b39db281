/*
 * Defines the slime common config section with only passive, a1 and a2, defaulting to 200, 1200
 * and 600. Unlike most race sections, it has no hp, width or height entries.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class SlimeCommonConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> SLIMEPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> SLIMEA1;
	public static final ModConfigSpec.ConfigValue<Double> SLIMEA2;

	static {
		BUILDER.push("slime");
		SLIMEPASSIVE = BUILDER.define("slimepassive", (double) 200);
		SLIMEA1 = BUILDER.define("slimea1", (double) 1200);
		SLIMEA2 = BUILDER.define("slimea2", (double) 600);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
