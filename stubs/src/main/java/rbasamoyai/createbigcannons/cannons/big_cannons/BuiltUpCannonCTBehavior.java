// CBC stand-in.
package rbasamoyai.createbigcannons.cannons.big_cannons;

import com.simibubi.create.foundation.block.connected.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public class BuiltUpCannonCTBehavior extends ConnectedTextureBehaviour {
	private final CTSpriteShiftEntry shift;
	public BuiltUpCannonCTBehavior(CTSpriteShiftEntry shift) { this.shift = shift; }
	public CTSpriteShiftEntry getShift(BlockState state, Direction direction, TextureAtlasSprite sprite) { return shift; }
}
