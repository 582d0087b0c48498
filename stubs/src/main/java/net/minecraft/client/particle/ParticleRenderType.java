// Minecraft stand-in.
package net.minecraft.client.particle;

public enum ParticleRenderType { TERRAIN_SHEET, PARTICLE_SHEET_TRANSLUCENT }
