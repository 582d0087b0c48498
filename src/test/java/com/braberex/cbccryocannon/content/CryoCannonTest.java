/*
 * JUnit tests that drive the mod through Example's static setup against stubbed Minecraft, Create,
 * CBC and Sable classes. Each test collects its results into a list and compares it with one
 * expected list. Every test instance gets a fresh server level, a player in it and a
 * spore-namespace mob, and GRIEF is a shared all-damage context for entity hits. Several tests
 * rely on a freeze duration of 200, so job15 sets it back after changing it.
 */
package com.braberex.cbccryocannon.content;

import static com.braberex.cbccryocannon.registry.CryoRegistries.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import com.braberex.cbccryocannon.CryoMixinPlugin;
import com.braberex.cbccryocannon.client.particle.*;
import com.braberex.cbccryocannon.compat.sable.*;
import com.braberex.cbccryocannon.config.CryoConfig;
import com.braberex.cbccryocannon.logic.*;
import com.braberex.cbccryocannon.mixin.*;
import com.braberex.cbccryocannon.world.CryoImpactEffects;
import com.simibubi.create.foundation.block.connected.*;
import com.simibubi.create.foundation.data.CreateRegistrate;

import dev.ryanhcode.sable.Sable;
import dev.ryanhcode.sable.sublevel.ClientSubLevel;

import java.util.*;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.LoadingModList;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rbasamoyai.createbigcannons.config.CBCCfgMunitions.GriefState;
import rbasamoyai.createbigcannons.index.*;
import rbasamoyai.createbigcannons.munitions.ProjectileContext;
import rbasamoyai.createbigcannons.munitions.autocannon.*;
import rbasamoyai.createbigcannons.munitions.autocannon.config.InertAutocannonProjectileProperties;
import rbasamoyai.createbigcannons.network.ClientboundPlayBlockHitEffectPacket;

class CryoCannonTest {
	private static final ProjectileContext GRIEF = new ProjectileContext(GriefState.ALL_DAMAGE);
	private final ServerLevel level = new ServerLevel();
	private final ServerPlayer player = new ServerPlayer(level);
	/**
	 * Touching Example runs its static block here, so the mod is started before any test body
	 * runs.
	 */
	private final LivingEntity mob = Example.SPORE_MOB.create(level);

	@Test
	void job1Start() {
		// A holder's get() fails for an entry not registered under its id, and List.of refuses a null.
		List.of(CRYO_BREECH, CRYO_FEEDER, CRYO_ROUND, CRYO_BREECH_BLOCK_ENTITY, CRYO_FEEDER_BLOCK_ENTITY, CRYO_ROUND_PROJECTILE, CRYO_FREEZING,
			CRYO_PLUME, CRYO_TRAIL, CRYO_ICE_SHARD).forEach(DeferredHolder::get);
		// Checks that block() gave each block an item under the block's own id.
		List.of(ITEM.get(CRYO_BREECH.getId()), ITEM.get(CRYO_FEEDER.getId()));
		// Pins the full id, namespace included.
		assertEquals("cbccryocannon:cryo_round", CRYO_ROUND.getId().toString());
		// The container must hold the exact SPEC instance under the SERVER type.
		assertSame(CryoConfig.SPEC, Example.CONTAINER.configs.get(ModConfig.Type.SERVER));
	}

	@Test
	void job2Ammo() {
		CryoRoundItem item = CRYO_ROUND.get();
		ItemStack stack = new ItemStack(item);
		// Sets the tracer on the real stack, then on EMPTY; the test expects EMPTY to stay a
		// non-tracer afterwards.
		item.setTracer(stack, true);
		item.setTracer(ItemStack.EMPTY, true);
		// Expected in order: the round's projectile type, tracer on for the marked stack and off
		// for EMPTY, an empty spent item, the autocannon ammo type, and the same autocannon
		// properties as CBC's AP autocannon round.
		assertEquals(List.of(CRYO_ROUND_PROJECTILE.get(), true, false, true, AutocannonAmmoType.AUTOCANNON,
				CBCMunitionPropertiesHandlers.INERT_AUTOCANNON_PROJECTILE.<InertAutocannonProjectileProperties>getPropertiesOf(
					CBCEntityTypes.AP_AUTOCANNON.get()).autocannonProperties()),
			List.of(item.getAutocannonProjectile(stack, level).getType(), item.isTracer(stack), item.isTracer(ItemStack.EMPTY),
				item.getSpentItem(stack).isEmpty(), item.getType(), item.getAutocannonProperties(stack)));
	}

