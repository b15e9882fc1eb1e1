package LorlaTro.events;

import LorlaTro.tools.BasicSprite;

/**
 * Custom events of the World part; merged into CustomEventHandler when complete.
 */
final class CustomEventHandler_World {

	// SKELETON (to be replaced)
	static void _init__52(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _start_moving__52(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _blink__55(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _show_intro__55(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _blink__56(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _show_intro__56(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _Init__67(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _break__70(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _break__73(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _set_speed_factor__74(BasicSprite sprite, long n) {
	}

	// SKELETON (to be replaced)
	static void _on_landing__100(BasicSprite sprite, int floor) {
	}

	// SKELETON (to be replaced)
	static void _on_shuriken_collision__100(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _sync_hb__100(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_shuriken_collision__102(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _save_for_recycling__104(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_pickup__105(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _save_for_recycling__105(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _save_for_recycle__106(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _mirror__109(BasicSprite sprite, long on) {
	}

	// SKELETON (to be replaced)
	static void _set_plants__109(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _reset_position_by_head__111(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _save_for_recycle__151(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _fire__153(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _throw_haystack__156(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _disappear__185(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _init__189(BasicSprite sprite, int x, int y, long delay, long jumpSpeed) {
	}

	// SKELETON (to be replaced)
	static void _jump__189(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_landing__189(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_pause_animation__189(BasicSprite sprite, long on) {
	}

	// SKELETON (to be replaced)
	static void _init__212(BasicSprite sprite, long y, int jumpSpeed, long arg3) {
	}

	// SKELETON (to be replaced)
	static void _on_landing__212(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_collsion__258(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _freez__337(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _jump_away_in_intro__337(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _unfreez__337(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_entrance__340(BasicSprite sprite) {
	}
}
