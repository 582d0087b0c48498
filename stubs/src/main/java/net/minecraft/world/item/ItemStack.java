// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();
	public ItemStack(Item item) { this.item = item; }
	/**
	 * Only a null item counts as empty in this stub, while Minecraft also counts air and a zero
	 * count.
	 */
	public boolean isEmpty() { return item == null; }
	public <T> void set(DataComponentType<? super T> type, T value) { components.put(type, value); }
	@SuppressWarnings("unchecked")
	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		return components.containsKey(type) ? (T) components.get(type) : defaultValue;
	}
}
