package LorlaTro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import LorlaTro.tools.collision.OrientedBox;
import LorlaTro.tools.zorder.FixedPointZCollection;

import com.mominis.runtime.GenericIterator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The rules the game's motion, collisions and drawing order rest on: a frame's motion, the
 * overlap test of turned boxes and the z order.
 */
public class ToolsRulesTest {

	private static BasicSprite body(int z) {
		BasicSprite sprite = BasicSprite.CreateController(new short[] { 0 });
		sprite.myPhysicalSprite = new PhysicalSprite();
		sprite.myPhysicalSprite.initPhysicalSprite(null, 10 * 2880, 10 * 2880, 0, 0, null, false);
		sprite.myPhysicalSprite.Z = z;
		return sprite;
	}

	/** A 100 x 100 pixel square turned 45 degrees about its centre, placed at (x, y). */
	private static OrientedBox diamond(int centreX, int centreY) {
		OrientedBox box = new OrientedBox();
		box.Width = 100 * 2880;
		box.Height = 100 * 2880;
		box.HotspotX = 50 * 2880;
		box.HotspotY = 50 * 2880;
		box.X = (centreX - 50) * 2880;
		box.Y = (centreY - 50) * 2880;
		box.Angle = 45 * 2880;
		return box;
	}

	private static List<BasicSprite> walk(GenericIterator<BasicSprite> iterator) {
		List<BasicSprite> order = new ArrayList<BasicSprite>();
		while (iterator.hasNext()) {
			order.add(iterator.next());
		}
		return order;
	}

	@Test
	public void aFrameAddsTheAccelerationToTheVelocityThenMovesByTheVelocity() {
		BasicSprite sprite = body(0);
		Actions.setPosition(sprite, 1000 * 2880, 50 * 2880);
		Actions.setVelocity(sprite, 100 * 2880, 0);
		Actions.setAcceleration(sprite, 0, 1000 * 2880);

		sprite.update(500);

		// x: 100 px/s for half a second; y: the velocity is 500 px/s after the half second.
		assertEquals(1050 * 2880, Indicators.getSpritePositionX(sprite));
		assertEquals(300 * 2880, Indicators.getSpritePositionY(sprite));
		assertEquals(500 * 2880, Indicators.getSpriteVelocityY(sprite));
	}

	@Test
	public void turnedBoxesCollideOnlyWhereTheyReallyOverlap() {
		OrientedBox square = new OrientedBox();
		square.Width = 100 * 2880;
		square.Height = 100 * 2880;

		// The bounding boxes overlap at the square's corner, the turned box itself does not.
		OrientedBox apart = diamond(170, 170);
		assertTrue(apart.getBoundingAABB().Location.X < square.Width);
		assertFalse(square.collidesWith(apart));
		assertFalse(apart.collidesWith(square));

		OrientedBox overlapping = diamond(130, 130);
		assertTrue(square.collidesWith(overlapping));
		assertTrue(overlapping.collidesWith(square));
	}

	@Test
	public void theZOrderSortsByZKeepsArrivalOrderForTiesAndIteratesTheOrderItStartedWith() {
		FixedPointZCollection list = new FixedPointZCollection(1);
		BasicSprite low = body(10);
		BasicSprite first = body(20);
		BasicSprite second = body(20);
		list.add(first);
		list.add(low);
		list.add(second);
		assertEquals(Arrays.asList(low, first, second), walk(list.backToFrontIterator()));

		GenericIterator<BasicSprite> touch = list.frontToBackIterator();
		assertEquals(second, touch.next());
		low.myPhysicalSprite.Z = 30;
		list.change(low);
		// The walk in progress goes on over the order it started with.
		assertEquals(Arrays.asList(first, low), walk(touch));

		assertEquals(Arrays.asList(low, second, first), walk(list.frontToBackIterator()));
	}
}
