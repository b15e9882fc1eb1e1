package LorlaTro.events;

import LorlaTro.tools.BasicSprite;

/**
 * Custom events of the Shop part; merged into CustomEventHandler when complete.
 */
final class CustomEventHandler_Shop {

	// SKELETON (to be replaced)
	static void _on_bucks_purchase__19(BasicSprite sprite, int purchase_state) {
	}

	// SKELETON (to be replaced)
	static void _on_dlg_getmore__19(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _open_mail__19(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _set_segment_testing_values__19(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _set_src_of_shop_on_lvl_end__19(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _shop_enter__19(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _is_exists__291(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _set_text_by_type__347(BasicSprite sprite, int type) {
	}

	// SKELETON (to be replaced)
	static void _create_purchase_failed_dialog__348(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _init__348(BasicSprite sprite, long bucks_store, long caller_id) {
	}

	// SKELETON (to be replaced)
	static void _is_exist__348(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_drag__348(BasicSprite sprite, int ty) {
	}

	// SKELETON (to be replaced)
	static void _on_start_drag__348(BasicSprite sprite, int ty) {
	}

	// SKELETON (to be replaced)
	static void _Act__352(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_armor_deactivate__352(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _set_price__352(BasicSprite sprite, int type) {
	}

	// SKELETON (to be replaced)
	static void _set_text__352(BasicSprite sprite, int type) {
	}

	// SKELETON (to be replaced)
	static void _init__355(BasicSprite sprite, int x, int y) {
	}

	// SKELETON (to be replaced)
	static void _show_num__361(BasicSprite sprite, int num) {
	}

	// SKELETON (to be replaced)
	static void _Act__363(BasicSprite sprite) {
	}

	// SKELETON (to be replaced)
	static void _on_product_purchase__363(BasicSprite sprite, int purchase_state, long sum) {
	}

	// SKELETON (to be replaced)
	static void _set_animation__365(BasicSprite sprite, int type) {
	}
}
