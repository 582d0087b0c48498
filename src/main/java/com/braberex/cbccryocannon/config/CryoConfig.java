/*
 * Server config with one value, the freeze duration in ticks; VALUES must be created before SPEC,
 * because build() only includes entries defined on the builder before it.
 */
package com.braberex.cbccryocannon.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class CryoConfig {
	private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final CryoConfig VALUES = new CryoConfig(BUILDER);
	public static final ModConfigSpec SPEC = BUILDER.build();

	public final ModConfigSpec.IntValue freezeDuration;

	private CryoConfig(ModConfigSpec.Builder builder) {
		freezeDuration = builder.comment("Ticks of cryo freezing that a cryo round gives a spore mob it hits.")
			.defineInRange("freezeDuration", 200, 1, Integer.MAX_VALUE);
	}
}
