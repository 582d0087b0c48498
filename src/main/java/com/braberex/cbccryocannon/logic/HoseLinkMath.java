/*
 * Tests whether two points lie farther apart than a maximum length by comparing squared distances,
 * so no square root is taken; a distance exactly equal to the maximum does not exceed it.
 */
package com.braberex.cbccryocannon.logic;

public final class HoseLinkMath {
    private HoseLinkMath() {
    }

    public static boolean exceedsMaximumLength(double startX, double startY, double startZ, double endX, double endY,
                                               double endZ, double maximumLength) {
        double dx = endX - startX;
        double dy = endY - startY;
        double dz = endZ - startZ;

        return dx * dx + dy * dy + dz * dz > maximumLength * maximumLength;
    }
}
