// Minecraft stand-in.
package net.minecraft.client.renderer.block;

import net.minecraft.client.renderer.texture.*;
import net.minecraft.world.level.block.state.*;

public class BlockModelShaper {
	/**
	 * Returns a new blank sprite, not the model's particle texture as in Minecraft.
	 */
	public TextureAtlasSprite getParticleIcon(BlockState state) { return new TextureAtlasSprite(); }
}
