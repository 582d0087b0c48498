// Create stand-in: keeps the connected-texture behaviour of each block.
package com.simibubi.create.foundation.data;

import java.util.*;
import java.util.function.*;
import com.simibubi.create.foundation.block.connected.*;
import net.minecraft.world.level.block.*;

public class CreateRegistrate {
	public static final Map<Block, ConnectedTextureBehaviour> CONNECTED_TEXTURES = new HashMap<>();
	public static <T extends Block> Consumer<? super T> connectedTextures(Supplier<ConnectedTextureBehaviour> behavior) {
		return block -> CONNECTED_TEXTURES.put(block, behavior.get());
	}
}
