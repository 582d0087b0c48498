// Minecraft stand-in.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.texture.*;

public abstract class TextureSheetParticle extends Particle {
	protected TextureAtlasSprite sprite;
	protected float quadSize = 0.1F;
	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }
	protected void setSprite(TextureAtlasSprite sprite) { this.sprite = sprite; }
	public float getQuadSize(float partialTicks) { return quadSize; }
	/**
	 * Draws nothing in this stub, while Minecraft emits a camera-facing quad.
	 */
	public void render(VertexConsumer buffer, Camera camera, float partialTicks) {}
}
