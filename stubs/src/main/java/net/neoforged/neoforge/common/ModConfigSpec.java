// NeoForge stand-in.
package net.neoforged.neoforge.common;

import java.util.function.*;

public class ModConfigSpec {
	public static class Builder {
		public Builder comment(String... comment) { return this; }
		public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue); }
		public ModConfigSpec build() { return new ModConfigSpec(); }
	}
	public static class IntValue implements Supplier<Integer> {
		private Integer value;
		IntValue(Integer value) { this.value = value; }
		/**
		 * Works before any config loads in this stub, while NeoForge throws.
		 */
		public Integer get() { return value; }
		public void set(Integer value) { this.value = value; }
	}
}
