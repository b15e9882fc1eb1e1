package LorlaTro.events;

import LorlaTro.tools.BasicSprite;

/**
 * Custom events of the Player part; merged into CustomEventHandler when complete.
 */
final class CustomEventHandler_Player {

	// SKELETON (to be replaced)
	static void _Fall__4(BasicSprite sprite, long dont_apply_speed) {
	}

	// SKELETON (to be replaced)
	static void _Jump__4(BasicSprite sprite, long on) {
	}

	// SKELETON (to be replaced)
	static void _Lay_Egg__4(BasicSprite sprite, Integer nest_floor) {
	}

	// SKELETON (to be replaced)
	static void _Slide__4(BasicSprite sprite, long on) {
	}

	// SKELETON (to be replaced)
	static void _Stop__4(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _fly_away__4(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _get_visible__4(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _get_x_speed__4(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _has_armor__4(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _init__4(BasicSprite sprite, long at_level_start) {
	}

	// SKELETON (to be replaced)
	static void _on_mini_dog__4(BasicSprite sprite, long freez) {
	}

	// SKELETON (to be replaced)
	static void _on_omega_event__4(BasicSprite sprite, long tube_x, long tube_y, long y2x_ratio, long start, long end_sensor) {
	}

	// SKELETON (to be replaced)
	static void _on_pause__4(BasicSprite sprite, long on) {
	}

	// SKELETON (to be replaced)
	static void _on_portal__4(BasicSprite sprite, long in, long exit_y, long y_dir) {
	}

	// SKELETON (to be replaced)
	static void _revive__4(BasicSprite sprite, long on) {
	}

	// SKELETON (to be replaced)
	static void _set_g_boost__4(BasicSprite sprite, long on) {
	}

	// SKELETON (to be replaced)
	static void _set_hitbox__4(BasicSprite sprite, int type) {
	}

	// SKELETON (to be replaced)
	static void _sync_hb__4(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _Act__57(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _move__61(BasicSprite sprite, long on) {
	}

	// SKELETON (to be replaced)
	static void _move__63(BasicSprite sprite, long on) {
	}

	// SKELETON (to be replaced)
	static void _on_exit_screen__63(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_death__79(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _revive__79(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _create_leaves__85(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _move__88(BasicSprite sprite, long on) {
	}

	// SKELETON (to be replaced)
	static void _create_end_lvl_dlg__96(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _play_impact_sound__96(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _set_pos_on_collision__96(BasicSprite sprite, int x, int y) {
	}

	// SKELETON (to be replaced)
	static void _correct_owner_pos__122(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _onEnterFrame__125(BasicSprite sprite, int dt) {
	}
}
