// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
	public ServerLevel() { super(false); }
	public List<ServerPlayer> players() { return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList(); }
	public <T extends ParticleOptions> boolean sendParticles(ServerPlayer player, T type, boolean longDistance,
			double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		// Every player gets the packet in this stub at any distance, while Minecraft skips players
		// out of range.
		return player.particlesReceived.add(new ClientboundLevelParticlesPacket(type, longDistance, x, y, z, count));
	}
}