	@Test
	void job3SporeBlockHitOnlyOnTheServerWithGriefWhenBreakable() {
		// The player receives the particle sends counted at the end.
		level.addFreshEntity(player);
		// An unbreakable block (strength -1) in the spore namespace shows that the namespace alone
		// does not clear a block.
		Block hard = Registry.register(BLOCK, ResourceLocation.fromNamespaceAndPath("spore", "hard"),
			new Block(Block.Properties.of().strength(-1)));
		// Cases by index: 0 stone, 1 unbreakable spore block, 2 spore block without grief, 3 spore
		// block in a client level, 4 spore block on the server with grief; only case 4 expects
		// air.
		List<Block> blocks = List.of(Blocks.STONE, hard, Example.SPORE_BLOCK, Example.SPORE_BLOCK, Example.SPORE_BLOCK);
		List<String> after = new ArrayList<>();
		for (int i = 0; i < 5; i++) {
			// In case 3 the round and its block live in a client level.
			CryoRoundProjectile round = Example.fire(i == 3 ? new ClientLevel() : level);
			round.level().setBlock(BlockPos.of(i), blocks.get(i).defaultBlockState(), Block.UPDATE_ALL);
			// Each entry records the impact's kinematics, the round's mass after the hit, and the
			// block left at that position.
			after.add(Example.hit(round, BlockPos.of(i), i == 2 ? GriefState.NO_DAMAGE : GriefState.ALL_DAMAGE).kinematics() + " "
				+ round.getProjectileMass() + " " + BLOCK.getKey(round.level().getBlockState(BlockPos.of(i)).getBlock()));
		}
		// Every hit stops the round; only the cleared spore block also drops the round's mass from
		// 1.0 to 0.0.
		assertEquals(List.of("STOP 1.0 minecraft:stone", "STOP 1.0 spore:hard", "STOP 1.0 spore:infested_block",
			"STOP 1.0 spore:infested_block", "STOP 0.0 minecraft:air"), after);
		// Across the five hits the test expects four particle sends to this player.
		assertEquals(4, player.particlesReceived.size());
	}

	@Test
	void job4EntityHitFreezesLivingSporeMobsOnlyWhenLiveOnTheServer() {
		level.addFreshEntity(player);
		CryoRoundProjectile spent = Example.fire(level);
		// A mass of 0 makes the round spent, and the test expects it to freeze nothing.
		spent.setProjectileMass(0);
		// A spent round and a client-side round hit the spore mob, and then a live server round
		// hits the player; none of them may apply cryo_freezing.
		for (CryoRoundProjectile round : List.of(spent, Example.fire(new ClientLevel()))) round.onHitEntity(mob, GRIEF);
		Example.fire(level).onHitEntity(player, GRIEF);
		assertEquals(Arrays.asList(null, null), Arrays.asList(mob.getEffect(CRYO_FREEZING), player.getEffect(CRYO_FREEZING)));
		// Moving the mob to y 64 sets the height of its burst, 64.9, apart from the earlier send
		// at 0.9, so both are 0.9 above the y of their entities.
		mob.setPos(0, 64, 0);
		Example.fire(level).onHitEntity(mob, GRIEF);
		// A live server hit on the spore mob gives 200 ticks of the effect and also sets its ticks
		// frozen to 200.
		assertEquals(List.of(200, 200, 0.9F, 64.9F), List.of(mob.getEffect(CRYO_FREEZING).getDuration(), mob.getTicksFrozen(),
			(float) player.particlesReceived.get(0).y(), (float) player.particlesReceived.get(1).y()));
	}

