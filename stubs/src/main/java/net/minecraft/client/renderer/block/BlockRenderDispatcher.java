// Minecraft stand-in.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
	private final BlockModelShaper blockModelShaper = new BlockModelShaper();
	public BlockModelShaper getBlockModelShaper() { return blockModelShaper; }
}
