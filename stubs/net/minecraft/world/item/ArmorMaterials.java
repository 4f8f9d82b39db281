// Stand-in for Minecraft's ArmorMaterials: the vanilla material the mod's armour uses.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
	LEATHER("leather", new int[] {1, 2, 3, 1});

	private final String name;
	private final int[] protection;

	ArmorMaterials(String name, int[] protectionByType) {
		this.name = name;
		this.protection = protectionByType;
	}

	@Override
	public int getDefenseForType(ArmorItem.Type type) {
		return protection[type.ordinal()];
	}

	@Override
	public String getName() {
		return name;
	}
}
