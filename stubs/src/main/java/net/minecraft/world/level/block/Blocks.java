// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Blocks {
	public static final Block AIR = register("air", 0.0F);
	public static final Block STONE = register("stone", 1.5F);
	public static final Block BLUE_ICE = register("blue_ice", 2.8F);
	private static Block register(String name, float strength) {
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), new Block(Block.Properties.of().strength(strength)));
	}
}
