// Minecraft stand-in.
package net.minecraft.client.renderer.texture;

/**
 * UVs always span 0 to 1 in this stub, not the sprite's slice of the atlas as in Minecraft.
 */
public class TextureAtlasSprite {
	public float getU0() { return 0.0F; }
	public float getU1() { return 1.0F; }
	public float getV0() { return 0.0F; }
	public float getV1() { return 1.0F; }
}
