package LorlaTro;

import LorlaTro.tools.BasicSprite;

/**
 * Builds the game's sprites by type id. LevelInitData is the factory the game uses; the type id
 * is the sprite's first group. Each method appends the new sprite to the manager and returns it,
 * or null for a type that has no such sprite.
 */
public interface SpriteFactory {
	BasicSprite createAnimatableSprite(int type, int positionX, int positionY, int positionZ, boolean isStatic, short animation, boolean addInitActions);
	BasicSprite createCanvasOnlySprite(int type, int positionX, int positionY, int positionZ, boolean isStatic, boolean addInitActions);
	BasicSprite createController(int type, boolean addInitActions);
}
