/*
 * Block that implements EntityBlock only to attach a CryoFeederBlockEntity to each placed feeder.
 */
package com.braberex.cbccryocannon.content;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Feeds the cryo breech; its block entity keeps the link to that breech. */
public class CryoFeederBlock extends Block implements EntityBlock {
    public CryoFeederBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Needs the registered feeder entity type, read in that entity's constructor.
        return new CryoFeederBlockEntity(pos, state);
    }
}
