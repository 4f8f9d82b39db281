/*
 * Defines the goblin common config section with six doubles whose hp, width and height defaults
 * are all negative: -2, -0.2 and -0.4. Passive, a1 and a2 default to 200, 1200 and 600.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class GoblinCommonConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> GOBLINHP;
	public static final ModConfigSpec.ConfigValue<Double> GOBLINWIDTH;
	public static final ModConfigSpec.ConfigValue<Double> GOBLINHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> GOBLINPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> GOBLINA1;
	public static final ModConfigSpec.ConfigValue<Double> GOBLINA2;

	static {
		BUILDER.push("goblin");
		GOBLINHP = BUILDER.define("goblinhp", (double) -2);
		// Negative decimal literals are already doubles, but the cast keeps every define in this
		// file written the same way.
		GOBLINWIDTH = BUILDER.define("goblinwidth", (double) -0.2);
		GOBLINHEIGHT = BUILDER.define("goblinheight", (double) -0.4);
		GOBLINPASSIVE = BUILDER.define("goblinpassive", (double) 200);
		GOBLINA1 = BUILDER.define("goblina1", (double) 1200);
		GOBLINA2 = BUILDER.define("goblina2", (double) 600);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
