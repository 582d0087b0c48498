/*
 * Contract with one boolean method for detaching a feeder, given a level, a pitch-oriented
 * contraption and that contraption's moved position.
 */
package com.braberex.cbccryocannon.content;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

import rbasamoyai.createbigcannons.cannon_control.contraption.PitchOrientedContraptionEntity;

public interface MountedCryoLinkAccess {
    boolean cbcCryoCannon$detachFeeder(Level level, PitchOrientedContraptionEntity contraption,
                                       BlockPos movedContraptionPos);
}
