// CBC stand-in.
package rbasamoyai.createbigcannons.index;

import java.util.*;
import net.minecraft.world.entity.*;
import rbasamoyai.createbigcannons.munitions.autocannon.config.*;

public enum CBCMunitionPropertiesHandlers {
	INERT_AUTOCANNON_PROJECTILE(Map.of(CBCEntityTypes.AP_AUTOCANNON.get(),
			new InertAutocannonProjectileProperties(1.0F, new AutocannonProjectilePropertiesComponent())));
	private final Map<EntityType<?>, Object> properties;
	CBCMunitionPropertiesHandlers(Map<EntityType<?>, Object> properties) { this.properties = properties; }
	@SuppressWarnings("unchecked")
	public <T> T getPropertiesOf(EntityType<?> type) { return (T) properties.get(type); }
}
