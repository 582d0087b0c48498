// CBC stand-in; CBC calls the hooks as its rounds fly.
package rbasamoyai.createbigcannons.munitions;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class AbstractCannonProjectile extends Entity {
	private float projectileMass;
	protected AbstractCannonProjectile(EntityType<? extends AbstractCannonProjectile> type, Level level) { super(type, level); }
	public float getProjectileMass() { return projectileMass; }
	public void setProjectileMass(float projectileMass) { this.projectileMass = projectileMass; }
	protected boolean onHitEntity(Entity entity, ProjectileContext context) { return true; }
	protected boolean onImpact(HitResult hit, ImpactResult result, ProjectileContext context) { return false; }
	protected ImpactResult calculateBlockPenetration(ProjectileContext context, BlockState state, BlockHitResult hit) {
		ImpactResult result = new ImpactResult(ImpactResult.KinematicOutcome.STOP, true);
		onImpact(hit, result, context);
		return result;
	}
	public record ImpactResult(KinematicOutcome kinematics, boolean shouldRemove) {
		public enum KinematicOutcome { STOP }
	}
}
