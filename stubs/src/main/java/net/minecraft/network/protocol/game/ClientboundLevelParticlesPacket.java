// Minecraft stand-in.
package net.minecraft.network.protocol.game;

import net.minecraft.core.particles.*;

/**
 * Minecraft's packet also carries spread offsets and a speed.
 */
public record ClientboundLevelParticlesPacket(ParticleOptions particle, boolean overrideLimiter, double x, double y, double z, int count) {}
