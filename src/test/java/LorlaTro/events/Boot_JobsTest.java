package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Variables;

import android.content.Intent;

import com.mominis.platform.Platform;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBitmap;

import platforms.Android.GameHarness;
import platforms.base.ResourceManager;

/**
 * The jobs of the loading room, splash, menu sound and badges as the started game carries them: the loading room with its bar, the splash
 * with the Playscape sync (which the stand-in fails), the menu, and the sound manager.
 */
@RunWith(RobolectricTestRunner.class)
public class Boot_JobsTest {

	private static final int FRAME = 33;
	/** X scale of a full bar (1.0 precise). */
	private static final int FULL_SCALE = 2880;

	private static int room() {
		return BasicCanvas.Canvas.myCurrentLevel;
	}

	private static ResourceManager sounds() {
		return Platform.getFactory().getResourceManager();
	}

	/** Starts the game and runs it to the menu; fails when the menu is not reached in 6 s. */
	private static GameHarness startToMenu() {
		GameHarness game = GameHarness.start();
		assertTrue("menu reached", game.runUntilRoom(2, 6000));
		return game;
	}

	@Test
	public void startedGameFillsTheLoadingBarShowsTheSplashAndReachesTheMenu() {
		GameHarness game = GameHarness.start();
		List<Integer> fills = new ArrayList<Integer>();
		boolean splashSeen = false;
		for (long ms = 0; room() != 2 && ms < 6000; ms += FRAME) {
			BasicSprite bar = GameHarness.first(383);
			if (room() == 0 && bar != null) {
				fills.add(bar.myPhysicalSprite.LogicalBox.ScaleX);
			}
			splashSeen |= room() == 1;
			game.run(FRAME);
		}
		assertEquals(2, room());
		assertTrue("the splash came between", splashSeen);
		// The bar ran visibly: empty first, growing over many frames, never shrinking, full at last.
		assertEquals(0, (int) fills.get(0));
		assertEquals(FULL_SCALE, (int) fills.get(fills.size() - 1));
		int steps = 0;
		for (int i = 1; i < fills.size(); i++) {
			assertTrue("the fill never goes back", fills.get(i) >= fills.get(i - 1));
			if (fills.get(i) > fills.get(i - 1)) {
				steps++;
			}
		}
		assertTrue("filled in steps over frames: " + fills, steps >= 10);
	}

