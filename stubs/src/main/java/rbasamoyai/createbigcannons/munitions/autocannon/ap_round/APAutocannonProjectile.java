// CBC stand-in.
package rbasamoyai.createbigcannons.munitions.autocannon.ap_round;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import rbasamoyai.createbigcannons.index.*;
import rbasamoyai.createbigcannons.munitions.autocannon.*;
import rbasamoyai.createbigcannons.munitions.autocannon.config.*;

public class APAutocannonProjectile extends AbstractAutocannonProjectile {
	public APAutocannonProjectile(EntityType<? extends APAutocannonProjectile> type, Level level) {
		super(type, level);
		setProjectileMass(getAllProperties().durabilityMass());
	}
	protected InertAutocannonProjectileProperties getAllProperties() {
		return CBCMunitionPropertiesHandlers.INERT_AUTOCANNON_PROJECTILE.getPropertiesOf(CBCEntityTypes.AP_AUTOCANNON.get());
	}
}
