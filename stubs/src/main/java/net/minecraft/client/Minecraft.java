// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.renderer.block.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	public static Minecraft getInstance() { return INSTANCE; }
	public BlockRenderDispatcher getBlockRenderer() { return blockRenderer; }
}
