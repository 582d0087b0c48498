// CBC stand-in.
package rbasamoyai.createbigcannons.munitions.autocannon;

public enum AutocannonAmmoType { AUTOCANNON, MACHINE_GUN }
