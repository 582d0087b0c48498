// Minecraft stand-in: keeps what is put in it.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();
	public boolean contains(String key) { return tags.containsKey(key); }
	public void putLong(String key, long value) { tags.put(key, value); }
	public long getLong(String key) { return tags.get(key) instanceof Long value ? value : 0L; }
	public void putUUID(String key, UUID value) { tags.put(key, value); }
	public boolean hasUUID(String key) { return tags.get(key) instanceof UUID; }
	/**
	 * A missing key gives null in this stub, while Minecraft throws.
	 */
	public UUID getUUID(String key) { return (UUID) tags.get(key); }
}
