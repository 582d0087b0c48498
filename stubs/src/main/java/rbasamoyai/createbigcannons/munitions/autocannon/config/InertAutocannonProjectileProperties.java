// CBC stand-in.
package rbasamoyai.createbigcannons.munitions.autocannon.config;

public record InertAutocannonProjectileProperties(float durabilityMass, AutocannonProjectilePropertiesComponent autocannonProperties) {}
