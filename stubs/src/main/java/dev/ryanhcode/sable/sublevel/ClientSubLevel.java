// Sable stand-in.
package dev.ryanhcode.sable.sublevel;

import dev.ryanhcode.sable.companion.math.*;

public class ClientSubLevel extends SubLevel {
	public ClientSubLevel(Pose3dc pose) { super(pose); }
	public Pose3dc renderPose(float partialTicks) { return logicalPose(); }
}
