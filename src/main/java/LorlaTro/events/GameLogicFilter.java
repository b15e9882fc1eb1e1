package LorlaTro.events;

import LorlaTro.tools.BasicSprite;

/**
 * Tells the game manager whether logic may run for a sprite or for a group.
 */
public interface GameLogicFilter {
	boolean canRunLogic(BasicSprite sprite);
	boolean canRunLogic(int group);
}
