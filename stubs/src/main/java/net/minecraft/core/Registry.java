// Minecraft stand-in: answers with the id a value was registered under.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	private final Map<ResourceLocation, T> byId = new HashMap<>();
	private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
	/**
	 * A duplicate id silently replaces the earlier entry here, while Minecraft's registry throws.
	 */
	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		registry.byId.put(id, value);
		registry.ids.put(value, id);
		return value;
	}
	public ResourceLocation getKey(T value) { return ids.get(value); }
	public T get(ResourceLocation id) { return byId.get(id); }
}
