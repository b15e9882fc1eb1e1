package LorlaTro.tools;

import LorlaTro.AbstractCanvas;
import LorlaTro.tools.collision.AlignedBox;
import LorlaTro.tools.collision.OrientedBox;

import com.mominis.render.Graphics;
import com.mominis.render.MovableSprite;

/**
 * The part of a sprite that is drawn and collides: its box, motion and depth in precise units
 * (2880 = 1 pixel), and what draws it: the MovableSprite of an animated sprite or the
 * CanvasManager of a canvas-only one (an animatable one draws its canvas over its frame).
 * <p>
 * A static sprite (part of the HUD) is placed in screen coordinates, any other in world
 * coordinates. Each sprite has one hitbox, its whole box, under a runtime id of its own; hitbox
 * tests are made in world coordinates.
 */
public class PhysicalSprite {
	/** The next runtime hitbox id. The collision cache is keyed by these ids alone. */
	private static int sNextHitboxId = 1;

	public boolean IsStatic;
	/** Hidden sprites are not drawn and do not collide. */
	public boolean IsVisible;
	/** Position (top-left), size, hotspot and scale (2880 = 100 %) of the sprite. */
	public OrientedBox LogicalBox = new OrientedBox();
	/** Scale speeds, in precise percent (288000 = 100 %) per second. */
	public long XScaleSpeed;
	public int YScaleSpeed;
	/** Velocity in precise pixels per second. */
	public int XVelocity;
	public int YVelocity;
	/** Acceleration in precise pixels per second per second. */
	public int XAcceleration;
	public int YAcceleration;
	/** Depth in precise units; a sprite of higher z is drawn over one of lower z. */
	public int Z;
	/** True while the sprite sits in the manager's overlay list. */
	public boolean myIsOverlay;
	public MovableSprite myMovableSprite;
	public CanvasManager myCanvasManager;

	private int myHitboxId;
	private final OrientedBox myWorldBox = new OrientedBox();

	/**
	 * Sets the sprite up afresh: the box at (0, 0) with the given size and hotspot (precise),
	 * unscaled, visible, at rest, at z 0 and with a new hitbox id. Exactly one of movableSprite
	 * and canvasManager draws it (the touch cursor has neither need and passes a null manager).
	 */
	public void initPhysicalSprite(MovableSprite movableSprite, int width, int height, int hotspotX,
			int hotspotY, CanvasManager canvasManager, boolean isStatic) {
		myMovableSprite = movableSprite;
		myCanvasManager = canvasManager;
		IsStatic = isStatic;
		IsVisible = true;
		myIsOverlay = false;
		LogicalBox.X = 0;
		LogicalBox.Y = 0;
		LogicalBox.Width = width;
		LogicalBox.Height = height;
		LogicalBox.HotspotX = hotspotX;
		LogicalBox.HotspotY = hotspotY;
		LogicalBox.ScaleX = 2880;
		LogicalBox.ScaleY = 2880;
		LogicalBox.Angle = 0;
		XVelocity = 0;
		YVelocity = 0;
		XAcceleration = 0;
		YAcceleration = 0;
		XScaleSpeed = 0;
		YScaleSpeed = 0;
		Z = 0;
		myHitboxId = sNextHitboxId++;
	}

	/**
	 * Lets go of the canvas items; the manager recycles them and the movable sprite itself.
	 */
	public void dispose() {
		myCanvasManager = null;
	}

	public void setPositionPrecise(int x, int y) {
		LogicalBox.X = x;
		LogicalBox.Y = y;
	}

	/**
	 * Moves the sprite by (dx, dy). The view is applied when drawing, so moving by (0, 0) after
	 * the world moved leaves the sprite where it is.
	 */
	public void movePrecise(int dx, int dy) {
		LogicalBox.X += dx;
		LogicalBox.Y += dy;
	}

	public int getLogicalX() {
		return LogicalBox.X;
	}

