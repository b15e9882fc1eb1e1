package LorlaTro.tools.collision;

/**
 * A sprite's box in precise units, which may be scaled and turned about its hotspot.
 * <p>
 * X and Y are the unscaled top-left corner (the sprite's position) and Width and Height the
 * unscaled size. The hotspot is measured from that corner. ScaleX and ScaleY scale the box about
 * the hotspot (2880 = 1); a negative scale mirrors it to the other side of the hotspot, so with
 * the hotspot at the corner a box of X scale -2880 spans from X - Width to X. Angle turns the box
 * about the hotspot, in precise degrees (clockwise on screen, since y grows downwards).
 */
public class OrientedBox {
	public int X;
	public int Y;
	public int Width;
	public int Height;
	public int HotspotX;
	public int HotspotY;
	public int ScaleX = 2880;
	public int ScaleY = 2880;
	public int Angle;

	/** Corners x0, y0 .. x3, y3 in order around the box, refreshed by computeCorners. */
	private final double[] myCorners = new double[8];
	private final AlignedBox myBoundingBox = new AlignedBox();

	/**
	 * Copies every field of the source box into this one and returns this box.
	 */
	public OrientedBox set(OrientedBox source) {
		X = source.X;
		Y = source.Y;
		Width = source.Width;
		Height = source.Height;
		HotspotX = source.HotspotX;
		HotspotY = source.HotspotY;
		ScaleX = source.ScaleX;
		ScaleY = source.ScaleY;
		Angle = source.Angle;
		return this;
	}

	/**
	 * Separating-axis test: the boxes overlap unless their corners, projected on one of the four
	 * edge directions, fall in intervals that do not overlap. Boxes that only touch along an edge
	 * do not collide, and a box without area collides with nothing.
	 */
	public boolean collidesWith(OrientedBox other) {
		computeCorners();
		other.computeCorners();
		return !separatedOnEdges(myCorners, other.myCorners)
				&& !separatedOnEdges(other.myCorners, myCorners);
	}

	/**
	 * True when the circle reaches into the box or its edge: the circle's centre is brought into
	 * the box's own unturned frame and compared with the nearest point of the box.
	 */
	public boolean collidesWith(Circle circle) {
		double angle = Math.toRadians(Angle / 2880.0);
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		double dx = (double) circle.Center.X - (X + HotspotX);
		double dy = (double) circle.Center.Y - (Y + HotspotY);
		double localX = dx * cos + dy * sin;
		double localY = -dx * sin + dy * cos;
		double left = -HotspotX * (ScaleX / 2880.0);
		double right = (Width - HotspotX) * (ScaleX / 2880.0);
		double top = -HotspotY * (ScaleY / 2880.0);
		double bottom = (Height - HotspotY) * (ScaleY / 2880.0);
		double nearestX = Math.max(Math.min(left, right), Math.min(localX, Math.max(left, right)));
		double nearestY = Math.max(Math.min(top, bottom), Math.min(localY, Math.max(top, bottom)));
		double distX = localX - nearestX;
		double distY = localY - nearestY;
		return distX * distX + distY * distY <= (double) circle.Radius * circle.Radius;
	}

	/**
	 * The smallest box along the axes that holds this box, with a positive size. The same
	 * AlignedBox is returned (and overwritten) on every call.
	 */
	public AlignedBox getBoundingAABB() {
		computeCorners();
		double minX = myCorners[0], maxX = myCorners[0], minY = myCorners[1], maxY = myCorners[1];
		for (int i = 2; i < 8; i += 2) {
			minX = Math.min(minX, myCorners[i]);
			maxX = Math.max(maxX, myCorners[i]);
			minY = Math.min(minY, myCorners[i + 1]);
			maxY = Math.max(maxY, myCorners[i + 1]);
		}
		int left = (int) Math.floor(minX);
		int top = (int) Math.floor(minY);
		myBoundingBox.Location.assign(left, top);
		myBoundingBox.Size.Width = (int) Math.ceil(maxX) - left;
		myBoundingBox.Size.Height = (int) Math.ceil(maxY) - top;
		return myBoundingBox;
	}

	private void computeCorners() {
		double angle = Math.toRadians(Angle / 2880.0);
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		double left = -HotspotX * (ScaleX / 2880.0);
		double right = (Width - HotspotX) * (ScaleX / 2880.0);
		double top = -HotspotY * (ScaleY / 2880.0);
		double bottom = (Height - HotspotY) * (ScaleY / 2880.0);
		setCorner(0, left, top, cos, sin);
		setCorner(1, right, top, cos, sin);
		setCorner(2, right, bottom, cos, sin);
		setCorner(3, left, bottom, cos, sin);
	}

	private void setCorner(int corner, double localX, double localY, double cos, double sin) {
		myCorners[corner * 2] = X + HotspotX + localX * cos - localY * sin;
		myCorners[corner * 2 + 1] = Y + HotspotY + localX * sin + localY * cos;
	}

	/**
	 * Tries the two edge directions of the box whose corners are in edges as separating axes.
	 */
	private static boolean separatedOnEdges(double[] edges, double[] other) {
		for (int corner = 1; corner <= 3; corner += 2) {
			double axisX = edges[corner * 2] - edges[0];
			double axisY = edges[corner * 2 + 1] - edges[1];
			double minA = Double.MAX_VALUE, maxA = -Double.MAX_VALUE;
			double minB = Double.MAX_VALUE, maxB = -Double.MAX_VALUE;
			for (int i = 0; i < 8; i += 2) {
				double a = edges[i] * axisX + edges[i + 1] * axisY;
				double b = other[i] * axisX + other[i + 1] * axisY;
				minA = Math.min(minA, a);
				maxA = Math.max(maxA, a);
				minB = Math.min(minB, b);
				maxB = Math.max(maxB, b);
			}
			if (maxA <= minB || maxB <= minA) {
				return true;
			}
		}
		return false;
	}
}
