/*
 * Armor-piercing autocannon projectile that keeps its parent's flight and penetration and adds
 * cryo behaviour. Every impact that reaches onImpact also spawns the cryo impact effect at the hit
 * point on the server. Block hits that the cleanser converts stop the round at that block. Hits on
 * living mobs from the spore namespace apply freezing.
 */
package com.braberex.cbccryocannon.content;

import com.braberex.cbccryocannon.config.CryoConfig;
import com.braberex.cbccryocannon.registry.CryoRegistries;
import com.braberex.cbccryocannon.world.CryoCleanser;
import com.braberex.cbccryocannon.world.CryoImpactEffects;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import rbasamoyai.createbigcannons.config.CBCCfgMunitions;
import rbasamoyai.createbigcannons.index.CBCEntityTypes;
import rbasamoyai.createbigcannons.index.CBCMunitionPropertiesHandlers;
import rbasamoyai.createbigcannons.munitions.ProjectileContext;
import rbasamoyai.createbigcannons.munitions.ProjectileDamageHooks;
import rbasamoyai.createbigcannons.munitions.autocannon.ap_round.APAutocannonProjectile;
import rbasamoyai.createbigcannons.munitions.autocannon.config.InertAutocannonProjectileProperties;

public final class CryoRoundProjectile extends APAutocannonProjectile {
    public CryoRoundProjectile(EntityType<? extends CryoRoundProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    protected boolean onImpact(HitResult hit, ImpactResult result, ProjectileContext context) {
        // The parent's impact handling runs first, and its return value is passed through
        // unchanged.
        boolean response = super.onImpact(hit, result, context);
        if (level() instanceof ServerLevel server)
            CryoImpactEffects.roundImpact(server, hit.getLocation());
        return response;
    }

    @Override
    protected InertAutocannonProjectileProperties getAllProperties() {
        // The AP autocannon's property set is reused, so this round flies and penetrates like that
        // round.
        return CBCMunitionPropertiesHandlers.INERT_AUTOCANNON_PROJECTILE
                .getPropertiesOf(CBCEntityTypes.AP_AUTOCANNON.get());
    }

    @Override
    protected ImpactResult calculateBlockPenetration(ProjectileContext context,
            BlockState state, BlockHitResult hit) {
        // Conversion is tried only on the server when grief settings allow damage, the block is
        // breakable (-1 destroy speed means unbreakable) and terrain protection allows it.
        // convertSporeHit is checked last.
        if (level() instanceof ServerLevel server && context.griefState() != CBCCfgMunitions.GriefState.NO_DAMAGE
                && state.getDestroySpeed(server, hit.getBlockPos()) != -1
                && ProjectileDamageHooks.canDamageTerrain(server, hit.getBlockPos())
                && CryoCleanser.convertSporeHit(server, hit.getBlockPos())) {
            // Zero mass stops the round, and onHitEntity treats zero mass as unable to hit.
            setProjectileMass(0);
            ImpactResult result = new ImpactResult(
                    ImpactResult.KinematicOutcome.STOP,
                    true);
            // The STOP result goes through onImpact, so the parent's handling and the cryo effect
            // still run for the converted block.
            onImpact(hit, result, context);
            return result;
        }
        return super.calculateBlockPenetration(context, state, hit);
    }

    @Override
    protected boolean onHitEntity(Entity entity, ProjectileContext context) {
        // Mass is read before the parent call, so a round already stopped by a converted block
        // (mass 0) skips the effect and the freezing.
        boolean canHit = getProjectileMass() > 0;
        boolean result = super.onHitEntity(entity, context);
        if (canHit && level() instanceof ServerLevel server)
            CryoImpactEffects.roundImpact(server, entity.position().add(0, entity.getBbHeight() * 0.5, 0));
        if (!canHit || level().isClientSide)
            return result;
        if (entity instanceof LivingEntity living
                && BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).getNamespace().equals("spore")) {
            int duration = CryoConfig.VALUES.freezeDuration.get();
            living.addEffect(new MobEffectInstance(CryoRegistries.CRYO_FREEZING, duration, 0));
            living.setTicksFrozen(Math.max(living.getTicksFrozen(), duration));
        }
        return result;
    }
}
