/*
 * Recomputes a partner block's position after its linked block moves and turns. The partner's
 * offset from the old position is rotated by clockwise quarter turns about the vertical axis, then
 * added to the new position.
 */
package com.braberex.cbccryocannon.logic;

public final class SableLinkMath {
    private SableLinkMath() {
    }

    public static Coordinates remap(int partnerX, int partnerY, int partnerZ, int oldSelfX, int oldSelfY, int oldSelfZ,
                                    int newSelfX, int newSelfY, int newSelfZ, int clockwiseQuarterTurns) {
        int relativeX = partnerX - oldSelfX;
        int relativeY = partnerY - oldSelfY;
        int relativeZ = partnerZ - oldSelfZ;

        // floorMod folds any turn count into 0-3, so -1 acts as 3. For example, offset (2,0,1)
        // with one turn becomes (-1,0,2).
        return switch (Math.floorMod(clockwiseQuarterTurns, 4)) {
            case 1 -> new Coordinates(newSelfX - relativeZ, newSelfY + relativeY, newSelfZ + relativeX);
            case 2 -> new Coordinates(newSelfX - relativeX, newSelfY + relativeY, newSelfZ - relativeZ);
            case 3 -> new Coordinates(newSelfX + relativeZ, newSelfY + relativeY, newSelfZ - relativeX);
            default -> new Coordinates(newSelfX + relativeX, newSelfY + relativeY, newSelfZ + relativeZ);
        };
    }

    public record Coordinates(int x, int y, int z) {
    }
}
