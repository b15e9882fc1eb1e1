package LorlaTro.menus;

import com.mominis.render.Font;

import java.util.ArrayList;

/**
 * A menu item that holds a list of choices and shows "label: choice". Each click steps to the
 * next choice (wrapping to the first) and then reports the change to the listener.
 */
public class ChoiceGroup extends MenuItem {
	private final ArrayList<String> myChoices = new ArrayList<String>();
	private int myIndex = 0;

	public ChoiceGroup(String label, int layout, Font font, Font inverseFont) {
		super(label, layout, font, inverseFont);
	}

	public void append(String choice) {
		myChoices.add(choice);
	}

	public int getIndex() {
		return myIndex;
	}

	/**
	 * Kept as given, even outside the list; such an index shows the label alone and the next
	 * step goes to the first choice.
	 */
	public void setIndex(int index) {
		myIndex = index;
	}

	@Override
	public void handleClick(int event) {
		if (!myChoices.isEmpty()) {
			myIndex = (myIndex >= 0 && myIndex < myChoices.size() - 1) ? myIndex + 1 : 0;
		}
		super.handleClick(event);
	}

	@Override
	public String getText() {
		if (myIndex >= 0 && myIndex < myChoices.size()) {
			return myText + ": " + myChoices.get(myIndex);
		}
		return myText;
	}
}
