package LorlaTro.events;

import LorlaTro.tools.BasicSprite;

/**
 * Custom events of the Menus part; merged into CustomEventHandler when complete.
 */
final class CustomEventHandler_Menus {

	// SKELETON (to be replaced)
	static void _on_pause__2(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_pause__3(BasicSprite sprite, long on) {
	}

	// SKELETON (to be replaced)
	static void _on_stop__25(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_touch_end__25(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_touch_start__25(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _create_dogs__29(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _open_menu__29(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _Act__30(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _Act__35(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _set_free_video_type__36(BasicSprite sprite, int free_video_type) {
	}

	// SKELETON (to be replaced)
	static void _enable_free_coins_button__37(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_click__37(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _Act__38(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _add_self_to_back_candidate__38(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _bonus_lvl__39(BasicSprite sprite, long in_lvl_selection_room, long kill_on_NO) {
	}

	// SKELETON (to be replaced)
	static void _in_game_menu__39(BasicSprite sprite, long ext_trigger) {
	}

	// SKELETON (to be replaced)
	static void _is_exist__39(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_lvl_failed__39(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_nm_locked__39(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_nm_unlocked__39(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _resume__39(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _bonus_level_set__42(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_yes__42(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _Act__45(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _Act__89(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _add_self_to_back_candidate__89(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _Act__181(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _pump_once__181(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _Act__286(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _execute__297(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _onClose__319(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_click__321(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_click__322(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _Act__345(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _pump_once__345(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _destroy_all__373(BasicSprite sprite) {
	}
}
