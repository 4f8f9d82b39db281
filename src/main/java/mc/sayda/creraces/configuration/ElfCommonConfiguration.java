/*
 * Defines the elf common config section with eight doubles, adding a3 and a4 to the usual six. Hp
 * and width default below zero (-2 and -0.1) and height to 0.1; passive and a1 to a4 default to
 * 200, 1200, 600, 900 and 600.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ElfCommonConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> ELFHP;
	public static final ModConfigSpec.ConfigValue<Double> ELFWIDTH;
	public static final ModConfigSpec.ConfigValue<Double> ELFHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> ELFPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> ELFA1;
	public static final ModConfigSpec.ConfigValue<Double> ELFA2;
	public static final ModConfigSpec.ConfigValue<Double> ELFA3;
	public static final ModConfigSpec.ConfigValue<Double> ELFA4;

	static {
		BUILDER.push("elf");
		ELFHP = BUILDER.define("elfhp", (double) -2);
		ELFWIDTH = BUILDER.define("elfwidth", (double) -0.1);
		ELFHEIGHT = BUILDER.define("elfheight", (double) 0.1);
		ELFPASSIVE = BUILDER.define("elfpassive", (double) 200);
		ELFA1 = BUILDER.define("elfa1", (double) 1200);
		ELFA2 = BUILDER.define("elfa2", (double) 600);
		// Apart from pixie's a3, no other race section defines an a3 or a4 entry.
		ELFA3 = BUILDER.define("elfa3", (double) 900);
		ELFA4 = BUILDER.define("elfa4", (double) 600);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
