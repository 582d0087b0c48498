/*
 * Mixin into the cannon mod's client handlers for block-hit effect packets. At the start of
 * playBlockHitEffect, it cancels the handler when the packet's entity type is the cryo round, so
 * that round gets no default block-hit effect while other projectiles are unaffected.
 */
package com.braberex.cbccryocannon.mixin;

import com.braberex.cbccryocannon.registry.CryoRegistries;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rbasamoyai.createbigcannons.network.CBCClientHandlers;
import rbasamoyai.createbigcannons.network.ClientboundPlayBlockHitEffectPacket;

@Mixin(CBCClientHandlers.class)
public abstract class CryoRoundImpactMixin {
    /**
     * remap is false because the target is the cannon mod's own method, not a Minecraft method
     * with mapped names.
     */
    @Inject(method = "playBlockHitEffect", at = @At("HEAD"), cancellable = true, remap = false)
    private static void cbcCryoCannon$replaceGreyRoundImpact(ClientboundPlayBlockHitEffectPacket packet,
                                                             CallbackInfo callback) {
        if (packet.entityType() == CryoRegistries.CRYO_ROUND_PROJECTILE.get())
            callback.cancel();
    }
}
