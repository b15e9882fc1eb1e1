package LorlaTro.tools;

import LorlaTro.events.GameManager;
import LorlaTro.events.PositionEventHandler;

import com.mominis.render.MovableSprite;
import com.mominis.runtime.BasicSpriteLink;
import com.mominis.support.MemorySupport;

import java.util.ArrayList;

/**
 * One object of the game: its groups (the sprite type first), its properties (NumProp numbers and
 * InstProp sprite collections, one slot space indexed as Variables' property indices say), the
 * life-cycle flags the GameManager keeps, and its PhysicalSprite when it is drawn. A controller
 * has no physical sprite.
 */
public class BasicSprite {
	/** Never reused, so an object handed out again would be known as another sprite. */
	private static int sNextUID = 1;
	/**
	 * The fewest property slots a sprite gets. Group 2's starting values also write slots 0 and 3,
	 * which its index list leaves out.
	 */
	private static final int MIN_PROPERTY_SLOTS = 4;

	/** The sprite's links in the GameManager lists, by GameManager.SPRITE_*_LINK_INDEX. */
	public BasicSpriteLink[] GameManagerLinks = new BasicSpriteLink[GameManager.SPRITE_NUM_LINKS];
	public int[] NumProp;
	public SpriteCollection[] InstProp;
	public boolean IsAttached;
	public boolean IsDying;
	public boolean isJustBorn;
	public boolean isOnRemovalList;
	public boolean isOnRemovalEventList;
	public PositionEventHandler.PositionEventHandlerContext PositionContext;
	/** Tint colour and opacity, precise (255 * 2880 = full). */
	public int TintRed = 255 * 2880;
	public int TintGreen = 255 * 2880;
	public int TintBlue = 255 * 2880;
	public int TintAlpha = 255 * 2880;
	public CanvasManager myCanvasManager;
	public short[] myGroups;
	public PhysicalSprite myPhysicalSprite;
	public int mySpriteTypeId;
	public int myUID;

	/** The collections that hold this sprite. */
	final ArrayList<SpriteCollection> myCollections = new ArrayList<SpriteCollection>();
	private boolean myIsFrozen;

	/**
	 * A sprite that draws only its canvas items (kinds 1 rectangle, 2 text; see CanvasManager).
	 * Size, hotspot, position and z are precise.
	 */
	public static BasicSprite CreateOnlyCanvas(short[] groups, int width, int height, int hotspotX, int hotspotY,
			int x, int y, int z, int[] itemKinds, boolean isStatic) {
		BasicSprite sprite = CreateController(groups);
		sprite.myCanvasManager = MemorySupport.Game.CanvasManagers.get();
		sprite.myCanvasManager.initCanvasManager(itemKinds);
		sprite.myPhysicalSprite = MemorySupport.Game.PhysicalSprites.get();
		sprite.myPhysicalSprite.initPhysicalSprite(null, width, height, hotspotX, hotspotY, sprite.myCanvasManager, isStatic);
		sprite.myPhysicalSprite.setPositionPrecise(x, y);
		sprite.myPhysicalSprite.Z = z;
		return sprite;
	}

	/**
	 * A sprite that plays the animation in a loop, as large as the animation's frame, with an empty
	 * canvas over it for the texts the game writes into it.
	 */
	public static BasicSprite CreateAnimatable(short[] groups, int animation, int x, int y, int z, boolean isStatic) {
		BasicSprite sprite = CreateController(groups);
		MovableSprite movableSprite = MemorySupport.Game.MovableSprites.get();
		movableSprite.initMovableSprite(groups[0], animation, null);
		sprite.myCanvasManager = MemorySupport.Game.CanvasManagers.get();
		sprite.myCanvasManager.initCanvasManager(new int[0]);
		sprite.myPhysicalSprite = MemorySupport.Game.PhysicalSprites.get();
		sprite.myPhysicalSprite.initPhysicalSprite(movableSprite, movableSprite.getFrameWidth() * 2880,
				movableSprite.getFrameHeight() * 2880, 0, 0, sprite.myCanvasManager, isStatic);
		sprite.myPhysicalSprite.setPositionPrecise(x, y);
		sprite.myPhysicalSprite.Z = z;
		return sprite;
	}

	/**
	 * A sprite with groups and properties only: it is neither drawn nor collides.
	 */
	public static BasicSprite CreateController(short[] groups) {
		BasicSprite sprite = MemorySupport.Game.BasicSprites.get();
		sprite.myUID = sNextUID++;
		sprite.myGroups = groups;
		int slots = MIN_PROPERTY_SLOTS;
		for (short group : groups) {
			slots = Math.max(slots, highestIndex(Variables.numPropIndices.get(group)) + 1);
			slots = Math.max(slots, highestIndex(Variables.instPropIndices.get(group)) + 1);
		}
		sprite.NumProp = new int[slots];
		sprite.InstProp = new SpriteCollection[slots];
		return sprite;
	}

	private static int highestIndex(int[] indices) {
		int highest = -1;
		if (indices != null) {
			for (int index : indices) {
				highest = Math.max(highest, index);
			}
		}
		return highest;
	}

	/**
	 * The link of this sprite in the group's list, or null when the group does not hold it.
	 */
	public BasicSpriteLink getGroupLink(short group) {
		for (BasicSpriteLink link = GameManager.groupsArray[group].frontLink(); link != null; link = link.next) {
			if (link.object == this) {
				return link;
			}
		}
		return null;
	}

	public boolean isInGroup(short group) {
		for (short g : myGroups) {
			if (g == group) {
				return true;
			}
		}
		return false;
	}

	public boolean isFrozen() {
		return myIsFrozen;
	}

	public void setFrozen(boolean frozen) {
		myIsFrozen = frozen;
	}

	/**
	 * Takes the sprite out of every collection that holds it.
	 */
	public void removeFromSpriteCollections() {
		while (!myCollections.isEmpty()) {
			myCollections.get(myCollections.size() - 1).remove(this);
		}
	}

	/**
	 * Advances the sprite by timeElapsed ms: the velocity grows by the acceleration, then the
	 * position moves by the new velocity, and the scale by the scale speed.
	 */
	public void update(long timeElapsed) {
		PhysicalSprite ps = myPhysicalSprite;
		if (ps == null) {
			return;
		}
		ps.XVelocity += (int) (ps.XAcceleration * timeElapsed / 1000);
		ps.YVelocity += (int) (ps.YAcceleration * timeElapsed / 1000);
		ps.movePrecise((int) (ps.XVelocity * timeElapsed / 1000), (int) (ps.YVelocity * timeElapsed / 1000));
		// Scale speeds are in precise percent (288000 = 100 %) per second, the scale in 2880 = 100 %.
		ps.LogicalBox.ScaleX += (int) (ps.XScaleSpeed * timeElapsed / 100000);
		ps.LogicalBox.ScaleY += (int) (ps.YScaleSpeed * timeElapsed / 100000);
	}
}
