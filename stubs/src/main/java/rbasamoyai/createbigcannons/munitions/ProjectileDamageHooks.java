// CBC stand-in.
package rbasamoyai.createbigcannons.munitions;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public final class ProjectileDamageHooks {
	public static boolean canDamageTerrain(Level level, BlockPos pos) { return true; }
}
