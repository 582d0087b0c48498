// CBC stand-in.
package rbasamoyai.createbigcannons.index;

import java.util.function.*;
import net.minecraft.world.entity.*;
import rbasamoyai.createbigcannons.munitions.autocannon.ap_round.*;

public final class CBCEntityTypes {
	private static final EntityType<APAutocannonProjectile> AP =
			EntityType.Builder.<APAutocannonProjectile>of(APAutocannonProjectile::new, MobCategory.MISC).sized(0.2F, 0.2F).build("ap_autocannon");
	public static final Supplier<EntityType<APAutocannonProjectile>> AP_AUTOCANNON = () -> AP;
}
