/*
 * Sends cryo particle bursts at an impact point to each player within a fixed range. A round
 * impact sends one small trail burst, and a shell impact sends a wide plume plus ice shards.
 */
package com.braberex.cbccryocannon.world;

import com.braberex.cbccryocannon.registry.CryoRegistries;

import net.minecraft.core.Position;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public final class CryoImpactEffects {

    /**
     * Compared against squared player distances, so 512 becomes 262144 and no square root is
     * taken.
     */
    public static final double VIEW_DISTANCE = 512.0D;

    private CryoImpactEffects() {
    }

    public static void roundImpact(ServerLevel level, Position impact) {
        for (ServerPlayer player : level.players()) {
            if (player.distanceToSqr(impact.x(), impact.y(), impact.z()) > VIEW_DISTANCE * VIEW_DISTANCE) continue;
            // The true flag asks for long-distance delivery, so the range check above decides who
            // receives it.
            level.sendParticles(player, CryoRegistries.CRYO_TRAIL.get(), true,
                    impact.x(), impact.y(), impact.z(),
                    12, 0.2D, 0.15D, 0.2D, 0.045D);
        }
    }

    public static void shellImpact(ServerLevel level, Position impact) {
        for (ServerPlayer player : level.players()) {
            if (player.distanceToSqr(impact.x(), impact.y(), impact.z()) > VIEW_DISTANCE * VIEW_DISTANCE) continue;
            level.sendParticles(player, CryoRegistries.CRYO_PLUME.get(), true,
                    impact.x(), impact.y(), impact.z(),
                    40, 1.2D, 0.35D, 1.2D, 0.13D);
            // Shards use a tighter spread but a much higher speed value than the plume, so they
            // scatter faster.
            level.sendParticles(player, CryoRegistries.CRYO_ICE_SHARD.get(), true,
                    impact.x(), impact.y(), impact.z(),
                    36, 0.4D, 0.25D, 0.4D, 0.55D);
        }
    }
}
