/*
 * Drives the shop through a started game, the way a player reaches it. Each case begins in the
 * level-selection room with the shop opened by a touch. It then taps rows located by group and
 * property value, and checks cloud variables, on-screen counters and what the billing service
 * reports. Cloud balances are stored as the whole amount multiplied by 2880, and setCloud and
 * cloud convert both ways. Rows are found only among logic-visible members of a group, so tap's
 * visibility check also guards against rows scrolled out of the list.
 */
package LorlaTro.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;

import com.mominis.billing.Billing;
import com.mominis.billing.Price;
import com.mominis.platform.Platform;
import com.mominis.runtime.BasicSpriteLinkIterator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platforms.Android.GameHarness;

/**
 * The shop as a player reaches it: the level-selection room's shop button opens
 * it, rows are tapped, the store answers through the billing service.
 */
@RunWith(RobolectricTestRunner.class)
public class Shop_JobsTest {

	/**
	 * Indices into Variables.global_intCloud for the balances and flags the cases set and read
	 * through setCloud and cloud.
	 */
	private static final int BUCKS = 113, LUCK = 114, LIVES = 115, ARMOR = 116, HAS_GREEN = 117;
	/**
	 * Item type values matched against NumProp[8] of group-352 rows; each is a multiple of 2880,
	 * with GREEN twice LIFE and BLUE three times it.
	 */
	private static final int LIFE = 2880, GREEN = 5760, BLUE = 8640, CHARM = 5760000;

	private GameHarness game;

	@Before
	public void openTheShopFromLevelSelection() {
		game = GameHarness.start();
		// Waits up to 20000 ms for room 2 before moving on, so setNextLevel acts on a fully
		// started game.
		assertTrue(game.runUntilRoom(2, 20000));
		BasicCanvas.Canvas.setNextLevel(3, false, false);
		assertTrue(game.runUntilRoom(3, 10000));
		// Gives room 3 300 ms to settle before the shop button (first of group 49) is touched.
		game.run(300);
		game.touch(GameHarness.first(49));
		assertNotNull("the shop button opens the shop", GameHarness.first(348));
	}

	@Test
	public void buyingAnItemSpendsItsPriceAndGrantsIt() {
		setCloud(BUCKS, 30);
		setCloud(LIVES, 0);
		tap(itemRow(LIFE));
		// 30 - 25 shows a life costs 5 bucks; the next purchase, 25 - 5, shows a green skirt costs
		// 20.
		assertEquals(25, cloud(BUCKS));
		assertEquals(1, cloud(LIVES));
		tap(itemRow(GREEN));
		assertEquals(5, cloud(BUCKS));
		// ARMOR holds the type value of the worn skirt itself, not a count, so it is compared with
		// GREEN unscaled.
		assertEquals(GREEN, Variables.global_intCloud[ARMOR]);
		// Counters hold the stored form, so a balance of 5 bucks reads 5 * 2880 = 14400.
		assertEquals("the counter shows the balance", 5 * 2880, GameHarness.first(355).NumProp[4]);
		assertEquals("so do the level selection's bucks", 5 * 2880, GameHarness.first(51).NumProp[0]);
		assertEquals("the shop knows it was entered from level selection", Variables.global_intVolatile[112],
				Variables.global_intVolatile[109]);
	}

	@Test
	public void whatWasBoughtIsKeptWhenTheAppIsHiddenAndStartedAgain() {
		setCloud(BUCKS, 30);
		setCloud(LIVES, 0);
		tap(itemRow(LIFE));
		game.hide();
		game.controller.destroy();
		// A new process: the application starts afresh, then the activity.
		RuntimeEnvironment.getApplication().onCreate();
		// Starts a new harness after the application's onCreate has run again, so the balances
		// below come from that restart and not from the old activity.
		game = GameHarness.start();
		assertTrue(game.runUntilRoom(2, 20000));
		// 30 - 5 = 25 bucks and one life must survive the restart, so the purchase is kept before
		// the app is hidden.
		assertEquals(25, cloud(BUCKS));
		assertEquals(1, cloud(LIVES));
	}

	@Test
	public void anItemDearerThanTheBucksIsRefusedAndOpensTheBucksStore() {
		setCloud(BUCKS, 10);
		// 10 bucks is below the green skirt's 20, so the purchase is refused.
		tap(itemRow(GREEN));
		assertEquals(10, cloud(BUCKS));
		assertEquals(0, cloud(HAS_GREEN));
		BasicSprite store = bucksStore();
		assertNotNull("not enough bucks leads to the bucks store", store);
		// The bucks store opened here shows five logic-visible pack rows in group 363.
		assertEquals(5, count(363));
	}

	@Test
	public void anUnpaidPurchaseCreditsNothingAndShowsTheFailedBox() {
		setCloud(BUCKS, 0);
		tap(itemRow(GREEN));
		// The default billing service is left in place here, so the 120-bucks pack is not paid
		// for.
		tap(packRow(120));
		game.run(600);
		assertEquals(0, cloud(BUCKS));
		BasicSprite box = GameHarness.first(291);
		assertNotNull("a failed purchase says so", box);
		// The failed box is told apart by NumProp[3] equalling NumProp[4].
		assertEquals("in the box's message form", box.NumProp[3], box.NumProp[4]);
		assertNotNull(GameHarness.first(294));
		// After 2500 ms more, both box sprites (291 and 294) must be gone with no touch.
		game.run(2500);
		assertNull("the message goes away by itself", GameHarness.first(291));
		assertNull(GameHarness.first(294));
		assertEquals(0, cloud(BUCKS));
	}

