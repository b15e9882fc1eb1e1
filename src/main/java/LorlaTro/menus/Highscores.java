package LorlaTro.menus;

import LorlaTro.BasicCanvas;

import com.mominis.render.Font;
import com.mominis.render.Graphics;

import platforms.base.ResourceManager;

/**
 * The built-in high-score screen: a titles screen of two lines, its title and the current score.
 * A touch release or the back key closes it.
 */
public class Highscores extends TitlesScreen {
	private final String[] myLines;
	private final BasicCanvas myCanvas;

	public Highscores(int x, int y, int width, int height, BasicCanvas canvas, Font font) {
		this(x, y, width, height, new String[2], canvas, font);
	}

	private Highscores(int x, int y, int width, int height, String[] lines, BasicCanvas canvas, Font font) {
		super(x, y, width, height, lines, canvas, font, false);
		myLines = lines;
		myCanvas = canvas;
	}

	@Override
	public void paint(Graphics g) {
		myLines[0] = ResourceManager.Strings[540];
		myLines[1] = null == myCanvas ? "" : String.valueOf(myCanvas.getUnprecisedScore());
		super.paint(g);
	}
}
