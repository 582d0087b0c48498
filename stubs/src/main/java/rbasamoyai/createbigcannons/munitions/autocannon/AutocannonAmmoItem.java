// CBC stand-in.
package rbasamoyai.createbigcannons.munitions.autocannon;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import rbasamoyai.createbigcannons.munitions.autocannon.config.*;

public interface AutocannonAmmoItem {
	AbstractAutocannonProjectile getAutocannonProjectile(ItemStack stack, Level level);
	EntityType<?> getEntityType(ItemStack stack);
	AutocannonProjectilePropertiesComponent getAutocannonProperties(ItemStack stack);
	boolean isTracer(ItemStack stack);
	void setTracer(ItemStack stack, boolean value);
	AutocannonAmmoType getType();
	ItemStack getSpentItem(ItemStack stack);
}
