package platforms.Android;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Variables;

import android.graphics.Bitmap;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the game under Robolectric as a phone would, plays the input file named by
 * -Dplay.input and writes the screen to -Dplay.png (default target/screen.png). One step a line:
 * "wait MS", "touch X Y [MS]" (held 100 ms unless MS is given), "drag X1 Y1 X2 Y2", "back", "hide" and
 * "show" (the app goes to the background and comes back), "print vol|cloud NAME"; "#" starts a comment.
 * X and Y are the game's screen pixels (800 x 480). Every room change is printed as it happens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayGame {

	private int myRoom = -1;

	@Test
	public void play() throws Exception {
		GameHarness game = GameHarness.start();
		try (BufferedReader in = new BufferedReader(new FileReader(System.getProperty("play.input")))) {
			String line;
			while ((line = in.readLine()) != null) {
				String[] w = line.trim().split("\\s+");
				switch (w[0]) {
					case "wait":
						for (int t = 0; t < Integer.parseInt(w[1]); t += 33) {
							game.run(33);
							reportRoom();
						}
						break;
					case "touch":
						game.touch(Integer.parseInt(w[1]), Integer.parseInt(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 100);
						break;
					case "drag":
						game.drag(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
						break;
					case "back":
						game.back();
						break;
					case "hide":
						game.hide();
						break;
					case "show":
						game.show();
						break;
					case "print":
						boolean cloud = w[1].equals("cloud");
						int index = (cloud ? Variables.cloudGlobalVariables : Variables.volatileGlobalVariables).get(w[2]);
						int value = (cloud ? Variables.global_intCloud : Variables.global_intVolatile)[index];
						System.out.println(w[1] + " " + w[2] + " = " + value + " (" + value / 2880.0 + ")");
						break;
					default:
						// blank lines and comments
				}
				reportRoom();
			}
		}
		Bitmap screen = BasicCanvas.Canvas.myCanvas.getScreen();
		String png = System.getProperty("play.png", "target/screen.png");
		try (OutputStream out = new FileOutputStream(png)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen written to " + png);
	}

	private void reportRoom() {
		int room = BasicCanvas.Canvas.myCurrentLevel;
		if (room != myRoom) {
			myRoom = room;
			System.out.println("room " + room);
		}
	}
}
