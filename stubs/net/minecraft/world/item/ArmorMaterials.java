// Stand-in for Minecraft's ArmorMaterials: the vanilla material the mod's armour uses.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
	LEATHER
}
