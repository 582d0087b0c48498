// Minecraft stand-in.
package net.minecraft.client.particle;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;

public abstract class Particle {
	protected final Random random = new Random();
	protected double xo, yo, zo, x, y, z, xd, yd, zd;
	protected int age, lifetime = 20;
	protected float gravity, friction = 0.98F, alpha = 1.0F;
	protected boolean hasPhysics = true, removed;
	protected Particle(ClientLevel level, double x, double y, double z) {
		this.xo = this.x = x;
		this.yo = this.y = y;
		this.zo = this.z = z;
	}
	public abstract void render(VertexConsumer buffer, Camera camera, float partialTicks);
	public abstract ParticleRenderType getRenderType();
	protected int getLightColor(float partialTicks) { return 0; }
	/**
	 * This stub only ages the particle, while Minecraft's tick also moves it with gravity and
	 * friction.
	 */
	public void tick() { removed = age++ >= lifetime; }
}
