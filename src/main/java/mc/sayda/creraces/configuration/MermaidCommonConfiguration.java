/*
 * Defines the mermaid common config section with one double, mermaidpassive, defaulting to 100; it
 * has no health, size or ability entries.
 */
package mc.sayda.creraces.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class MermaidCommonConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> MERMAIDPASSIVE;

	static {
		BUILDER.push("mermaid");
		MERMAIDPASSIVE = BUILDER.define("mermaidpassive", (double) 100);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
