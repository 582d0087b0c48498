// Minecraft stand-in.
package net.minecraft.util;

public final class Mth {
	public static final float TWO_PI = (float) (Math.PI * 2);
	public static double lerp(double delta, double start, double end) { return start + delta * (end - start); }
}
