package LorlaTro.events;

import LorlaTro.tools.BasicSprite;

/**
 * Custom events of the Boot part; merged into CustomEventHandler when complete.
 */
final class CustomEventHandler_Boot {

	// SKELETON (to be replaced)
	static void _init__1(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _progressUpdate__1(BasicSprite sprite, int progress_563f, long roomToLoad_563f) {
	}

	// SKELETON (to be replaced)
	static void _calc_time_elapsed_since__5(BasicSprite sprite, int h, int s) {
	}

	// SKELETON (to be replaced)
	static void _init__10(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_done__12(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _set_fill__14(BasicSprite sprite, long percent) {
	}

	// SKELETON (to be replaced)
	static void _create_ball__16(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _start__16(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _CloseAll__17(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _WhatsPlayScape__17(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _ads_lottery__18(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _new_init__20(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _Init__21(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _button__27(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _cactus__27(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _impact__27(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _load_sounds__27(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _metal_hit__27(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _mini_fight__27(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _trigger_banner__58(BasicSprite sprite, long on) {
	}

	// SKELETON (to be replaced)
	static void _Act__59(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _set_value__222(BasicSprite sprite, int v) {
	}

	// SKELETON (to be replaced)
	static void _active_animation__234(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _upd__265(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _create_buttons__295(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _update__295(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _green__377(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _red__377(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _ease_in__380(BasicSprite sprite, int arg1, int arg2, int arg3, int arg4) {
	}

	// SKELETON (to be replaced)
	static void _ease_out__380(BasicSprite sprite, int arg1, int arg2, int arg3, int arg4) {
	}

	// SKELETON (to be replaced)
	static void _set_fill__383(BasicSprite sprite, long percent_75744) {
	}

	// SKELETON (to be replaced)
	static void _kill__390(BasicSprite sprite, int id_andJustALongName) {
	}

	// SKELETON (to be replaced)
	static void _CreateParts__391(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _GetID__391(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _ShowText__391(BasicSprite sprite, int id_andJustALongName) {
	}

	// SKELETON (to be replaced)
	static void _Show__391(BasicSprite sprite, int id_andJustALongName, int x_someXValue, int y_someXValue) {
	}

	// SKELETON (to be replaced)
	static void _Start__391(BasicSprite sprite, int id_andJustALongName) {
	}

	// SKELETON (to be replaced)
	static void _FadeOut__393(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _FadeOut__394(BasicSprite sprite, int id_andJustALongName) {
	}

	// SKELETON (to be replaced)
	static void _Set_w__394(BasicSprite sprite, int step_i400) {
	}

	// SKELETON (to be replaced)
	static void _Start__394(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _FadeOut__396(BasicSprite sprite) {
	}
}
