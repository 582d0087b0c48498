/*
 * Block that implements EntityBlock so every placed breech gets its own CryoBreechBlockEntity; it
 * adds no other behaviour.
 */
package com.braberex.cbccryocannon.content;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** The cryo cannon's breech; its block entity keeps the link to its feeder. */
public class CryoBreechBlock extends Block implements EntityBlock {
    public CryoBreechBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // The entity's constructor reads its registered type, so this works only after
        // registration.
        return new CryoBreechBlockEntity(pos, state);
    }
}
