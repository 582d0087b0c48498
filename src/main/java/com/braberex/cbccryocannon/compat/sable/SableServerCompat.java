/*
 * Maps a plot position to world space on the server, using the logical pose of the containing
 * Sable sub-level, which has no partial-tick input. The handles are resolved reflectively once.
 * When Sable or a member is missing, or a call fails, the point is returned unchanged.
 */
package com.braberex.cbccryocannon.compat.sable;

import java.lang.reflect.Method;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Server-side conversion of plot positions to world positions through Sable's logical pose, when Sable is present. */
public final class SableServerCompat {
	/**
	 * A null value disables conversion, so toWorld returns the point as given.
	 */
	private static final Access ACCESS = Access.create();

	private SableServerCompat() {}

	public static Vec3 toWorld(Level level, BlockPos plotPos, Vec3 point) {
		return ACCESS == null ? point : ACCESS.toWorld(level, plotPos, point);
	}

	private record Access(Object helper, Method getContaining, Method logicalPose, Method transformPosition) {
		static Access create() {
			try {
				ClassLoader loader = SableServerCompat.class.getClassLoader();
				Class<?> sable = Class.forName("dev.ryanhcode.sable.Sable", false, loader);
				Class<?> subLevel = Class.forName("dev.ryanhcode.sable.sublevel.SubLevel", false, loader);
				Class<?> pose = Class.forName("dev.ryanhcode.sable.companion.math.Pose3dc", false, loader);
				Object helper = sable.getField("HELPER").get(null);
				Method getContaining = helper.getClass().getMethod("getContaining", Level.class, int.class, int.class);
				// The logical pose takes no partial tick, unlike the client's render pose.
				Method logicalPose = subLevel.getMethod("logicalPose");
				Method transformPosition = pose.getMethod("transformPosition", Vec3.class);
				return new Access(helper, getContaining, logicalPose, transformPosition);
			} catch (ReflectiveOperationException | LinkageError ignored) {
				return null;
			}
		}

		Vec3 toWorld(Level level, BlockPos plotPos, Vec3 point) {
			try {
				// Sub-levels are looked up by chunk coordinates, computed by shifting the block
				// coordinates right by 4.
				Object subLevel = this.getContaining.invoke(this.helper, level, plotPos.getX() >> 4, plotPos.getZ() >> 4);
				if (subLevel == null) {
					return point;
				}
				Object pose = this.logicalPose.invoke(subLevel);
				return (Vec3) this.transformPosition.invoke(pose, point);
			} catch (ReflectiveOperationException | ClassCastException ignored) {
				return point;
			}
		}
	}
}