	@Test
	void job5FreezingEveryTwentyTicksNeverShortensAFreeze() {
		// With 21 ticks, the 20-tick point falls one tick in, so the first tick must pass without
		// slowness and the second must bring it.
		mob.addEffect(new MobEffectInstance(CRYO_FREEZING, 21, 0));
		mob.tick();
		assertNull(mob.getEffect(MobEffects.MOVEMENT_SLOWDOWN));
		mob.tick();
		MobEffectInstance slowness = mob.getEffect(MobEffects.MOVEMENT_SLOWDOWN);
		// Expected after one application: slowness amplifier 1 (level II) for 40 ticks, and ticks
		// frozen raised to 200.
		assertEquals(List.of(1, 40, 200), List.of(slowness.getAmplifier(), slowness.getDuration(), mob.getTicksFrozen()));
		// With ticks frozen far above 200, neither the effect's tick nor a fresh hit may lower it.
		mob.setTicksFrozen(5000);
		mob.addEffect(new MobEffectInstance(CRYO_FREEZING, 40, 0));
		mob.tick();
		Example.fire(level).onHitEntity(mob, GRIEF);
		assertEquals(5000, mob.getTicksFrozen());
	}

	@Test
	void job6BurstsReachPlayersWithin512BlocksOnly() {
		List<ServerPlayer> players = List.of(player, new ServerPlayer(level), new ServerPlayer(level));
		// Exactly 512 blocks away must still receive the bursts; 512.01 must not.
		players.get(1).setPos(512, 0, 0);
		players.get(2).setPos(512.01, 0, 0);
		players.forEach(level::addFreshEntity);
		// Together the two bursts must send three packets, cryo_trail 12, cryo_plume 40 and
		// cryo_ice_shard 36, each with the limiter overridden.
		CryoImpactEffects.roundImpact(level, Vec3.ZERO);
		CryoImpactEffects.shellImpact(level, Vec3.ZERO);
		List<String> sent = List.of("cryo_trail 12 true", "cryo_plume 40 true", "cryo_ice_shard 36 true");
		// For each player, compares the type path, count and limiter flag of every send, in send
		// order.
		assertEquals(List.of(sent, sent, List.of()), players.stream().map(to -> to.particlesReceived.stream()
			.map(p -> PARTICLE_TYPE.getKey(p.particle().getType()).getPath() + " " + p.count() + " " + p.overrideLimiter()).toList()).toList());
	}

	@Test
	void job7GreyHitEffectCancelledForTheCryoRoundOnly() throws ReflectiveOperationException {
		// The mixin's first declared method is taken as its injector and invoked statically with a
		// packet and a callback, so the test relies on the mixin declaring only that one method.
		var injector = CryoRoundImpactMixin.class.getDeclaredMethods()[0];
		injector.setAccessible(true);
		// Both callbacks are cancellable, so a cancel() is recorded.
		CallbackInfo cryo = new CallbackInfo("playBlockHitEffect", true), ap = new CallbackInfo("playBlockHitEffect", true);
		injector.invoke(null, new ClientboundPlayBlockHitEffectPacket(CRYO_ROUND_PROJECTILE.get(), Vec3.ZERO), cryo);
		injector.invoke(null, new ClientboundPlayBlockHitEffectPacket(CBCEntityTypes.AP_AUTOCANNON.get(), Vec3.ZERO), ap);
		// Only the packet for the cryo round's type is cancelled; the AP autocannon's hit effect
		// still plays.
		assertEquals(List.of(true, false), List.of(cryo.isCancelled(), ap.isCancelled()));
	}

	@Test
	void job8Particles() {
		// Plumes start 0.9 to 1.6 across, trails half that.
		assertTrue(((CryoPlumeParticle) particle(CRYO_PLUME)).getQuadSize(0) >= 0.9F);
		assertTrue(((CryoPlumeParticle) particle(CRYO_TRAIL)).getQuadSize(0) <= 0.8F);
		// assertInstanceOf returns the cast shard, whose render type must be the terrain sheet of
		// block textures.
		assertEquals(ParticleRenderType.TERRAIN_SHEET, assertInstanceOf(CryoIceShardParticle.class, particle(CRYO_ICE_SHARD)).getRenderType());
	}

