// Stand-in for FML's ModConfig: a registered config, of a type, with its file name.
package net.neoforged.fml.config;

public record ModConfig(Type type, IConfigSpec<?> spec, String fileName) {
	public enum Type {
		COMMON, CLIENT, SERVER
	}
}