	@Test
	public void aPaidPurchaseCreditsThePackOnce() {
		// A stub billing service that reports success at once for any product id, so the pack is
		// credited without a store.
		Platform.getFactory().setBilling(new Billing() {
			@Override
			public void purchase(String productId, Listener listener) {
				listener.onPurchaseResult(productId, PurchaseDoneEventHandler.PurchaseResult.STATE_SUCCESS);
			}
		});
		// Caches a price for the product id of the 20-bucks pack before its row is tapped.
		BasicCanvas.myPurchaseDoneEventHandler.cachePrice("20bucks", new Price("0.99 USD"));
		setCloud(BUCKS, 3);
		tap(itemRow(GREEN));
		tap(packRow(20));
		game.run(600);
		// 3 + 20 = 23 bucks after the paid pack.
		assertEquals(23, cloud(BUCKS));
		assertNull("the purchase box is taken down", GameHarness.first(291));
		// Another 3000 ms must leave the balance at 23, so the success is credited only once.
		game.run(3000);
		assertEquals(23, cloud(BUCKS));
	}

	@Test
	public void ownedSkirtsAreWornNotBoughtAgainAndLuckStopsAtItsTop() {
		setCloud(BUCKS, 100);
		setCloud(LUCK, 90);
		tap(itemRow(GREEN));
		tap(itemRow(BLUE));
		// 100 - 20 (green) - 20 (blue) = 60, and BLUE is now worn.
		assertEquals(60, cloud(BUCKS));
		assertEquals(BLUE, Variables.global_intCloud[ARMOR]);
		tap(itemRow(GREEN));
		assertEquals("an owned skirt is put on for free", 60, cloud(BUCKS));
		assertEquals(GREEN, Variables.global_intCloud[ARMOR]);
		// The charm row sits further down and tap requires a visible row, so the list is scrolled
		// first.
		dragListUp();
		tap(itemRow(CHARM));
		// Luck goes from 90 to 100 for 10 bucks (60 to 50); at 100 a second charm must cost
		// nothing.
		assertEquals(100, cloud(LUCK));
		assertEquals(50, cloud(BUCKS));
		tap(itemRow(CHARM));
		assertEquals("no charm is sold at full luck", 50, cloud(BUCKS));
	}

	@Test
	public void theListScrollsWithTheFingerAndStopsAtItsEnd() {
		BasicSprite first = itemRow(LIFE);
		int y0 = Indicators.getSpritePositionY(first);
		BasicSprite dialog = GameHarness.first(348);
		dragListUp();
		int moved = y0 - Indicators.getSpritePositionY(first);
		assertTrue(moved > 0);
		// NumProp[5] of the dialog holds the negative of the farthest the list may scroll; the
		// 260-px drag must stop exactly there.
		assertEquals("never past the list's end", -dialog.NumProp[5], moved);
		assertTrue("the row that left the list is hidden", !first.myPhysicalSprite.IsVisible);
	}

	private void dragListUp() {
		BasicSprite dialog = GameHarness.first(348);
		int[] c = GameHarness.screenCentre(dialog);
		// Drags from 60 px below the dialog's centre to 200 px above it, 260 px upwards in all.
		game.drag(c[0], c[1] + 60, c[0], c[1] - 200);
	}

	private void tap(BasicSprite row) {
		assertNotNull(row);
		assertTrue("the row is shown", row.myPhysicalSprite.IsVisible);
		int[] c = GameHarness.screenCentre(row);
		// Holds the touch for 200 ms, then runs 100 ms so the handlers act before the caller
		// asserts.
		game.touch(c[0], c[1], 200);
		game.run(100);
	}

	private static BasicSprite itemRow(int type) {
		return find(352, 8, type);
	}

	private static BasicSprite packRow(int bucks) {
		// Maps a pack size to volatile index 76, 77 or 78 whose value is matched against
		// NumProp[3]; any other size falls through to index 79.
		return find(363, 3, Variables.global_intVolatile[bucks == 20 ? 76 : bucks == 120 ? 77 : bucks == 350 ? 78 : 79]);
	}

	private static BasicSprite bucksStore() {
		return find(348, 1, 2880);
	}

	private static BasicSprite find(int group, int slot, int value) {
		// Returns the first match in link order, or null when no logic-visible member of the group
		// has that value in the slot.
		for (BasicSpriteLinkIterator it = GameManager.groupsArray[group].linkIterator(); it.hasNext();) {
			BasicSprite s = it.next();
			if (GameManager.isVisibleToLogic(s) && s.NumProp[slot] == value) {
				return s;
			}
		}
		return null;
	}

	private static int count(int group) {
		int n = 0;
		for (BasicSpriteLinkIterator it = GameManager.groupsArray[group].linkIterator(); it.hasNext();) {
			n += GameManager.isVisibleToLogic(it.next()) ? 1 : 0;
		}
		return n;
	}

	private static void setCloud(int index, int value) {
		Variables.global_intCloud[index] = value * 2880;
	}

	private static int cloud(int index) {
		// Integer division, so a stored value that is not a multiple of 2880 is truncated toward
		// zero.
		return Variables.global_intCloud[index] / 2880;
	}
}
