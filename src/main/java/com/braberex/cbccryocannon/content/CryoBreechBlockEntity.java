/*
 * Breech end of a pair: it reads the base partner as its feeder and, when linked, also stores the
 * given position under its own NBT key next to the base fields.
 */
package com.braberex.cbccryocannon.content;

import com.braberex.cbccryocannon.registry.CryoRegistries;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public class CryoBreechBlockEntity extends CryoLinkBlockEntity {
    /** Where the breech stood when it was last linked. */
    private BlockPos linkedPos;

    public CryoBreechBlockEntity(BlockPos pos, BlockState state) {
        super(CryoRegistries.CRYO_BREECH_BLOCK_ENTITY.get(), pos, state);
    }

    public BlockPos linkedFeeder() {
        return partner;
    }

    public void setLink(BlockPos feederPos, UUID linkId, BlockPos breechPos) {
        linkedPos = breechPos;
        // linkedPos is set first, then link() marks the entity changed, so both values reach the
        // next save.
        link(feederPos, linkId);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // Omitted when unset, so an unlinked breech writes no key.
        if (linkedPos != null) tag.putLong("LinkedPos", linkedPos.asLong());
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A missing key resets the field to null instead of leaving a stale position.
        linkedPos = tag.contains("LinkedPos") ? BlockPos.of(tag.getLong("LinkedPos")) : null;
    }
}
