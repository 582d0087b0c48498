// Sable stand-in.
package dev.ryanhcode.sable.sublevel;

import dev.ryanhcode.sable.companion.math.*;

public class SubLevel {
	private final Pose3dc pose;
	public SubLevel(Pose3dc pose) { this.pose = pose; }
	public Pose3dc logicalPose() { return pose; }
}
