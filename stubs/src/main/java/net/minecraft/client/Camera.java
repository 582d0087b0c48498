// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.world.phys.*;

public class Camera {
	/**
	 * Always the origin in this stub, while Minecraft returns the camera's actual position.
	 */
	public Vec3 getPosition() { return Vec3.ZERO; }
}