	@Test
	void job9RoundRenderer() {
		// The factory registered for the projectile type must build CBC's autocannon projectile
		// renderer.
		assertInstanceOf(AutocannonProjectileRenderer.class, Example.RENDERERS.renderers.get(CRYO_ROUND_PROJECTILE.get()).create(null));
	}

	@Test
	void job10PairMovedAndTurnedBySableIsLinkedAgain() {
		// The level the moved pair lands in.
		ServerLevel resulting = new ServerLevel();
		BlockPos newBreech = new BlockPos(9, 5, 9), newFeeder = new BlockPos(9, 5, 11);
		// The original pair: breech at the origin, feeder two blocks along x.
		UUID id = link(level, BlockPos.of(0), new BlockPos(2, 0, 0));
		// Turned a quarter, the feeder's offset (2, 0, 0) is (0, 0, 2); unturned, it meets another pair's breech.
		link(resulting, new BlockPos(7, 5, 11), BlockPos.of(9));
		// Both ends are moved before any hook runs.
		move(level, new BlockPos(2, 0, 0), resulting, newFeeder);
		move(level, BlockPos.of(0), resulting, newBreech);
		// An anonymous subclass lets the test call the feeder hook directly; from the new feeder
		// at (9, 5, 11), the unturned offset would lead back to (7, 5, 11), while the turned (0,
		// 0, 2) leads to (9, 5, 9), which must win, with the original id on both ends.
		new CryoFeederBlockSableMixin() {}.afterMove(level, resulting, null, new BlockPos(2, 0, 0), newFeeder);
		CryoFeederBlockEntity feeder = (CryoFeederBlockEntity) resulting.getBlockEntity(newFeeder);
		CryoBreechBlockEntity breech = (CryoBreechBlockEntity) resulting.getBlockEntity(newBreech);
		assertEquals(List.of(newBreech, newFeeder, id, id), List.of(feeder.linkedBreech(), breech.linkedFeeder(), feeder.linkId(), breech.linkId()));
		// A second hook for the same moved pair must not undo the first relink.
		new CryoBreechBlockSableMixin() {}.afterMove(level, resulting, null, BlockPos.of(0), newBreech);
		assertEquals(newBreech, feeder.linkedBreech());
	}

	@Test
	void job11SableMixinsOnlyWithSable() {
		for (String mods : List.of("createbigcannons", "createbigcannons sable")) {
			// The mod list holds createbigcannons, then createbigcannons and sable.
			LoadingModList.of(mods.split(" "));
			// Both Sable mixins follow the presence of sable, and the impact mixin, whose name
			// lacks the SableMixin suffix, always applies.
			assertEquals(List.of(mods.contains("sable"), mods.contains("sable"), true), List.of(CryoBreechBlockSableMixin.class,
				CryoFeederBlockSableMixin.class, CryoRoundImpactMixin.class).stream().map(m -> new CryoMixinPlugin().shouldApplyMixin("", m.getName())).toList());
		}
	}

	@Test
	void job12PlotToWorld() {
		// Places a client sub-level whose transform shifts points by 100 along x.
		Sable.HELPER.place(level, -1, 3, new ClientSubLevel(point -> point.add(100, 0, 0)));
		BlockPos inside = new BlockPos(-1, 64, 50);
		// Tied to inside, this point maps through the shift to x -0.5 + 100 = 99.5; tied to the
		// origin block it comes back unchanged.
		Vec3 point = new Vec3(-0.5, 64.5, 50.5);
		// The pair starts at inside and ends at the origin block, so only the start is shifted.
		SableRenderCompat.Endpoints pair = SableRenderCompat.toWorldPair(level, inside, point, BlockPos.of(0), point, 0.5F);
		assertEquals(List.of(99.5, 99.5, point, point), List.of(SableServerCompat.toWorld(level, inside, point).x, pair.start().x,
			SableServerCompat.toWorld(level, BlockPos.of(0), point), pair.end()));
	}

