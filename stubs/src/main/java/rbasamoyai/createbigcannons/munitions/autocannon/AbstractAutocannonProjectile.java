// CBC stand-in.
package rbasamoyai.createbigcannons.munitions.autocannon;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import rbasamoyai.createbigcannons.munitions.*;

public abstract class AbstractAutocannonProjectile extends AbstractCannonProjectile {
	protected AbstractAutocannonProjectile(EntityType<? extends AbstractAutocannonProjectile> type, Level level) { super(type, level); }
}
