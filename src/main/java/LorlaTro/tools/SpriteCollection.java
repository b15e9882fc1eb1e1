package LorlaTro.tools;

import LorlaTro.events.GameManager;

import com.mominis.runtime.BasicSpriteLink;
import com.mominis.runtime.BasicSpriteLinkIterator;
import com.mominis.runtime.BasicSpriteList;

import java.util.ArrayDeque;

/**
 * A set of sprites held in an InstProp slot, in the order they were added. Each sprite knows the
 * collections that hold it, so a sprite leaving the game leaves all of them.
 */
public class SpriteCollection {
	/** Where the InstProp slots take their collections from and give them back. */
	public static final CollectionPool Pool = new CollectionPool();

	private final BasicSpriteList mySprites = new BasicSpriteList(4);

	/**
	 * Adds the sprite at the end; a sprite already in the collection is not added again.
	 */
	public void addSprite(BasicSprite sprite) {
		if (!sprite.myCollections.contains(this)) {
			mySprites.pushBack(sprite);
			sprite.myCollections.add(this);
		}
	}

	public void remove(BasicSprite sprite) {
		for (BasicSpriteLink link = mySprites.frontLink(); link != null; link = link.next) {
			if (link.object == sprite) {
				mySprites.unlink(link);
				break;
			}
		}
		sprite.myCollections.remove(this);
	}

	public void clear() {
		for (BasicSpriteLink link = mySprites.frontLink(); link != null; link = link.next) {
			link.object.myCollections.remove(this);
		}
		mySprites.clear();
	}

	/**
	 * The first sprite that is still in the game, or null.
	 */
	public BasicSprite retrieveFirstSprite() {
		for (BasicSpriteLink link = mySprites.frontLink(); link != null; link = link.next) {
			if (link.object.IsAttached) {
				return link.object;
			}
		}
		return null;
	}

	/**
	 * How many sprites of the collection the logic may act on (GameManager.isVisibleToLogic).
	 */
	public int countValidSprites() {
		int count = 0;
		for (BasicSpriteLink link = mySprites.frontLink(); link != null; link = link.next) {
			if (GameManager.isVisibleToLogic(link.object)) {
				count++;
			}
		}
		return count;
	}

	public BasicSpriteLinkIterator getSpriteIterator() {
		return mySprites.linkIterator();
	}

	/**
	 * Keeps given-back collections for reuse; a collection comes back empty.
	 */
	public static final class CollectionPool {
		private final ArrayDeque<SpriteCollection> myFree = new ArrayDeque<SpriteCollection>();

		public SpriteCollection get() {
			SpriteCollection collection = myFree.poll();
			return collection != null ? collection : new SpriteCollection();
		}

		public void recycle(SpriteCollection collection) {
			collection.clear();
			myFree.push(collection);
		}
	}
}
