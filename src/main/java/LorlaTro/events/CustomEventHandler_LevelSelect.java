package LorlaTro.events;

import LorlaTro.tools.BasicSprite;

/**
 * Custom events of the LevelSelect part; merged into CustomEventHandler when complete.
 */
final class CustomEventHandler_LevelSelect {

	// SKELETON (to be replaced)
	static void _buildLevelSelection__44(BasicSprite sprite, long worldID) {
	}

	// SKELETON (to be replaced)
	static void _initMoveLevelObjects__44(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _upd__48(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _upd__51(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _get_highscore__77(BasicSprite sprite, int lvl) {
	}

	// SKELETON (to be replaced)
	static void _stop__82(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _initAnimation__144(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _init__144(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _checkState__146(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _deselect__146(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _go_back_to_place__146(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _go_to_center__146(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _inactive_go_out__146(BasicSprite sprite, int except_id) {
	}

	// SKELETON (to be replaced)
	static void _levelPressed__146(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _moveToLevel__146(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _nm_stop__146(BasicSprite sprite, long except_id) {
	}

	// SKELETON (to be replaced)
	static void _select__146(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _show_icon__146(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _go_away__150(BasicSprite sprite, long v) {
	}

	// SKELETON (to be replaced)
	static void _stop__150(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _go_up__226(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _set_speed__226(BasicSprite sprite, long x, long y) {
	}

	// SKELETON (to be replaced)
	static void _set_speed__229(BasicSprite sprite, long x, long y) {
	}

	// SKELETON (to be replaced)
	static void _set_speed__230(BasicSprite sprite, long x, long y) {
	}
}
