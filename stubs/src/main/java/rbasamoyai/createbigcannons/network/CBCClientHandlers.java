// CBC stand-in.
package rbasamoyai.createbigcannons.network;

public class CBCClientHandlers {
	public static void playBlockHitEffect(ClientboundPlayBlockHitEffectPacket packet) {}
}
