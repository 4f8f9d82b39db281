/*
 * Defines the dragonborn common config section with six doubles. Hp, width and height default to
 * 4, 0.1 and 0.2, and passive, a1 and a2 default to 200, 1200 and 600.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class DragonbornCommonConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> DRAGONBORNHP;
	public static final ModConfigSpec.ConfigValue<Double> DRAGONBORNWIDTH;
	public static final ModConfigSpec.ConfigValue<Double> DRAGONBORNHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> DRAGONBORNPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> DRAGONBORNA1;
	public static final ModConfigSpec.ConfigValue<Double> DRAGONBORNA2;

	static {
		BUILDER.push("dragonborn");
		// The (double) cast makes define infer ConfigValue<Double>; an int default such as 4 would
		// give ConfigValue<Integer> and not match the field.
		DRAGONBORNHP = BUILDER.define("dragonbornhp", (double) 4);
		DRAGONBORNWIDTH = BUILDER.define("dragonbornwidth", (double) 0.1);
		DRAGONBORNHEIGHT = BUILDER.define("dragonbornheight", (double) 0.2);
		DRAGONBORNPASSIVE = BUILDER.define("dragonbornpassive", (double) 200);
		DRAGONBORNA1 = BUILDER.define("dragonborna1", (double) 1200);
		DRAGONBORNA2 = BUILDER.define("dragonborna2", (double) 600);
		BUILDER.pop();
		// Each ConfigValue field is only a handle: its get() returns the loaded value once this
		// spec has been registered and read.
		SPEC = BUILDER.build();
	}
}
