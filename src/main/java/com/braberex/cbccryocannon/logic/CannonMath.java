/*
 * Maps cannon part counts to firing modifiers after clamping. Chambers 2-4 give velocity 1.0, 1.2
 * or 1.4, so 1 acts as 2. Barrels 2-5 narrow spread from 3 to 0.5 degrees.
 */
package com.braberex.cbccryocannon.logic;

public final class CannonMath {
    private CannonMath() {
    }

    public static double velocityMultiplier(int chambers) {
        return switch (Math.clamp(chambers, 2, 4)) {
            case 3 -> 1.20D;
            case 4 -> 1.40D;
            default -> 1.00D;
        };
    }

    public static double spreadDegrees(int barrels) {
        return switch (Math.clamp(barrels, 2, 5)) {
            case 3 -> 2.1667D;
            case 4 -> 1.3333D;
            case 5 -> 0.5D;
            default -> 3.0D;
        };
    }
}
