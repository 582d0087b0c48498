// Sable stand-in: its helper finds the sub-level placed over a chunk.
package dev.ryanhcode.sable;

import java.util.*;
import dev.ryanhcode.sable.sublevel.*;
import net.minecraft.world.level.*;

public final class Sable {
	public static final Helper HELPER = new Helper();
	public static final class Helper {
		private final Map<List<Object>, SubLevel> placed = new HashMap<>();
		public void place(Level level, int chunkX, int chunkZ, SubLevel subLevel) { placed.put(List.of(level, chunkX, chunkZ), subLevel); }
		public SubLevel getContaining(Level level, int chunkX, int chunkZ) { return placed.get(List.of(level, chunkX, chunkZ)); }
	}
}
