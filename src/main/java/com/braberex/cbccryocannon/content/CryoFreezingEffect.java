/*
 * Harmful, light-blue mob effect that, once per second while active, raises the entity's
 * frozen-tick count to at least the configured freeze duration and reapplies a two-second Slowness
 * II without particles.
 */
package com.braberex.cbccryocannon.content;

import com.braberex.cbccryocannon.config.CryoConfig;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public final class CryoFreezingEffect extends MobEffect {
    public CryoFreezingEffect() {
        super(MobEffectCategory.HARMFUL, 0x79D8FF);
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        entity.setTicksFrozen(Math.max(entity.getTicksFrozen(), CryoConfig.VALUES.freezeDuration.get()));
        entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 40, 1, false, false, true));
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Remaining duration drops every tick, so only multiples of 20 fire: 100, 80 and 60 do, 99
        // does not.
        return duration % 20 == 0;
    }
}
