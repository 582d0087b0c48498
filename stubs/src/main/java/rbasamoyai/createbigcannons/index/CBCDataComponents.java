// CBC stand-in.
package rbasamoyai.createbigcannons.index;

import net.minecraft.core.component.*;

public final class CBCDataComponents {
	public static final DataComponentType<Boolean> AUTOCANNON_TRACER = new DataComponentType<>() {};
}
