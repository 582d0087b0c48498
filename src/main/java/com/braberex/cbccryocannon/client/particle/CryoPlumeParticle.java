/*
 * Draws a rising, growing translucent plume puff that steps through a sprite set. The constructor
 * sets a random upward drift, lifetime and size, halving the size for trail puffs. Each tick
 * chooses the animation frame and fade from CryoParticleMath, and getQuadSize enlarges the quad
 * over the particle's life.
 */
package com.braberex.cbccryocannon.client.particle;

import com.braberex.cbccryocannon.logic.CryoParticleMath;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public final class CryoPlumeParticle extends TextureSheetParticle {
	private final SpriteSet sprites;
	private final float initialSize;

	private CryoPlumeParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz, SpriteSet sprites, boolean trail) {
		super(level, x, y, z);
		this.sprites = sprites;
		this.xd = vx;
		// Always drifts upward, by 0.07 to just under 0.12 more than the absolute vy.
		this.yd = Math.abs(vy) + 0.07D + this.random.nextDouble() * 0.05D;
		this.zd = vz;
		this.lifetime = 50 + this.random.nextInt(24);
		float scale = trail ? 0.5F : 1.0F;
		this.initialSize = (0.9F + this.random.nextFloat() * 0.7F) * scale;
		this.quadSize = this.initialSize;
		// Negative gravity keeps the puff rising.
		this.gravity = -0.025F;
		this.friction = 0.97F;
		this.hasPhysics = false;
		// Frames are chosen against a fixed count of 7, not the lifetime.
		this.setSprite(sprites.get(0, 7));
	}

	@Override
	public void tick() {
		super.tick();
		// super.tick can remove the particle once its lifetime ends; this skips the update in that
		// case.
		if (!this.removed) {
			this.setSprite(this.sprites.get(CryoParticleMath.plumeFrame(this.age), 7));
			// Opacity is capped at 0.82 so the plume never turns opaque.
			this.alpha = Math.min(0.82F, CryoParticleMath.remaining(this.age, this.lifetime) * 1.8F);
		}
	}

	@Override
	public float getQuadSize(float partialTicks) {
		float progress = (this.age + partialTicks) / this.lifetime;
		// The quad grows to 2.3 times initialSize by the end; with initialSize 1.0 it is 1.65
		// halfway through.
		return this.initialSize * (1.0F + progress * 1.3F);
	}

	@Override
	protected int getLightColor(float partialTicks) {
		// Packs block and sky light 15 each, so the plume is drawn full-bright regardless of
		// surroundings.
		return 0xF000F0;
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}

	public record Provider(SpriteSet sprites, boolean trail) implements ParticleProvider<SimpleParticleType> {
		@Override
		public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double vx, double vy, double vz) {
			return new CryoPlumeParticle(level, x, y, z, vx, vy, vz, this.sprites, this.trail);
		}
	}
}
