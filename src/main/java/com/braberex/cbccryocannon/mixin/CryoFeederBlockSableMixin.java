/*
 * Mixin that makes the cryo feeder block a Sable sub-level assembly listener. After the block is
 * moved during assembly, it passes the origin and resulting levels and the old and new positions
 * to the same compat routine that the breech mixin calls.
 */
package com.braberex.cbccryocannon.mixin;

import com.braberex.cbccryocannon.compat.sable.SableAssemblyCompat;
import com.braberex.cbccryocannon.content.CryoFeederBlock;

import dev.ryanhcode.sable.api.block.BlockSubLevelAssemblyListener;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(CryoFeederBlock.class)
public abstract class CryoFeederBlockSableMixin implements BlockSubLevelAssemblyListener {
    @Override
    public void afterMove(ServerLevel originLevel, ServerLevel resultingLevel, BlockState oldState, BlockPos oldPos,
                          BlockPos newPos) {
        SableAssemblyCompat.afterEndpointMoved(originLevel, resultingLevel, oldPos, newPos);
    }
}
