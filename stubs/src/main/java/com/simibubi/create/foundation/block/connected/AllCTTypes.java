// Create stand-in.
package com.simibubi.create.foundation.block.connected;

public enum AllCTTypes { OMNIDIRECTIONAL }
