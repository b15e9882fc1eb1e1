package LorlaTro.tools.collision;

/**
 * A circle in precise units, used as the touch point when a sprite is hit-tested by its box.
 */
public class Circle {
	public AlignedBox.Point Center = new AlignedBox.Point();
	public int Radius;

	public Circle(int centerX, int centerY, int radius) {
		Center.assign(centerX, centerY);
		Radius = radius;
	}
}
