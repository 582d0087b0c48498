package com.braberex.cbccryocannon.client;

import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

import rbasamoyai.createbigcannons.cannons.big_cannons.BuiltUpCannonCTBehavior;

/** Built-up casing connections, limited to the body shift's own sprite. */
class CryoCannonCTBehavior extends BuiltUpCannonCTBehavior {
	/**
	 * Kept so getShift can compare against this entry's original sprite.
	 */
	private final CTSpriteShiftEntry bodyShift;

	CryoCannonCTBehavior(CTSpriteShiftEntry shift) {
		super(shift);
		this.bodyShift = shift;
	}

	@Override
	public CTSpriteShiftEntry getShift(BlockState state, Direction direction, TextureAtlasSprite sprite) {
		// Any sprite other than the body entry's original gets no connected-texture shift.
		if (sprite != null && sprite != this.bodyShift.getOriginal()) return null;
		// A null sprite is not filtered and goes straight to the built-up lookup.
		return super.getShift(state, direction, sprite);
	}
}
