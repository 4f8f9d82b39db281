// Stand-in for FML's ModList: knows the host and this mod only.
package net.neoforged.fml;

import java.util.Set;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	/**
	 * Only these three ids count as loaded; the real ModList reports every installed mod.
	 */
	private static final Set<String> LOADED = Set.of("minecraft", "neoforge", "creraces");

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modId) {
		return LOADED.contains(modId);
	}
}
