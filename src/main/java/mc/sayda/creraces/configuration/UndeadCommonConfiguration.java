/*
 * Defines the undead common config section with eight doubles. Hp, width and height default to 0,
 * and passive, a1 and a2 to 200, 1200 and 600; two extra entries, remainscap and undeadcap,
 * default to 5 and 3.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class UndeadCommonConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> UNDEADHP;
	public static final ModConfigSpec.ConfigValue<Double> UNDEADWIDTH;
	public static final ModConfigSpec.ConfigValue<Double> UNDEADHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> UNDEADPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> UNDEADA1;
	public static final ModConfigSpec.ConfigValue<Double> UNDEADA2;
	public static final ModConfigSpec.ConfigValue<Double> REMAINSCAP;
	public static final ModConfigSpec.ConfigValue<Double> UNDEADCAP;

	static {
		BUILDER.push("undead");
		UNDEADHP = BUILDER.define("undeadhp", (double) 0);
		UNDEADWIDTH = BUILDER.define("undeadwidth", (double) 0);
		UNDEADHEIGHT = BUILDER.define("undeadheight", (double) 0);
		UNDEADPASSIVE = BUILDER.define("undeadpassive", (double) 200);
		UNDEADA1 = BUILDER.define("undeada1", (double) 1200);
		UNDEADA2 = BUILDER.define("undeada2", (double) 600);
		// remainscap does not start with undead, yet like undeadcap it is defined before pop, so
		// both sit in the undead section.
		REMAINSCAP = BUILDER.define("remainscap", (double) 5);
		UNDEADCAP = BUILDER.define("undeadcap", (double) 3);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