	/** What the frames drew into the back buffer, as Robolectric's canvas describes it. */
	private static String drawing() {
		try {
			Field backBuffer = com.mominis.render.Canvas.class.getDeclaredField("mBackBuffer");
			backBuffer.setAccessible(true);
			return ((ShadowBitmap) Shadow.extract(backBuffer.get(BasicCanvas.Canvas.myCanvas))).getDescription();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@Test
	public void splashLeavesOnlyOnceTheSyncIsOverAndItsShortestTimeHasPassed() {
		GameHarness game = GameHarness.start();
		assertTrue(game.runUntilRoom(1, 4000));
		BasicSprite counter = GameHarness.first(10);
		for (int i = 0; counter.NumProp[3] != 2880 && i < 30; i++) {
			game.run(FRAME);
		}
		// The sync failed (stand-in): the light is red and the counter got its +1, but the splash
		// stays until its shortest time.
		assertEquals(2880, counter.NumProp[3]);
		assertEquals(1, room());
		BasicSprite light = GameHarness.first(377);
		assertEquals(255 * 2880, light.TintRed);
		assertEquals(0, light.TintGreen);
		int[] centre = GameHarness.screenCentre(light);
		assertTrue("and is drawn with it", drawing().contains("Bitmap with LightingColorFilter at (" + (centre[0] - 15) + ","
				+ (centre[1] - 15) + ") with height=30 and width=30"));
		game.run(FRAME * 5);
		assertEquals("the sync counts once, though its handler runs every frame", 2880, counter.NumProp[3]);
		int timeInSplash = 0;
		for (int i = 0; room() == 1 && i < 120; i++) {
			timeInSplash = BasicCanvas.Canvas.myTotalTimeElapsed;
			game.run(FRAME);
		}
		assertTrue("left after its shortest time, not before: " + timeInSplash, timeInSplash >= 1400);
		assertTrue(game.runUntilRoom(2, 500));
	}

	@Test
	public void theSplashShowsTheServedPromotionWhoseTapOpensIt() {
		GameHarness game = GameHarness.start();
		assertTrue(game.runUntilRoom(1, 4000));
		game.run(300);
		// The banner (group 11) sits at (620, 400), 160 x 60.
		game.touch(700, 430, 100);
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("the banner shows and its tap opens the promotion", opened);
		assertEquals("http://localhost/promotions/banner?id=7&referrer=utm_source%3D0%26utm_medium%3DGameCrossPromotion"
				+ "%26utm_content%3DSplashScreen%26utm_campaign%3D7", opened.getDataString());
	}

	@Test
	public void aLaterRoomChangeGoesStraightToItsTargetWithTheEnginesProgress() {
		GameHarness game = startToMenu();
		BasicCanvas.Canvas.setNextLevel(3);
		game.run(FRAME);
		assertEquals("through the loading room", 0, room());
		BasicSprite loader = GameHarness.first(1);
		assertEquals("no fake progress for a room with its own content", 0, loader.NumProp[4]);
		assertEquals(288000, loader.NumProp[0]);
		game.run(FRAME);
		assertEquals(3, room());
		assertEquals(0, Variables.global_intVolatile[156]);
	}

	@Test
	public void menuLoopsItsMusicOnlyWhileTheMusicIsOnAndButtonsClick() {
		GameHarness game = startToMenu();
		ResourceManager.SoundChannel music = sounds().getChannel(0);
		assertNotNull(music);
		assertEquals(27, music.Sound);
		assertTrue(music.Loop);
		assertEquals(ResourceManager.CATEGORY_MUSIC, music.Category);
		assertEquals("a first launch plays it at the game's own default", 75, music.Volume);
		assertEquals(75, Configuration.getMusicVolume());
		assertEquals(100, Configuration.getSoundsVolume());

		// A dialog button (group 38) that may be pressed clicks through the sound manager.
		BasicSprite button = LevelInitData.Instance.createAnimatableSprite(241, 400 * 2880, 300 * 2880, 2000000000,
				true, ResourceManager.mySpriteToDefaultAnimationMapping[241], true);
		LevelInitData.onNewSprite(button);
		button.NumProp[16] = 2880;
		game.run(FRAME * 2);
		game.touch(button);
		assertNotNull(sounds().getChannel(15));
		assertEquals(145, sounds().getChannel(15).Sound);

		// With the music volume at 0 the menu, entered again, starts no music and says so.
		Variables.global_intCloud[1] = 0;
		BasicCanvas.Canvas.setNextLevel(2);
		game.run(FRAME * 3);
		assertEquals(2, room());
		assertNull(sounds().getChannel(0));
		assertEquals(2880, GameHarness.first(27).NumProp[2]);
	}

	@Test
	public void menuMusicPausesWhileTheAppIsHiddenAndPlaysAgainWhenItComesBack() {
		GameHarness game = startToMenu();
		game.hide();
		assertNotNull("the music is kept while hidden", sounds().getChannel(0));
		assertTrue(sounds().getChannel(0).Paused);
		game.show();
		assertEquals(27, sounds().getChannel(0).Sound);
		assertFalse("and plays again", sounds().getChannel(0).Paused);
	}

	@Test
	public void gameRoomTakesTheSavedVolumesAndPlaysItsSoundNowAndThen() {
		GameHarness game = startToMenu();
		Variables.global_intCloud[0] = 40 * 2880;
		Variables.global_intCloud[1] = 30 * 2880;
		Variables.global_intVolatile[62] = 5760;
		BasicCanvas.Canvas.setNextLevel(4);
		assertTrue(game.runUntilRoom(4, 500));
		assertEquals(40, Configuration.getSoundsVolume());
		assertEquals(30, Configuration.getMusicVolume());
		assertNull("no looping music in the game room", sounds().getChannel(0));
		for (long ms = 0; sounds().getChannel(14) == null && ms < 8000; ms += FRAME) {
			game.run(FRAME);
		}
		assertNotNull("sound 27 within 7.5 s", sounds().getChannel(14));
		assertEquals(27, sounds().getChannel(14).Sound);
		assertEquals(ResourceManager.CATEGORY_SOUND, sounds().getChannel(14).Category);
		// The game closed in play and started again: its rooms hold no channel of the play.
		game.controller.pause().stop().destroy();
		startToMenu();
		assertNull(sounds().getChannel(14));
	}

	/** A badge for achievement id, made as the game's achievement events make one. */
	private static BasicSprite newBadge(int id) {
		BasicSprite badge = LevelInitData.Instance.createAnimatableSprite(391, 200 * 2880, 100 * 2880, 100 * 2880, true,
				ResourceManager.mySpriteToDefaultAnimationMapping[391], true);
		LevelInitData.onNewSprite(badge);
		badge.NumProp[0] = id * 2880;
		BasicCanvas.Canvas.variableChangedEvent(1, badge);
		return badge;
	}

	@Test
	public void badgesShowOneAtATimeAndLeaveNothingBehind() {
		GameHarness game = startToMenu();
		BasicSprite first = newBadge(3);
		BasicSprite second = newBadge(4);
		boolean firstShown = false;
		for (int i = 0; first.IsAttached && i < 300; i++) {
			firstShown |= first.myPhysicalSprite.IsVisible;
			assertEquals("the second waits its turn", 2880, second.NumProp[6]);
			game.run(FRAME);
		}
		assertTrue(firstShown);
		assertFalse("the first went", first.IsAttached);
		boolean secondShown = false;
		for (int i = 0; second.IsAttached && i < 300; i++) {
			secondShown |= second.myPhysicalSprite.IsVisible;
			game.run(FRAME);
		}
		assertTrue(secondShown);
		assertFalse(second.IsAttached);
		for (int group : new int[] { 391, 393, 394, 395, 396, 397 }) {
			assertEquals("parts of group " + group + " left", 0, GameManager.groupsArray[group].getSize());
		}
	}
}
