/*
 * Defines the ratkin common config section with six doubles: hp -2, width -0.2, height -0.3, a1
 * 1200 and a2 600. Passive is 100 rather than the 200 that most other race sections use.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class RatkinCommonConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> RATKINHP;
	public static final ModConfigSpec.ConfigValue<Double> RATKINWIDTH;
	public static final ModConfigSpec.ConfigValue<Double> RATKINHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> RATKINPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> RATKINA1;
	public static final ModConfigSpec.ConfigValue<Double> RATKINA2;

	static {
		// push opens the ratkin section, and pop closes it before build so the builder's path is
		// back at the root.
		BUILDER.push("ratkin");
		RATKINHP = BUILDER.define("ratkinhp", (double) -2);
		RATKINWIDTH = BUILDER.define("ratkinwidth", (double) -0.2);
		RATKINHEIGHT = BUILDER.define("ratkinheight", (double) -0.3);
		RATKINPASSIVE = BUILDER.define("ratkinpassive", (double) 100);
		RATKINA1 = BUILDER.define("ratkina1", (double) 1200);
		RATKINA2 = BUILDER.define("ratkina2", (double) 600);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
