/*
 * Restores the feeder-breech link after one endpoint has been moved, using the block entity found
 * at the new position. Each side first looks for its partner at the stored position and then at
 * each of four quarter-turn remaps of it. A candidate counts only if its link id matches. Lookups
 * try the resulting level before the origin level. The first match is re-linked on both sides, and
 * if nothing matches, the stored link stays as it was.
 */
package com.braberex.cbccryocannon.compat.sable;

import com.braberex.cbccryocannon.content.CryoBreechBlockEntity;
import com.braberex.cbccryocannon.content.CryoFeederBlockEntity;
import com.braberex.cbccryocannon.logic.SableLinkMath;

import java.util.Objects;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Re-links feeder and breech endpoints after one of them has been moved. */
public final class SableAssemblyCompat {
	private SableAssemblyCompat() {}

	/** Finds the moved endpoint's partner, trying its stored position first and then each quarter-turn remap. */
	public static void afterEndpointMoved(ServerLevel originLevel, ServerLevel resultingLevel,
										  BlockPos oldPos, BlockPos newPos) {
		// Only a feeder or breech at the new position starts a remap; any other block entity is
		// ignored.
		BlockEntity candidate = resultingLevel.getBlockEntity(newPos);
		if (candidate instanceof CryoFeederBlockEntity feeder) {
			remapFromFeeder(originLevel, resultingLevel, feeder, oldPos, newPos);
		} else if (candidate instanceof CryoBreechBlockEntity breech) {
			remapFromBreech(originLevel, resultingLevel, breech, oldPos, newPos);
		}
	}

	private static void remapFromFeeder(ServerLevel originLevel, ServerLevel resultingLevel,
										CryoFeederBlockEntity feeder, BlockPos oldPos, BlockPos newPos) {
		// An endpoint without a stored partner or link id has nothing to restore.
		if (feeder.linkedBreech() == null || feeder.linkId() == null) return;
		CryoBreechBlockEntity direct = findBreech(originLevel, resultingLevel, feeder.linkedBreech(), feeder.linkId());
		if (direct != null) {
			// The moved feeder is now at newPos, while a breech found unmoved keeps its own
			// position.
			completeMovedPair(feeder, direct, newPos, direct.getBlockPos());
			return;
		}
		// Turns 0 to 3 are tried in order, and the first partner with a matching link id wins.
		for (int turns = 0; turns < 4; turns++) {
			BlockPos target = remap(feeder.linkedBreech(), oldPos, newPos, turns);
			CryoBreechBlockEntity breech = findBreech(originLevel, resultingLevel, target, feeder.linkId());
			if (breech != null) {
				completeMovedPair(feeder, breech, newPos, target);
				return;
			}
		}
	}

	private static void remapFromBreech(ServerLevel originLevel, ServerLevel resultingLevel,
										CryoBreechBlockEntity breech, BlockPos oldPos, BlockPos newPos) {
		if (breech.linkedFeeder() == null || breech.linkId() == null) return;
		CryoFeederBlockEntity direct = findFeeder(originLevel, resultingLevel, breech.linkedFeeder(), breech.linkId());
		if (direct != null) {
			// Mirrors the feeder case: the found feeder keeps its position and the moved breech is
			// at newPos.
			completeMovedPair(direct, breech, direct.getBlockPos(), newPos);
			return;
		}
		for (int turns = 0; turns < 4; turns++) {
			BlockPos target = remap(breech.linkedFeeder(), oldPos, newPos, turns);
			CryoFeederBlockEntity feeder = findFeeder(originLevel, resultingLevel, target, breech.linkId());
			if (feeder != null) {
				completeMovedPair(feeder, breech, target, newPos);
				return;
			}
		}
	}

	private static void completeMovedPair(CryoFeederBlockEntity feeder, CryoBreechBlockEntity breech,
										  BlockPos feederPos, BlockPos breechPos) {
		// Reassert the link on both sides.
		feeder.setLink(breechPos, feeder.linkId());
		// Each side keeps its existing link id; only the positions are rewritten.
		breech.setLink(feederPos, breech.linkId(), breechPos);
	}

	private static boolean sameLink(UUID expected, UUID actual) {
		// A null expected id never matches, even when the actual id is also null.
		return expected != null && Objects.equals(expected, actual);
	}

	private static CryoBreechBlockEntity findBreech(ServerLevel originLevel, ServerLevel resultingLevel,
													BlockPos pos, UUID linkId) {
		BlockEntity candidate = resultingLevel.getBlockEntity(pos);
		if (candidate instanceof CryoBreechBlockEntity breech && sameLink(linkId, breech.linkId())) return breech;
		// When both levels are the same, the second lookup would repeat the first.
		if (originLevel == resultingLevel) return null;
		candidate = originLevel.getBlockEntity(pos);
		return candidate instanceof CryoBreechBlockEntity breech && sameLink(linkId, breech.linkId())
			? breech : null;
	}

	private static CryoFeederBlockEntity findFeeder(ServerLevel originLevel, ServerLevel resultingLevel,
													 BlockPos pos, UUID linkId) {
		BlockEntity candidate = resultingLevel.getBlockEntity(pos);
		if (candidate instanceof CryoFeederBlockEntity feeder && sameLink(linkId, feeder.linkId())) return feeder;
		if (originLevel == resultingLevel) return null;
		candidate = originLevel.getBlockEntity(pos);
		return candidate instanceof CryoFeederBlockEntity feeder && sameLink(linkId, feeder.linkId())
			? feeder : null;
	}

	private static BlockPos remap(BlockPos partner, BlockPos oldSelf, BlockPos newSelf, int turns) {
		SableLinkMath.Coordinates target = SableLinkMath.remap(
			partner.getX(), partner.getY(), partner.getZ(),
			oldSelf.getX(), oldSelf.getY(), oldSelf.getZ(),
			newSelf.getX(), newSelf.getY(), newSelf.getZ(), turns);
		// Turns the remapped coordinates back into a block position for the lookup.
		return new BlockPos(target.x(), target.y(), target.z());
	}
}
