/*
 * Defines the nymph common config section, whose six keys and fields all carry the dryad prefix.
 * Hp and width default to 0 and height to 0.1; passive, a1 and a2 default to 200, 1200 and 600.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class NymphCommonConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> DRYADHP;
	public static final ModConfigSpec.ConfigValue<Double> DRYADWIDTH;
	public static final ModConfigSpec.ConfigValue<Double> DRYADHEIGHT;
	public static final ModConfigSpec.ConfigValue<Double> DRYADPASSIVE;
	public static final ModConfigSpec.ConfigValue<Double> DRYADA1;
	public static final ModConfigSpec.ConfigValue<Double> DRYADA2;

	static {
		// The section is named nymph while each key starts with dryad, so entries read
		// nymph.dryadhp and so on.
		BUILDER.push("nymph");
		DRYADHP = BUILDER.define("dryadhp", (double) 0);
		DRYADWIDTH = BUILDER.define("dryadwidth", (double) 0);
		DRYADHEIGHT = BUILDER.define("dryadheight", (double) 0.1);
		DRYADPASSIVE = BUILDER.define("dryadpassive", (double) 200);
		DRYADA1 = BUILDER.define("dryada1", (double) 1200);
		DRYADA2 = BUILDER.define("dryada2", (double) 600);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
