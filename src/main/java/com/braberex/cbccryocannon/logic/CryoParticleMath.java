/*
 * Particle helpers: plumeFrame loops eight frames held three ticks each (age 25 gives frame 0).
 * remaining gives the 0-1 fraction of life left, with lifetime floored at 1.
 */
package com.braberex.cbccryocannon.logic;

public final class CryoParticleMath {
    public static final int PLUME_FRAMES = 8;
    public static final int TICKS_PER_FRAME = 3;

    private CryoParticleMath() {
    }

    public static int plumeFrame(int age) {
        return Math.floorMod(age / TICKS_PER_FRAME, PLUME_FRAMES);
    }

    public static float remaining(float age, int lifetime) {
        return Math.max(0.0F, Math.min(1.0F, 1.0F - age / Math.max(1, lifetime)));
    }
}
