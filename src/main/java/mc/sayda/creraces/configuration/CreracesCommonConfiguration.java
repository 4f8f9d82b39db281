/*
 * Defines the mod-wide common config. Inside a creraces section it declares ahcap, a double
 * defaulting to 40.0, and the coldsweat, vampirism and wings booleans, all defaulting to false.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class CreracesCommonConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> AHCAP;
	public static final ModConfigSpec.ConfigValue<Boolean> COLDSWEAT;
	public static final ModConfigSpec.ConfigValue<Boolean> VAMPIRISM;
	public static final ModConfigSpec.ConfigValue<Boolean> WINGS;

	static {
		BUILDER.push("creraces");
		AHCAP = BUILDER.define("ahcap", (double) 40.0);
		COLDSWEAT = BUILDER.define("coldsweat", false);
		VAMPIRISM = BUILDER.define("vampirism", false);
		WINGS = BUILDER.define("wings", false);
		BUILDER.pop();
		// Built only after pop closes the section, so SPEC holds all four keys under creraces.
		SPEC = BUILDER.build();
	}
}
