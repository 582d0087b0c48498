/*
 * Mod entry point: construction attaches the registries to the mod event bus and registers the
 * server config spec with the container.
 */
package com.braberex.cbccryocannon;

import com.braberex.cbccryocannon.config.CryoConfig;
import com.braberex.cbccryocannon.registry.CryoRegistries;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod(CbcCryoCannon.MOD_ID)
public final class CbcCryoCannon {
	public static final String MOD_ID = "cbccryocannon";

	public CbcCryoCannon(IEventBus modBus, ModContainer container) {
		CryoRegistries.register(modBus);
		// A SERVER config, so its values are held per world.
		container.registerConfig(ModConfig.Type.SERVER, CryoConfig.SPEC);
	}
}
