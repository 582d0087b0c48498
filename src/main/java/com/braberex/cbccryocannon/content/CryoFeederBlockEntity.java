/*
 * Feeder end of the pair: it exposes the base partner as its breech and links without any extra
 * position, so it persists only the base fields.
 */
package com.braberex.cbccryocannon.content;

import com.braberex.cbccryocannon.registry.CryoRegistries;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CryoFeederBlockEntity extends CryoLinkBlockEntity {
    public CryoFeederBlockEntity(BlockPos pos, BlockState state) {
        super(CryoRegistries.CRYO_FEEDER_BLOCK_ENTITY.get(), pos, state);
    }

    public BlockPos linkedBreech() {
        return partner;
    }

    public void setLink(BlockPos breechPos, UUID linkId) {
        link(breechPos, linkId);
    }
}
