package LorlaTro.events;

import LorlaTro.tools.BasicSprite;

/**
 * Custom events of the Level part; merged into CustomEventHandler when complete.
 */
final class CustomEventHandler_Level {

	// SKELETON (to be replaced)
	static void _create_lives_hud__65(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_revive__65(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _revive__65(BasicSprite sprite, int is_free) {
	}

	// SKELETON (to be replaced)
	static void _set_value__66(BasicSprite sprite, long num) {
	}

	// SKELETON (to be replaced)
	static void _upd_lives__66(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _next_obstacle__68(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _set_acorn_pickup__68(BasicSprite sprite, Integer x, Integer y) {
	}

	// SKELETON (to be replaced)
	static void _init__69(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_acorn_pickup__69(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_egg_laying__69(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_level_complete__69(BasicSprite sprite, long mini_win) {
	}

	// SKELETON (to be replaced)
	static void _show_lvl_target_dlg__69(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _Start__71(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _go_to_next_lvl__71(BasicSprite sprite, long from_locked_dialog) {
	}

	// SKELETON (to be replaced)
	static void _in_game_input__71(BasicSprite sprite, long on) {
	}

	// SKELETON (to be replaced)
	static void _init_globals__71(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _init_lvl__71(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _init__72(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_force_drop_on_log__76(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_passed_dog__76(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_passed_pit__76(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_skip_portal__76(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_spear__76(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_spear_breaking__76(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _Init__78(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _create_buttons_in_balloon__78(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _create_text__78(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_chicken_exit__78(BasicSprite sprite, int direction) {
	}

	// SKELETON (to be replaced)
	static void _on_dog_entrance__78(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _show_level_complete__78(BasicSprite sprite, int victory) {
	}
}
