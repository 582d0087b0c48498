// FML stand-in.
package net.neoforged.fml.loading;

import java.util.*;

public final class LoadingModList {
	private static final LoadingModList INSTANCE = new LoadingModList();
	private static Set<String> modIds = Set.of();
	/** Makes these mods the ones found. */
	public static void of(String... ids) { modIds = Set.of(ids); }
	public static LoadingModList get() { return INSTANCE; }
	/**
	 * This gives back the id string itself rather than the mod's file info.
	 */
	public Object getModFileById(String modId) { return modIds.contains(modId) ? modId : null; }
}
