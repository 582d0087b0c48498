/*
 * Stateless helper for cryo impacts on blocks, which decides by the block's registry namespace
 * only.
 */
package com.braberex.cbccryocannon.world;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class CryoCleanser {
    private CryoCleanser() {
    }

    /** Clears a block whose id is in the "spore" namespace to air, with no drops; true when it did. */
    public static boolean convertSporeHit(ServerLevel level, BlockPos pos) {
        // Any spore:path id matches whatever its hardness; every other namespace, minecraft
        // included, returns false and leaves the block in place.
        if (!BuiltInRegistries.BLOCK.getKey(level.getBlockState(pos).getBlock()).getNamespace().equals("spore"))
            return false;
        // The result of setBlock is returned as is, so a refused change also gives false;
        // UPDATE_ALL notifies neighbours and clients.
        return level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }
}
