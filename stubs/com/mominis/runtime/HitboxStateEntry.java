// Stand-in for the engine's runtime type HitboxStateEntry: one cached result of the hitbox cache.
package com.mominis.runtime;

public class HitboxStateEntry {
	public boolean value;
}
