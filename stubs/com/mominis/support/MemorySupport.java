// Stand-in for the engine's support type MemorySupport: the game's object pools, string builders and release calls.
package com.mominis.support;

import LorlaTro.events.PurchaseDoneEventHandler;
import LorlaTro.events.VideoAdEndedEventHandler;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.TiledBackground;

import com.mominis.render.MovableSprite;
import com.mominis.runtime.StringIntMap;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.function.Supplier;

/**
 * The garbage collector frees memory here, so every release call only drops the reference.
 * Only the pools keep objects for reuse.
 */
public class MemorySupport {
	public static final GamePools Game = new GamePools();
	public static final IntMemoryStrategy IntMemory = new IntMemoryStrategy();
	public static final StringMemoryStrategy StringMemory = new StringMemoryStrategy();
	public static final StringsPool Strings = new StringsPool();

	/** Strings are never freed here, so there is no constant pool to keep them out of. */
	public static void markInConstPool(String s) {
	}

	public static void release(String s) {
	}

	public static void release(PurchaseDoneEventHandler.PurchaseResult result) {
	}

	public static void release(byte[] bytes) {
	}

	public static void release(ByteBuffer buffer) {
	}

	public static void release(VideoAdEndedEventHandler.VideoAdEndedEvent event) {
	}

	public static void release(TiledBackground background) {
	}

	public static void release(BasicSprite[] sprites) {
	}

	public static void release(StringIntMap map) {
	}

	/**
	 * Hands out objects of one kind. A pool that reuses gives back a recycled object before making
	 * a new one; a pool that does not reuse always makes a new one and lets recycled ones go.
	 */
	public static final class Pool<T> {
		private static final int MAX_KEPT = 256;
		private final Supplier<T> myFactory;
		private final boolean myReuses;
		private final ArrayDeque<T> myFree = new ArrayDeque<T>();

		Pool(Supplier<T> factory, boolean reuses) {
			myFactory = factory;
			myReuses = reuses;
		}

		public T get() {
			T o = myFree.poll();
			return o != null ? o : myFactory.get();
		}

		public void recycle(T o) {
			if (myReuses && o != null && myFree.size() < MAX_KEPT) {
				myFree.push(o);
			}
		}
	}

	/**
	 * A removed BasicSprite stays referenced by list snapshots and events still being walked, which
	 * skip it because it is no longer attached; handing it out again would bring it back to life
	 * under them. BasicSprites and CanvasManagers are therefore never reused (get() always makes a
	 * new one). MovableSprites and PhysicalSprites are reused: whoever gets one sets it up afresh
	 * (initMovableSprite / initPhysicalSprite).
	 */
	public static final class GamePools {
		public final Pool<BasicSprite> BasicSprites = new Pool<BasicSprite>(BasicSprite::new, false);
		public final Pool<CanvasManager> CanvasManagers = new Pool<CanvasManager>(CanvasManager::new, false);
		public final Pool<MovableSprite> MovableSprites = new Pool<MovableSprite>(MovableSprite::new, true);
		public final Pool<PhysicalSprite> PhysicalSprites = new Pool<PhysicalSprite>(PhysicalSprite::new, true);
	}

	/**
	 * Hands out text builders. Nothing gives a builder back, and a builder may be kept by whoever
	 * gets it (a canvas text item), so each get() is a new, empty one.
	 */
	public static final class StringsPool {
		public MutableString get() {
			return new MutableString();
		}
	}

	public static final class MutableString {
		private final StringBuilder myText = new StringBuilder();

		public MutableString append(String s) {
			myText.append(s);
			return this;
		}

		public MutableString append(int i) {
			myText.append(i);
			return this;
		}

		/** Appends a precise value (2880 = 1) as its whole number, cut toward zero. */
		public MutableString appendPrecised(int i) {
			myText.append(i / 2880);
			return this;
		}

		@Override
		public String toString() {
			return myText.toString();
		}
	}
}
