package LorlaTro.tools;

import LorlaTro.AbstractCanvas;

import android.graphics.Bitmap;

import com.mominis.render.Graphics;

/**
 * A room's background: one image repeated over the whole screen. It belongs to the world, so it
 * scrolls with the view. Without an image its tiles are empty and the room's background colour
 * shows instead.
 */
public class TiledBackground {
	private Bitmap myImage;
	private boolean myIsFrozen;
	private final TiledLayer myLayer = new TiledLayer();

	protected TiledBackground(Bitmap image) {
		myImage = image;
	}

	public TiledLayer getTiledLayer() {
		return myLayer;
	}

	public boolean hasEmptyTiles() {
		return myImage == null;
	}

	public boolean isFrozen() {
		return myIsFrozen;
	}

	public void setFrozen(boolean frozen) {
		myIsFrozen = frozen;
	}

	/**
	 * The tiles are placed from the view's position each time they are painted, so there is
	 * nothing to move here.
	 */
	public void movePrecise(int dx, int dy) {
	}

	/** The background does not move by itself. */
	public void update(long timeElapsed) {
	}

	public void dispose() {
		myImage = null;
	}

	public final class TiledLayer {
		/**
		 * Tiles the image over the screen, the first tile shifted by the view's world position.
		 */
		public void paint(Graphics g) {
			Bitmap image = myImage;
			if (image == null || image.getWidth() <= 0 || image.getHeight() <= 0) {
				return;
			}
			int width = image.getWidth();
			int height = image.getHeight();
			int startX = -Math.floorMod(PhysicalSprite.toPixels(AbstractCanvas.WorldspaceViewport.Location.X), width);
			int startY = -Math.floorMod(PhysicalSprite.toPixels(AbstractCanvas.WorldspaceViewport.Location.Y), height);
			for (int y = startY; y < AbstractCanvas.InternalHeight; y += height) {
				for (int x = startX; x < AbstractCanvas.InternalWidth; x += width) {
					g.drawBitmap(image, x, y, width, height);
				}
			}
		}
	}
}
