// Minecraft stand-in: keeps the particle packets sent to it.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.entity.*;

public class ServerPlayer extends LivingEntity {
	public final List<ClientboundLevelParticlesPacket> particlesReceived = new ArrayList<>();
	public ServerPlayer(ServerLevel level) { super(EntityType.PLAYER, level); }
}
