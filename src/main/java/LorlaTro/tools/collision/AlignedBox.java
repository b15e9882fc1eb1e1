package LorlaTro.tools.collision;

/**
 * A box along the axes, in precise units (2880 = 1 pixel): Location is its top-left corner and
 * Size its extent. The world viewport is one of these, and so is the bounding box of an
 * OrientedBox.
 */
public class AlignedBox {
	public Point Location = new Point();
	public Size Size = new Size();

	public int getRight() {
		return Location.X + Size.Width;
	}

	public int getBottom() {
		return Location.Y + Size.Height;
	}

	public static final class Point {
		public int X;
		public int Y;

		public void assign(int x, int y) {
			X = x;
			Y = y;
		}
	}

	public static final class Size {
		public int Width;
		public int Height;
	}
}
