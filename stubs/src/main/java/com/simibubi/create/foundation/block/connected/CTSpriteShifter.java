// Create stand-in.
package com.simibubi.create.foundation.block.connected;

import net.minecraft.resources.*;

public final class CTSpriteShifter {
	/**
	 * A new entry each call, unlike Create, which caches one per texture pair.
	 */
	public static CTSpriteShiftEntry getCT(AllCTTypes type, ResourceLocation blockTexture, ResourceLocation connectedTexture) { return new CTSpriteShiftEntry(); }
}
