package LorlaTro.tools.zorder;

import LorlaTro.tools.BasicSprite;

import com.mominis.runtime.GenericIterator;

import java.util.ArrayList;

/**
 * The sprites of one draw list, ordered by their z (precise units, the physical sprite's Z) from
 * back (lowest) to front (highest). Sprites of equal z keep the order in which they came in, so a
 * newer one is drawn over an older one and is touched first.
 * <p>
 * An iteration works on the order as it was when the iterator was made: a change made meanwhile
 * (a new sprite, a removal, a new z) goes to a fresh copy of the list, so the walk in progress is
 * not disturbed. An iteration ends when its iterator runs out; one that is left early must call
 * doneIterating, or later changes keep copying the list.
 */
public class FixedPointZCollection {
	private ArrayList<BasicSprite> mySprites = new ArrayList<BasicSprite>();
	/** Iterations still open on the current list. */
	private int myOpenIterations;

	/**
	 * @param linkIndex the sprite's GameManagerLinks slot of this list; the order is kept here,
	 *        so the slot is left unused.
	 */
	public FixedPointZCollection(int linkIndex) {
	}

	public void add(BasicSprite sprite) {
		beforeChange();
		insert(sprite);
	}

	/**
	 * Removes the sprite; a sprite that is not in the list is ignored.
	 */
	public void remove(BasicSprite sprite) {
		int index = indexOf(sprite);
		if (index >= 0) {
			beforeChange();
			mySprites.remove(index);
		}
	}

	/**
	 * Sorts one sprite again after its z changed. It goes after the sprites that share its new z.
	 */
	public void change(BasicSprite sprite) {
		int index = indexOf(sprite);
		if (index >= 0) {
			beforeChange();
			mySprites.remove(index);
			insert(sprite);
		}
	}

	/** Lowest z first: the drawing order. */
	public GenericIterator<BasicSprite> backToFrontIterator() {
		return iterator(false);
	}

	/** Highest z first: the touch order. */
	public GenericIterator<BasicSprite> frontToBackIterator() {
		return iterator(true);
	}

	/**
	 * Ends the iteration that was left before its end.
	 */
	public void doneIterating() {
		if (myOpenIterations > 0) {
			myOpenIterations--;
		}
	}

	private void beforeChange() {
		if (myOpenIterations > 0) {
			mySprites = new ArrayList<BasicSprite>(mySprites);
			myOpenIterations = 0;
		}
	}

	private void insert(BasicSprite sprite) {
		int z = sprite.myPhysicalSprite.Z;
		int index = mySprites.size();
		while (index > 0 && mySprites.get(index - 1).myPhysicalSprite.Z > z) {
			index--;
		}
		mySprites.add(index, sprite);
	}

	private int indexOf(BasicSprite sprite) {
		for (int i = 0; i < mySprites.size(); i++) {
			if (mySprites.get(i) == sprite) {
				return i;
			}
		}
		return -1;
	}

	private GenericIterator<BasicSprite> iterator(final boolean frontToBack) {
		myOpenIterations++;
		return new GenericIterator<BasicSprite>() {
			private final ArrayList<BasicSprite> myList = mySprites;
			private final int myCount = myList.size();
			private int myNext;
			private boolean myOpen = true;

			{
				closeIfDone();
			}

			@Override
			public boolean hasNext() {
				return myNext < myCount;
			}

			@Override
			public BasicSprite next() {
				BasicSprite sprite = myList.get(frontToBack ? myCount - 1 - myNext : myNext);
				myNext++;
				closeIfDone();
				return sprite;
			}

			@Override
			public void remove() {
				throw new UnsupportedOperationException("the z order changes through the collection");
			}

			// Once the last sprite is handed out the list is no longer read, so it may change in
			// place again.
			private void closeIfDone() {
				if (myOpen && myNext >= myCount) {
					myOpen = false;
					if (myList == mySprites) {
						doneIterating();
					}
				}
			}
		};
	}
}
