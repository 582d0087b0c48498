// Create stand-in.
package com.simibubi.create.foundation.block.connected;

import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public abstract class ConnectedTextureBehaviour {
	public abstract CTSpriteShiftEntry getShift(BlockState state, Direction direction, TextureAtlasSprite sprite);
}
