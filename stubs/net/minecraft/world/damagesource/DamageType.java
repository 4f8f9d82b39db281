// Stand-in for Minecraft's DamageType: the data of one kind of damage.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
