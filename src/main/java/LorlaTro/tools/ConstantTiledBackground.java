package LorlaTro.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.SparseArray;

import java.io.IOException;
import java.io.InputStream;

import platforms.Android.GameApplication;

/**
 * The fixed tiled background of a room: the image assets/backgrounds/<room>.png, read once and
 * kept for later visits.
 */
public class ConstantTiledBackground extends TiledBackground {
	private static final String TAG = "ConstantTiledBackground";
	private static final SparseArray<Bitmap> sImages = new SparseArray<Bitmap>();

	private ConstantTiledBackground(Bitmap image) {
		super(image);
	}

	/**
	 * The background of the room. A missing image leaves the tiles empty.
	 */
	public static TiledBackground CreateInstance(int room) {
		if (sImages.indexOfKey(room) < 0) {
			Bitmap image = null;
			try (InputStream in = GameApplication.openInputStream("backgrounds/" + room + ".png")) {
				image = BitmapFactory.decodeStream(in);
			} catch (IOException e) {
				Log.w(TAG, "no background image for room " + room);
			}
			sImages.put(room, image);
		}
		return new ConstantTiledBackground(sImages.get(room));
	}
}
