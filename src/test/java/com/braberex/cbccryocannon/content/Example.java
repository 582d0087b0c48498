/*
 * Test harness whose static block builds a mod bus and constructs the common and client entry
 * points on it. It then posts one RegisterEvent per registry, in the order blocks, items, block
 * entity types, entity types, effects and particle types. Next come the particle-provider,
 * renderer and client-setup events. Tests inspect CONTAINER, PARTICLES and RENDERERS afterwards,
 * and fire and hit drive single rounds.
 */
package com.braberex.cbccryocannon.content;

import static net.minecraft.core.registries.BuiltInRegistries.*;
import com.braberex.cbccryocannon.CbcCryoCannon;
import com.braberex.cbccryocannon.client.CbcCryoCannonClient;
import com.braberex.cbccryocannon.registry.CryoRegistries;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.registries.RegisterEvent;

import rbasamoyai.createbigcannons.config.CBCCfgMunitions.GriefState;
import rbasamoyai.createbigcannons.munitions.AbstractCannonProjectile.ImpactResult;
import rbasamoyai.createbigcannons.munitions.ProjectileContext;

/** Does NeoForge's and CBC's part: starts the mod once a run; main fires cryo rounds and prints what came back. */
public final class Example {
	/**
	 * Receives the config registration from the mod's constructor; job1 reads its configs map.
	 */
	public static final ModContainer CONTAINER = new ModContainer();
	/**
	 * Kept as fields so tests can inspect what the listeners registered once the events are
	 * posted.
	 */
	public static final RegisterParticleProvidersEvent PARTICLES = new RegisterParticleProvidersEvent();
	public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
	// As a spore mod would register them.
	public static final Block SPORE_BLOCK = Registry.register(BLOCK,
		ResourceLocation.fromNamespaceAndPath("spore", "infested_block"), new Block(Block.Properties.of().strength(1.0F)));
	/**
	 * Registered as spore:infected; the tests freeze this mob.
	 */
	public static final EntityType<LivingEntity> SPORE_MOB = Registry.register(ENTITY_TYPE,
		ResourceLocation.fromNamespaceAndPath("spore", "infected"),
		EntityType.Builder.<LivingEntity>of((type, level) -> new LivingEntity(type, level) {}, MobCategory.MONSTER).build("infected"));

	static {
		IEventBus modBus = BusBuilder.builder().build();
		// Constructing the entry points attaches deferred registers and listeners; nothing enters
		// a registry until the RegisterEvents below are posted.
		new CbcCryoCannon(modBus, CONTAINER);
		new CbcCryoCannonClient(modBus);
		// Blocks must come before items and block entity types, whose suppliers call the block
		// holders' get().
		for (Registry<?> registry : List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE, ENTITY_TYPE, MOB_EFFECT, PARTICLE_TYPE))
			modBus.post(new RegisterEvent(registry));
		// Posted after registration, because the listeners read the registered particle and entity
		// types.
		modBus.post(PARTICLES);
		modBus.post(RENDERERS);
		// Client setup comes last because its work reads the breech block.
		modBus.post(new FMLClientSetupEvent());
	}

	/** A round from the registered cryo_round item, as CBC fires one. */
	public static CryoRoundProjectile fire(Level level) {
		// Each call builds a fresh projectile from a new cryo round stack.
		return (CryoRoundProjectile) CryoRegistries.CRYO_ROUND.get().getAutocannonProjectile(new ItemStack(CryoRegistries.CRYO_ROUND.get()), level);
	}

	/** Calls the round's hook for the block at pos, as CBC does. */
	static ImpactResult hit(CryoRoundProjectile round, BlockPos pos, GriefState grief) {
		// The hit point is the block's minimum corner and the face is always WEST, so the result
		// depends only on the block and the grief state.
		return round.calculateBlockPenetration(new ProjectileContext(grief), round.level().getBlockState(pos),
			new BlockHitResult(new Vec3(pos.getX(), pos.getY(), pos.getZ()), Direction.WEST, pos, false));
	}

	/**
	 * Walk-through: a spore block hit, a stone hit, a spore mob hit ticked 40 times, then every
	 * particle send to the player.
	 */
	public static void main(String[] args) {
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		LivingEntity mob = SPORE_MOB.create(level);
		level.addFreshEntity(player);
		for (Block block : List.of(SPORE_BLOCK, Blocks.STONE)) {
			level.setBlock(BlockPos.of(0), block.defaultBlockState(), Block.UPDATE_ALL);
			hit(fire(level), BlockPos.of(0), GriefState.ALL_DAMAGE);
			System.out.println(BLOCK.getKey(block) + " hit, now " + BLOCK.getKey(level.getBlockState(BlockPos.of(0)).getBlock()));
		}
		fire(level).onHitEntity(mob, new ProjectileContext(GriefState.ALL_DAMAGE));
		// Both the effect and slowness must be present after these 40 ticks for the next line to
		// read them.
		for (int tick = 0; tick < 40; tick++) mob.tick();
		// Slowness is printed as amplifier + 1, the level players see.
		System.out.println("spore mob 40 ticks after a hit: cryo_freezing " + mob.getEffect(CryoRegistries.CRYO_FREEZING).getDuration()
			+ " ticks on, frozen " + mob.getTicksFrozen() + " ticks, slowness " + (mob.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier() + 1));
		player.particlesReceived.forEach(sent -> System.out.println("player sent " + sent.count() + " " + PARTICLE_TYPE.getKey(sent.particle().getType())));
	}
}
