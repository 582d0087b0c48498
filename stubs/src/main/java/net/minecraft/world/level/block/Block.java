// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block {
	public static final int UPDATE_ALL = 3;
	public final float destroyTime;
	private final BlockState defaultState = new BlockState(this);
	public Block(Properties properties) { destroyTime = properties.destroyTime; }
	public BlockState defaultBlockState() { return defaultState; }
	public static class Properties {
		private float destroyTime;
		public static Properties of() { return new Properties(); }
		/**
		 * Only the destroy time is set here, while Minecraft also sets explosion resistance from
		 * it.
		 */
		public Properties strength(float strength) {
			destroyTime = strength;
			return this;
		}
	}
}
