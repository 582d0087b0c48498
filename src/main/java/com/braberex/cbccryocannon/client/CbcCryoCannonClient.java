/*
 * Client-only entry point that adds three mod-bus listeners on construction. One binds particle
 * providers to the three particle types. One gives the cryo round projectile CBC's autocannon
 * projectile renderer. One, during client setup, builds the breech's connected-texture shift and
 * attaches a CryoCannonCTBehavior to the breech block. Registry holders are read only inside these
 * listeners, which run after registration.
 */
package com.braberex.cbccryocannon.client;

import com.braberex.cbccryocannon.CbcCryoCannon;
import com.braberex.cbccryocannon.client.particle.CryoIceShardParticle;
import com.braberex.cbccryocannon.client.particle.CryoPlumeParticle;
import com.braberex.cbccryocannon.registry.CryoRegistries;
import com.simibubi.create.foundation.block.connected.AllCTTypes;
import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;
import com.simibubi.create.foundation.block.connected.CTSpriteShifter;
import com.simibubi.create.foundation.data.CreateRegistrate;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

import rbasamoyai.createbigcannons.munitions.autocannon.AutocannonProjectileRenderer;

@Mod(value = CbcCryoCannon.MOD_ID, dist = Dist.CLIENT)
public final class CbcCryoCannonClient {
	public CbcCryoCannonClient(IEventBus modBus) {
		modBus.addListener(RegisterParticleProvidersEvent.class, event -> {
			// One provider class serves plume and trail; the boolean is true only for the trail
			// type.
			event.registerSpriteSet(CryoRegistries.CRYO_PLUME.get(), sprites -> new CryoPlumeParticle.Provider(sprites, false));
			event.registerSpriteSet(CryoRegistries.CRYO_TRAIL.get(), sprites -> new CryoPlumeParticle.Provider(sprites, true));
			// registerSpecial passes no sprite set, and the test expects this particle on the
			// terrain sheet.
			event.registerSpecial(CryoRegistries.CRYO_ICE_SHARD.get(), new CryoIceShardParticle.Provider());
		});
		modBus.addListener(EntityRenderersEvent.RegisterRenderers.class,
			event -> event.registerEntityRenderer(CryoRegistries.CRYO_ROUND_PROJECTILE.get(), AutocannonProjectileRenderer::new));
		// enqueueWork defers the connected-texture setup to the main thread instead of the
		// parallel setup worker.
		modBus.addListener(FMLClientSetupEvent.class, event -> event.enqueueWork(() -> {
			// Omnidirectional shift from the block/cryo_breech sprite to the
			// block/cryo_breech_connected sheet.
			CTSpriteShiftEntry shift = CTSpriteShifter.getCT(AllCTTypes.OMNIDIRECTIONAL,
				ResourceLocation.fromNamespaceAndPath(CbcCryoCannon.MOD_ID, "block/cryo_breech"),
				ResourceLocation.fromNamespaceAndPath(CbcCryoCannon.MOD_ID, "block/cryo_breech_connected"));
			CreateRegistrate.connectedTextures(() -> new CryoCannonCTBehavior(shift)).accept(CryoRegistries.CRYO_BREECH.get());
		}));
	}
}
