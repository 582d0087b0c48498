// Sable stand-in.
package dev.ryanhcode.sable.companion.math;

import net.minecraft.world.phys.*;

public interface Pose3dc {
	Vec3 transformPosition(Vec3 point);
}
