// Minecraft stand-in.
package net.minecraft.world.effect;

import net.minecraft.core.*;

public final class MobEffects {
	public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = Holder.direct(new MobEffect(MobEffectCategory.HARMFUL, 0x8BAFE0) {});
}
