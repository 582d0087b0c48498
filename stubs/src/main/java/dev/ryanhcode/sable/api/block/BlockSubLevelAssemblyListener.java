// Sable stand-in.
package dev.ryanhcode.sable.api.block;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.state.*;

public interface BlockSubLevelAssemblyListener {
	void afterMove(ServerLevel originLevel, ServerLevel resultingLevel, BlockState oldState, BlockPos oldPos, BlockPos newPos);
}
