/*
 * Maps a pair of plot positions to world positions on the client, using the render pose of the
 * containing Sable sub-level for the given partial tick. The reflective handles are resolved once.
 * If Sable or any expected member is missing, the points pass through unchanged. Each point is
 * transformed on its own, so one endpoint may move while the other does not.
 */
package com.braberex.cbccryocannon.compat.sable;

import java.lang.reflect.Method;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Client-side conversion of plot positions to world positions through Sable's render pose, when Sable is present. */
public final class SableRenderCompat {
	/**
	 * Resolved once when the class loads; null means Sable is absent or its API did not match, and
	 * every conversion then returns its input.
	 */
	private static final Access ACCESS = Access.create();

	private SableRenderCompat() {}

	public static Endpoints toWorldPair(Level level, BlockPos firstPlotPos, Vec3 firstPoint,
										BlockPos secondPlotPos, Vec3 secondPoint, float partialTicks) {
		Endpoints original = new Endpoints(firstPoint, secondPoint);
		return ACCESS == null ? original
			: ACCESS.toWorldPair(level, firstPlotPos, firstPoint, secondPlotPos, secondPoint, partialTicks, original);
	}

	public record Endpoints(Vec3 start, Vec3 end) {}

	private record Access(Object helper, Method getContaining, Method renderPose, Method transformPosition) {
		static Access create() {
			try {
				ClassLoader loader = SableRenderCompat.class.getClassLoader();
				// Loading without initialising avoids running Sable's static setup just to look
				// the class up.
				Class<?> sable = Class.forName("dev.ryanhcode.sable.Sable", false, loader);
				Class<?> clientSubLevel = Class.forName("dev.ryanhcode.sable.sublevel.ClientSubLevel", false, loader);
				Class<?> pose = Class.forName("dev.ryanhcode.sable.companion.math.Pose3dc", false, loader);
				Object helper = sable.getField("HELPER").get(null);
				Method getContaining = helper.getClass().getMethod("getContaining", Level.class, int.class, int.class);
				Method renderPose = clientSubLevel.getMethod("renderPose", float.class);
				Method transformPosition = pose.getMethod("transformPosition", Vec3.class);
				return new Access(helper, getContaining, renderPose, transformPosition);
			} catch (ReflectiveOperationException | LinkageError ignored) {
				return null;
			}
		}

		Endpoints toWorldPair(Level level, BlockPos firstPlotPos, Vec3 firstPoint,
							  BlockPos secondPlotPos, Vec3 secondPoint, float partialTicks, Endpoints original) {
			Vec3 first = this.toWorld(level, firstPlotPos, firstPoint, partialTicks);
			Vec3 second = this.toWorld(level, secondPlotPos, secondPoint, partialTicks);
			// Identity checks return the same Endpoints instance when neither point was
			// transformed.
			return first == firstPoint && second == secondPoint ? original : new Endpoints(first, second);
		}

		private Vec3 toWorld(Level level, BlockPos plotPos, Vec3 point, float partialTicks) {
			try {
				// Shifting right by 4 turns block coordinates into chunk coordinates, rounding
				// down for negatives: -17 becomes -2.
				Object subLevel = this.getContaining.invoke(this.helper, level, plotPos.getX() >> 4, plotPos.getZ() >> 4);
				if (subLevel == null) return point;
				Object pose = this.renderPose.invoke(subLevel, partialTicks);
				return (Vec3) this.transformPosition.invoke(pose, point);
			} catch (ReflectiveOperationException | ClassCastException ignored) {
				return point;
			}
		}
	}
}