	@Test
	void job13BreechShiftsOnlyItsBodySprite() {
		ConnectedTextureBehaviour behaviour = CreateRegistrate.CONNECTED_TEXTURES.get(CRYO_BREECH.get());
		// Asked with null, the behaviour yields its shift; asked with that shift's original sprite
		// it yields the same entry, and with any other sprite null, so only the body sprite is
		// replaced.
		CTSpriteShiftEntry shift = behaviour.getShift(null, null, null);
		assertEquals(Arrays.asList(shift, null), Arrays.asList(behaviour.getShift(null, null, shift.getOriginal()),
			behaviour.getShift(null, null, new CTSpriteShiftEntry().getOriginal())));
	}

	@Test
	void job14MathAtItsEdges() {
		// Edge values: the offset (3, 4, 0) is exactly 5 long, and a length equal to the maximum 5
		// does not exceed it; remaining(5, 20) is 1 - 5/20 = 0.75, and remaining(0, 0) gives 1.0
		// instead of dividing by zero; plumeFrame(-4) must still give frame 7.
		assertEquals(List.of(1.4, 0.5, false, new SableLinkMath.Coordinates(10, 23, 21), 7, 0.75F, 1.0F),
			List.of(CannonMath.velocityMultiplier(6), CannonMath.spreadDegrees(9), HoseLinkMath.exceedsMaximumLength(0, 0, 0, 3, 4, 0, 5),
				SableLinkMath.remap(1, 3, 0, 0, 0, 0, 10, 20, 20, -3), CryoParticleMath.plumeFrame(-4), CryoParticleMath.remaining(5, 20),
				CryoParticleMath.remaining(0, 0)));
	}

	@Test
	void job15FreezeDurationSetting() {
		// The 60-tick setting applies to one hit only and is set back to 200 before the assert,
		// because other tests expect 200.
		CryoConfig.VALUES.freezeDuration.set(60);
		Example.fire(level).onHitEntity(mob, GRIEF);
		// With ticks frozen cleared, one effect tick must raise it back to the 60-tick setting
		// while the effect counts down to 59.
		mob.setTicksFrozen(0);
		mob.tick();
		CryoConfig.VALUES.freezeDuration.set(200);
		assertEquals(List.of(59, 60), List.of(mob.getEffect(CRYO_FREEZING).getDuration(), mob.getTicksFrozen()));
	}

	@SuppressWarnings("unchecked")
	private static Particle particle(DeferredHolder<ParticleType<?>, SimpleParticleType> type) {
		return ((ParticleProvider<SimpleParticleType>) Example.PARTICLES.providers.get(type.get()))
			.createParticle(type.get(), new ClientLevel(), 0, 0, 0, 0, 0, 0);
	}

	/**
	 * Places a breech and a feeder and links each to the other under one random id; the breech
	 * also records its own position.
	 */
	private static UUID link(ServerLevel level, BlockPos breechPos, BlockPos feederPos) {
		UUID id = UUID.randomUUID();
		level.setBlock(breechPos, CRYO_BREECH.get().defaultBlockState(), Block.UPDATE_ALL);
		level.setBlock(feederPos, CRYO_FEEDER.get().defaultBlockState(), Block.UPDATE_ALL);
		((CryoBreechBlockEntity) level.getBlockEntity(breechPos)).setLink(feederPos, id, breechPos);
		((CryoFeederBlockEntity) level.getBlockEntity(feederPos)).setLink(breechPos, id);
		return id;
	}

	/** Moves a block as Sable assembly does, carrying its block entity over by its NBT. */
	private static void move(ServerLevel from, BlockPos fromPos, ServerLevel to, BlockPos toPos) {
		// Saved before the source block is replaced, since replacing it removes its block entity.
		var tag = from.getBlockEntity(fromPos).saveWithoutMetadata(null);
		to.setBlock(toPos, from.getBlockState(fromPos), Block.UPDATE_ALL);
		from.setBlock(fromPos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
		// Loading after setBlock overwrites the new, unlinked block entity with the saved link.
		to.getBlockEntity(toPos).loadWithComponents(tag, null);
	}
}
