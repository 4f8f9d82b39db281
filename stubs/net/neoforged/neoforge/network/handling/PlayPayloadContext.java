// Stand-in for NeoForge's PlayPayloadContext: which way a payload went, and the player who sent or got it.
package net.neoforged.neoforge.network.handling;

import java.util.Optional;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record PlayPayloadContext(ISynchronizedWorkHandler workHandler, PacketFlow flow, Optional<Player> player, Optional<Level> level) {
}
