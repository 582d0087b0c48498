/*
 * Mixin config plugin whose only working hook is shouldApplyMixin; every other hook is empty or
 * returns null, so the mixin config's own settings decide the rest.
 */
package com.braberex.cbccryocannon;

import java.util.List;
import java.util.Set;

import net.neoforged.fml.loading.LoadingModList;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

/** Applies the Sable mixins only when Sable is loaded, and every other mixin always. */
public final class CryoMixinPlugin implements IMixinConfigPlugin {
	@Override
	public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
		// The match is on the suffix of the mixin's class name, not its target, so a Sable mixin
		// without that suffix would always apply; presence is read from the loading mod list of
		// files found at launch.
		return !mixinClassName.endsWith("SableMixin") || LoadingModList.get().getModFileById("sable") != null;
	}

	@Override
	public void onLoad(String mixinPackage) {}

	@Override
	public String getRefMapperConfig() {
		// Null keeps the refmap named in the mixin config.
		return null;
	}

	@Override
	public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {}

	@Override
	public List<String> getMixins() {
		// Null adds no mixins beyond those the config lists.
		return null;
	}

	@Override
	public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {}

	@Override
	public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {}
}
