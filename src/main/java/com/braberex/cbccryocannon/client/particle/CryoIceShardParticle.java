/*
 * Draws a short-lived spinning cube textured with the blue-ice block sprite, thrown upward and
 * then pulled down by gravity. The constructor randomises the velocity, lifetime, size and spin.
 * On each frame, render rebuilds the cube's six faces from the packed corner indices, rotates
 * them, shrinks them as the particle ages and fades them near the end. The provider builds one
 * particle per spawn request.
 */
package com.braberex.cbccryocannon.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import com.braberex.cbccryocannon.logic.CryoParticleMath;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class CryoIceShardParticle extends TextureSheetParticle {
	// Eight cube corners are packed 0b zyx; opposite corners are index xor 7.
	private static final int[][] FACES = {
		{0, 1, 3, 2}, {5, 4, 6, 7}, {4, 0, 2, 6},
		{1, 5, 7, 3}, {2, 3, 7, 6}, {4, 5, 1, 0}
	};
	/**
	 * One brightness per face in FACES order, applied equally to red, green and blue so the cube's
	 * sides read as shaded.
	 */
	private static final float[] SHADE = {0.85F, 0.85F, 0.75F, 0.75F, 1.0F, 0.65F};

	private final float initialSize;
	private final float spin;
	private final float phase;

	private CryoIceShardParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
		super(level, x, y, z);
		this.xd = vx;
		// Vertical speed is always upward and at least 0.28, whatever the sign of vy; the 0.9
		// gravity then brings the shard back down.
		this.yd = Math.abs(vy) + 0.28D;
		this.zd = vz;
		this.gravity = 0.9F;
		this.friction = 0.98F;
		// No block collision, so shards pass through terrain.
		this.hasPhysics = false;
		// nextInt(20) yields 0 to 19, so the lifetime is 32 to 51 ticks.
		this.lifetime = 32 + this.random.nextInt(20);
		// This is a half-extent: corners sit at plus or minus size, so a 0.2 value gives a cube
		// 0.4 blocks across.
		this.initialSize = 0.12F + this.random.nextFloat() * 0.22F;
		// Spin is between -0.15 and 0.15 radians per tick, so shards turn either way.
		this.spin = (this.random.nextFloat() - 0.5F) * 0.30F;
		this.phase = this.random.nextFloat() * Mth.TWO_PI;
		// Use vanilla's block-particle icon lookup for the blue-ice sprite.
		this.setSprite(Minecraft.getInstance().getBlockRenderer().getBlockModelShaper()
			.getParticleIcon(Blocks.BLUE_ICE.defaultBlockState()));
	}

	@Override
	public void render(VertexConsumer buffer, Camera camera, float partialTicks) {
		// Fractional age keeps rotation and shrinking smooth between ticks.
		final float age = this.age + partialTicks;
		final float remaining = CryoParticleMath.remaining(age, this.lifetime);
		final float size = this.initialSize * remaining;
		final Vec3 cam = camera.getPosition();
		// Positions are interpolated between ticks and made relative to the camera, which is the
		// space the vertex buffer expects.
		final float px = (float) (Mth.lerp(partialTicks, this.xo, this.x) - cam.x);
		final float py = (float) (Mth.lerp(partialTicks, this.yo, this.y) - cam.y);
		final float pz = (float) (Mth.lerp(partialTicks, this.zo, this.z) - cam.z);
		final Quaternionf rotation = new Quaternionf().rotationXYZ(
			this.phase + age * this.spin, age * this.spin * 0.7F, this.phase);
		final int light = this.getLightColor(partialTicks);

		for (int face = 0; face < FACES.length; face++) {
			for (int vertex = 0; vertex < 4; vertex++) {
				int corner = FACES[face][vertex];
				// Bit 0 of the corner index picks the x sign, bit 1 y and bit 2 z; corner 5
				// (0b101) becomes (+size, -size, +size).
				Vector3f point = new Vector3f(
					(corner & 1) == 0 ? -size : size,
					(corner & 2) == 0 ? -size : size,
					(corner & 4) == 0 ? -size : size);
				point.rotate(rotation);
				// Vertices 0 and 3 take U0 and vertices 0 and 1 take V1, so each face spans the
				// whole sprite.
				float u = vertex == 0 || vertex == 3 ? this.sprite.getU0() : this.sprite.getU1();
				float v = vertex < 2 ? this.sprite.getV1() : this.sprite.getV0();
				buffer.addVertex(px + point.x, py + point.y, pz + point.z)
					.setUv(u, v)
					.setColor(SHADE[face], SHADE[face], SHADE[face], Math.min(1.0F, remaining * 4.0F))
					.setLight(light);
			}
		}
	}

	@Override
	public ParticleRenderType getRenderType() {
		// The terrain sheet matches the block atlas that the blue-ice sprite comes from.
		return ParticleRenderType.TERRAIN_SHEET;
	}

	public static final class Provider implements ParticleProvider<SimpleParticleType> {
		@Override
		public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
			return new CryoIceShardParticle(level, x, y, z, vx, vy, vz);
		}
	}
}