	public int getLogicalY() {
		return LogicalBox.Y;
	}

	/** The scaled width, always positive. */
	public int getLogicalWidth() {
		return Math.abs((int) ((long) LogicalBox.Width * LogicalBox.ScaleX / 2880));
	}

	/** The scaled height, always positive. */
	public int getLogicalHeight() {
		return Math.abs((int) ((long) LogicalBox.Height * LogicalBox.ScaleY / 2880));
	}

	/**
	 * The box along the axes that holds the sprite, in its own coordinates (screen for a static
	 * sprite). The same object is returned on every call.
	 */
	public AlignedBox getAABB() {
		return LogicalBox.getBoundingAABB();
	}

	/** True when any part of the sprite's box is inside the screen. */
	public boolean isVisibleOnScreen() {
		AlignedBox screen = AbstractCanvas.WorldspaceViewport;
		AlignedBox box = LogicalBox.getBoundingAABB();
		int left = box.Location.X - (IsStatic ? 0 : screen.Location.X);
		int top = box.Location.Y - (IsStatic ? 0 : screen.Location.Y);
		return left < screen.Size.Width && left + box.Size.Width > 0
				&& top < screen.Size.Height && top + box.Size.Height > 0;
	}

	/**
	 * The hitbox indices for a resolution and index (index -3 asks for the whole box). The sprite's
	 * only hitbox, 0, answers every request.
	 */
	public HitboxIndexIterator getHitboxIterator(int resolution, int index) {
		return new HitboxIndexIterator(1);
	}

	public int getHitboxId(int resolution, int index) {
		return myHitboxId;
	}

	/**
	 * Fills target with the hitbox in world coordinates and returns it.
	 */
	public OrientedBox getHitbox(OrientedBox target, int runtimeHitboxId, int index) {
		target.set(LogicalBox);
		if (IsStatic) {
			target.X += AbstractCanvas.WorldspaceViewport.Location.X;
			target.Y += AbstractCanvas.WorldspaceViewport.Location.Y;
		}
		return target;
	}

	/**
	 * The finest test there is here: the two boxes, in world coordinates, overlap. A hidden sprite
	 * collides with nothing.
	 */
	public boolean pixelLevelCollidesWith(PhysicalSprite other) {
		if (!IsVisible || !other.IsVisible) {
			return false;
		}
		return getHitbox(myWorldBox, myHitboxId, 0).collidesWith(other.getHitbox(other.myWorldBox, other.myHitboxId, 0));
	}

	/**
	 * Draws the sprite on screen: the animation frame scaled into its box, then the canvas items from
	 * its top-left corner. A non-static sprite is drawn at its position less the view's.
	 */
	public void paint(Graphics g) {
		if (!IsVisible) {
			return;
		}
		int viewX = IsStatic ? 0 : AbstractCanvas.WorldspaceViewport.Location.X;
		int viewY = IsStatic ? 0 : AbstractCanvas.WorldspaceViewport.Location.Y;
		AlignedBox box = LogicalBox.getBoundingAABB();
		if (myMovableSprite != null) {
			myMovableSprite.paint(g, toPixels(box.Location.X - viewX), toPixels(box.Location.Y - viewY),
					toPixels(box.Size.Width), toPixels(box.Size.Height));
		}
		if (myCanvasManager != null) {
			myCanvasManager.paint(g, toPixels(box.Location.X - viewX), toPixels(box.Location.Y - viewY),
					toPixels(box.Size.Width), toPixels(box.Size.Height));
		}
	}

	/** Precise units to screen pixels (the screen is the logical size). */
	static int toPixels(int precise) {
		return Math.floorDiv(precise, 2880);
	}

	public static class HitboxIndexIterator {
		private final int myCount;
		private int myNext;

		HitboxIndexIterator(int count) {
			myCount = count;
		}

		public boolean hasNext() {
			return myNext < myCount;
		}

		public int next() {
			return myNext++;
		}
	}
}
