// CBC stand-in.
package rbasamoyai.createbigcannons.munitions.autocannon;

import net.minecraft.client.renderer.entity.*;

public class AutocannonProjectileRenderer<T extends AbstractAutocannonProjectile> {
	public AutocannonProjectileRenderer(EntityRendererProvider.Context context) {}
}
