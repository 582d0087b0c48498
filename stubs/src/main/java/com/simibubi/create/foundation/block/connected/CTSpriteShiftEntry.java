// Create stand-in.
package com.simibubi.create.foundation.block.connected;

import net.minecraft.client.renderer.texture.*;

public class CTSpriteShiftEntry {
	private final TextureAtlasSprite original = new TextureAtlasSprite();
	public TextureAtlasSprite getOriginal() { return original; }
}
