/*
 * Shared base for both ends of a pair. Subclasses set the partner and link id through link(),
 * which marks the entity changed. Both values round-trip through NBT, the position as a packed
 * long and the id as a UUID.
 */
package com.braberex.cbccryocannon.content;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/** One end of a breech/feeder link: the partner's position and the pair's link id, both null until linked. */
public abstract class CryoLinkBlockEntity extends BlockEntity {
    /**
     * Protected so each subclass can expose it under its own name.
     */
    protected BlockPos partner;
    private UUID linkId;

    protected CryoLinkBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public UUID linkId() {
        return linkId;
    }

    protected void link(BlockPos partner, UUID linkId) {
        this.partner = partner;
        this.linkId = linkId;
        // Without setChanged the chunk may not be saved, and the new link would be lost on unload.
        setChanged();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // BlockPos.asLong packs x, y and z into one long, and BlockPos.of unpacks it on load.
        if (partner != null) tag.putLong("Partner", partner.asLong());
        if (linkId != null) tag.putUUID("LinkId", linkId);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Absent keys restore null, so loading an unlinked tag clears any previous link.
        partner = tag.contains("Partner") ? BlockPos.of(tag.getLong("Partner")) : null;
        // hasUUID checks for the int-array form that putUUID writes.
        linkId = tag.hasUUID("LinkId") ? tag.getUUID("LinkId") : null;
    }
}
