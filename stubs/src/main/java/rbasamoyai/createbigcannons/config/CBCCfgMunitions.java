// CBC stand-in.
package rbasamoyai.createbigcannons.config;

public class CBCCfgMunitions {
	public enum GriefState { ALL_DAMAGE, NO_DAMAGE }
}
