/*
 * Drives BasicMenu directly with no running game. Item state changes reach an IMenuItemListener
 * that records each as "text/event" in myEvents, and the back key fires the left command through a
 * CommandListener.
 */
package LorlaTro.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import LorlaTro.events.TouchEventHandler;
import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Touches and the back key on the built-in menus, as the canvas's listener sees them.
 */
public class MenuTest {
	/**
	 * A fresh list for each case, since JUnit builds a new instance per case.
	 */
	private final List<String> myEvents = new ArrayList<String>();

	private final IMenuItemListener myListener = new IMenuItemListener() {
		public void handleStateChange(MenuItem item, int event) {
			myEvents.add(item.getText() + "/" + event);
		}
	};

	private static void tap(BasicMenu menu, int x, int y) {
		menu.handleTouch(x, y, TouchEventHandler.TOUCH_EVENT_STARTED);
		menu.handleTouch(x, y, TouchEventHandler.TOUCH_EVENT_ENDED);
	}

	@Test
	public void touchedItemsReportTheirStateChangeToTheListener() {
		BasicMenu menu = new BasicMenu(0, 0, 800, 480, 2, 1, 7, null, null);
		MenuItem resume = new MenuItem("Resume", 2, null, null);
		resume.setButtonListener(myListener);
		ChoiceGroup music = new ChoiceGroup("Music", 2, null, null);
		music.append("0");
		music.append("25");
		music.setIndex(1);
		music.setButtonListener(myListener);
		menu.appendItem(new MenuItem("Question", 2, false, null));
		menu.appendItem(resume);
		menu.appendItem(music);
		// The three items share the menu's height less 2, so row is one item's height and each tap
		// aims at an item's middle.
		int row = (menu.getHeight() - 2) / 3;

		tap(menu, 400, 1 + row / 2);             // the label reports nothing
		tap(menu, 400, 1 + row + row / 2);
		tap(menu, 400, 1 + 2 * row + row / 2);   // steps 1 -> 0 (wraps), then reports
		// The label reports nothing; both other items report event 256, and the choice's text
		// carries its newly selected value.
		assertEquals(Arrays.asList("Resume/256", "Music: 0/256"), myEvents);

		// A touch that ends on another item than it started on clicks nothing.
		menu.handleTouch(400, 1 + row + row / 2, TouchEventHandler.TOUCH_EVENT_STARTED);
		menu.handleTouch(400, 1 + 2 * row + row / 2, TouchEventHandler.TOUCH_EVENT_ENDED);
		assertEquals(2, myEvents.size());

		menu.setVisible(false);
		// A hidden menu returns false for a touch and reports nothing.
		assertFalse(menu.handleTouch(400, 1 + row + row / 2, TouchEventHandler.TOUCH_EVENT_STARTED));
		assertEquals(2, myEvents.size());
	}

	@Test
	public void backKeyFiresTheLeftCommand() {
		final List<Command> fired = new ArrayList<Command>();
		BasicMenu menu = new BasicMenu(0, 0, 800, 480, 2, 1, 6, null, null);
		Command back = new Command("Back", 2, 1);
		menu.setLeftCommand(back);
		menu.setCommandListener(new CommandListener() {
			public void commandAction(Command cmd, Object context) {
				fired.add(cmd);
			}
		});
		// handleBackKey returns true and fires the left command exactly once.
		assertTrue(menu.handleBackKey());
		assertEquals(Arrays.asList(back), fired);
	}
}
