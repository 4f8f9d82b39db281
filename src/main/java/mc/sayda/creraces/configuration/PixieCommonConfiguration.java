/*
 * Defines the pixie common config section with seven doubles and the lowest size and health
 * defaults here: hp -6, width -0.6 and height -0.7. Passive, a1, a2 and a3 default to 200, 1200,
 * 600 and 600.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class PixieCommonConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> PIXIEHP;
	public static final ModConfigSpec.ConfigValue<Double> PIXIEWIDTH;
	public static final ModConfigSpec.ConfigValue<Double> PIXIEHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> PIXIEPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> PIXIEA1;
	public static final ModConfigSpec.ConfigValue<Double> PIXIEA2;
	public static final ModConfigSpec.ConfigValue<Double> PIXIEA3;

	static {
		BUILDER.push("pixie");
		PIXIEHP = BUILDER.define("pixiehp", (double) -6);
		PIXIEWIDTH = BUILDER.define("pixiewidth", (double) -0.6);
		PIXIEHEIGHT = BUILDER.define("pixieheight", (double) -0.7);
		PIXIEPASSIVE = BUILDER.define("pixiepassive", (double) 200);
		PIXIEA1 = BUILDER.define("pixiea1", (double) 1200);
		PIXIEA2 = BUILDER.define("pixiea2", (double) 600);
		// a3 repeats a2's default of 600, but it is a separate key and can be set on its own.
		PIXIEA3 = BUILDER.define("pixiea3", (double) 600);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
