// CBC stand-in.
package rbasamoyai.createbigcannons.cannon_control.contraption;

public class PitchOrientedContraptionEntity {}
