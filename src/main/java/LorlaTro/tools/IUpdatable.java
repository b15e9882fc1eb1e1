package LorlaTro.tools;

/**
 * A part of the game that the frame loop advances once per frame, in the order the canvas
 * pushed them, unless it is frozen.
 */
public interface IUpdatable {
	/** Advances by timeElapsed milliseconds. */
	void update(long timeElapsed);

	boolean isFrozen();

	void setFrozen(boolean frozen);
}
