// CBC stand-in.
package rbasamoyai.createbigcannons.munitions.autocannon.config;

public record AutocannonProjectilePropertiesComponent() {}
