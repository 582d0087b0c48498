// CBC stand-in.
package rbasamoyai.createbigcannons.munitions;

import rbasamoyai.createbigcannons.config.*;

public record ProjectileContext(CBCCfgMunitions.GriefState griefState) {}
