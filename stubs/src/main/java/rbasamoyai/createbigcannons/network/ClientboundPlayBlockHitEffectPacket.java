// CBC stand-in.
package rbasamoyai.createbigcannons.network;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public record ClientboundPlayBlockHitEffectPacket(EntityType<?> entityType, Vec3 location) {}
