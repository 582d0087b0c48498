/*
 * Declares every registry entry of the mod through NeoForge deferred registers. These are two
 * blocks, each with a block item, their two block entity types, the cryo round item and its
 * projectile entity type, a mob effect and three particle types. register() must be called once
 * with the mod bus. The suppliers run only when each registry's RegisterEvent fires, so a holder's
 * get() is valid only after that.
 */
package com.braberex.cbccryocannon.registry;

import static com.braberex.cbccryocannon.CbcCryoCannon.MOD_ID;

import com.braberex.cbccryocannon.content.CryoBreechBlock;
import com.braberex.cbccryocannon.content.CryoBreechBlockEntity;
import com.braberex.cbccryocannon.content.CryoFeederBlock;
import com.braberex.cbccryocannon.content.CryoFeederBlockEntity;
import com.braberex.cbccryocannon.content.CryoFreezingEffect;
import com.braberex.cbccryocannon.content.CryoRoundItem;
import com.braberex.cbccryocannon.content.CryoRoundProjectile;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class CryoRegistries {
	/**
	 * One deferred register per registry, all under the mod id, so every entry's id is
	 * cbccryocannon:name.
	 */
	private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(BuiltInRegistries.BLOCK, MOD_ID);
	private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, MOD_ID);
	private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, MOD_ID);
	private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, MOD_ID);
	private static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, MOD_ID);
	private static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(BuiltInRegistries.PARTICLE_TYPE, MOD_ID);

	/**
	 * Both blocks use default properties; block() adds a block item of the same name, so ITEMS
	 * also holds cryo_breech and cryo_feeder.
	 */
	public static final DeferredHolder<Block, CryoBreechBlock> CRYO_BREECH = block("cryo_breech", () -> new CryoBreechBlock(Block.Properties.of()));
	public static final DeferredHolder<Block, CryoFeederBlock> CRYO_FEEDER = block("cryo_feeder", () -> new CryoFeederBlock(Block.Properties.of()));
	/**
	 * The supplier calls CRYO_BREECH.get(), which works because blocks register before block
	 * entity types; build(null) gives the type no data-fixer type.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CryoBreechBlockEntity>> CRYO_BREECH_BLOCK_ENTITY = BLOCK_ENTITY_TYPES
		.register("cryo_breech", () -> BlockEntityType.Builder.of(CryoBreechBlockEntity::new, CRYO_BREECH.get()).build(null));
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CryoFeederBlockEntity>> CRYO_FEEDER_BLOCK_ENTITY = BLOCK_ENTITY_TYPES
		.register("cryo_feeder", () -> BlockEntityType.Builder.of(CryoFeederBlockEntity::new, CRYO_FEEDER.get()).build(null));
	/**
	 * The item and the projectile type share the path cryo_round; they sit in different
	 * registries, so the ids do not clash.
	 */
	public static final DeferredHolder<Item, CryoRoundItem> CRYO_ROUND = ITEMS.register("cryo_round", () -> new CryoRoundItem(new Item.Properties()));
	public static final DeferredHolder<EntityType<?>, EntityType<CryoRoundProjectile>> CRYO_ROUND_PROJECTILE = ENTITY_TYPES.register("cryo_round",
		() -> EntityType.Builder.<CryoRoundProjectile>of(CryoRoundProjectile::new, MobCategory.MISC).sized(0.2F, 0.2F).build("cryo_round"));
	/**
	 * Registered from the effect's no-argument constructor.
	 */
	public static final DeferredHolder<MobEffect, CryoFreezingEffect> CRYO_FREEZING = MOB_EFFECTS.register("cryo_freezing", CryoFreezingEffect::new);
	/**
	 * Each particle type comes from particle(), and the client binds its providers to these three
	 * holders.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> CRYO_PLUME = particle("cryo_plume");
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> CRYO_TRAIL = particle("cryo_trail");
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> CRYO_ICE_SHARD = particle("cryo_ice_shard");

	private CryoRegistries() {}

	/**
	 * Attaching a deferred register to the mod bus is what makes its suppliers run in that
	 * registry's RegisterEvent; a register left out of this array never registers, and its
	 * holders' get() fails.
	 */
	public static void register(IEventBus modBus) {
		for (DeferredRegister<?> register : new DeferredRegister<?>[] {BLOCKS, ITEMS, BLOCK_ENTITY_TYPES, ENTITY_TYPES, MOB_EFFECTS, PARTICLE_TYPES})
			register.register(modBus);
	}

	/**
	 * The item supplier calls holder.get() lazily, which works because items register after
	 * blocks.
	 */
	private static <B extends Block> DeferredHolder<Block, B> block(String name, Supplier<B> block) {
		DeferredHolder<Block, B> holder = BLOCKS.register(name, block);
		ITEMS.register(name, () -> new BlockItem(holder.get(), new Item.Properties()));
		return holder;
	}

	private static DeferredHolder<ParticleType<?>, SimpleParticleType> particle(String name) {
		// false leaves these particles subject to the client's particle limiter.
		return PARTICLE_TYPES.register(name, () -> new SimpleParticleType(false));
	}
}
