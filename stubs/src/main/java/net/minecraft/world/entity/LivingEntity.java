// Minecraft stand-in: keeps its effects and ticks them.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect.value()); }
	public boolean addEffect(MobEffectInstance instance) {
		// The longer duration wins regardless of amplifier in this stub, while Minecraft prefers
		// the higher amplifier first.
		effects.merge(instance.getEffect().value(), instance, (old, added) -> added.getDuration() >= old.getDuration() ? added : old);
		return true;
	}
	public void tick() {
		for (MobEffectInstance instance : List.copyOf(effects.values()))
			if (!instance.tick(this)) effects.remove(instance.getEffect().value(), instance);
	}
}
