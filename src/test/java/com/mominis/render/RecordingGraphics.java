package com.mominis.render;

import java.util.ArrayList;
import java.util.List;

/**
 * A graphics context that keeps the rectangles a sprite paints, filled or outlined, as
 * {x, y, width, height} in screen pixels, instead of drawing them.
 */
public class RecordingGraphics extends Graphics {
	public final List<int[]> rectangles = new ArrayList<int[]>();

	@Override
	public void fillRect(int x, int y, int width, int height) {
		rectangles.add(new int[] { x, y, width, height });
	}

	@Override
	public void drawRect(int x, int y, int width, int height) {
		rectangles.add(new int[] { x, y, width, height });
	}
}
