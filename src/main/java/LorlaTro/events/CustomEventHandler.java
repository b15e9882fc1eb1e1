package LorlaTro.events;

import java.util.HashMap;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.BasicSprite;

/**
 * The game's custom events. Each event is named _name__group and acts on a sprite of that group.
 * Callers put the event's arguments into customEventArgs under their parameter names before the call.
 */
public final class CustomEventHandler {

	/**
	 * The arguments of the event being called, by parameter name.
	 */
	public static final HashMap<String, Number> customEventArgs = new HashMap<String, Number>();

	static BasicCanvas myCanvas;
	static GameManager myManager;

	public CustomEventHandler(BasicCanvas canvas, GameManager manager) {
		myCanvas = canvas;
		myManager = manager;
	}

	public static void _init__1(BasicSprite sprite) {
		CustomEventHandler_Boot._init__1(sprite);
	}

	public static void _progressUpdate__1(BasicSprite sprite, int progress_563f, long roomToLoad_563f) {
		CustomEventHandler_Boot._progressUpdate__1(sprite, progress_563f, roomToLoad_563f);
	}

	public static void _on_pause__2(BasicSprite sprite) {
		CustomEventHandler_Menus._on_pause__2(sprite);
	}

	public static void _on_pause__3(BasicSprite sprite, long on) {
		CustomEventHandler_Menus._on_pause__3(sprite, on);
	}

	public static void _Fall__4(BasicSprite sprite, long dont_apply_speed) {
		CustomEventHandler_Player._Fall__4(sprite, dont_apply_speed);
	}

	public static void _Jump__4(BasicSprite sprite, long on) {
		CustomEventHandler_Player._Jump__4(sprite, on);
	}

	public static void _Lay_Egg__4(BasicSprite sprite, Integer nest_floor) {
		CustomEventHandler_Player._Lay_Egg__4(sprite, nest_floor);
	}

	public static void _Slide__4(BasicSprite sprite, long on) {
		CustomEventHandler_Player._Slide__4(sprite, on);
	}

	public static void _Stop__4(BasicSprite sprite) {
		CustomEventHandler_Player._Stop__4(sprite);
	}

	public static void _fly_away__4(BasicSprite sprite) {
		CustomEventHandler_Player._fly_away__4(sprite);
	}

	public static void _get_visible__4(BasicSprite sprite) {
		CustomEventHandler_Player._get_visible__4(sprite);
	}

	public static void _get_x_speed__4(BasicSprite sprite) {
		CustomEventHandler_Player._get_x_speed__4(sprite);
	}

	public static void _has_armor__4(BasicSprite sprite) {
		CustomEventHandler_Player._has_armor__4(sprite);
	}

	public static void _init__4(BasicSprite sprite, long at_level_start) {
		CustomEventHandler_Player._init__4(sprite, at_level_start);
	}

	public static void _on_mini_dog__4(BasicSprite sprite, long freez) {
		CustomEventHandler_Player._on_mini_dog__4(sprite, freez);
	}

	public static void _on_omega_event__4(BasicSprite sprite, long tube_x, long tube_y, long y2x_ratio, long start, long end_sensor) {
		CustomEventHandler_Player._on_omega_event__4(sprite, tube_x, tube_y, y2x_ratio, start, end_sensor);
	}

	public static void _on_pause__4(BasicSprite sprite, long on) {
		CustomEventHandler_Player._on_pause__4(sprite, on);
	}

	public static void _on_portal__4(BasicSprite sprite, long in, long exit_y, long y_dir) {
		CustomEventHandler_Player._on_portal__4(sprite, in, exit_y, y_dir);
	}

	public static void _revive__4(BasicSprite sprite, long on) {
		CustomEventHandler_Player._revive__4(sprite, on);
	}

	public static void _set_g_boost__4(BasicSprite sprite, long on) {
		CustomEventHandler_Player._set_g_boost__4(sprite, on);
	}

	public static void _set_hitbox__4(BasicSprite sprite, int type) {
		CustomEventHandler_Player._set_hitbox__4(sprite, type);
	}

	public static void _sync_hb__4(BasicSprite sprite) {
		CustomEventHandler_Player._sync_hb__4(sprite);
	}

	public static void _calc_time_elapsed_since__5(BasicSprite sprite, int h, int s) {
		CustomEventHandler_Boot._calc_time_elapsed_since__5(sprite, h, s);
	}

	public static void _init__10(BasicSprite sprite) {
		CustomEventHandler_Boot._init__10(sprite);
	}

	public static void _on_done__12(BasicSprite sprite) {
		CustomEventHandler_Boot._on_done__12(sprite);
	}

	public static void _set_fill__14(BasicSprite sprite, long percent) {
		CustomEventHandler_Boot._set_fill__14(sprite, percent);
	}

	public static void _create_ball__16(BasicSprite sprite) {
		CustomEventHandler_Boot._create_ball__16(sprite);
	}

	public static void _start__16(BasicSprite sprite) {
		CustomEventHandler_Boot._start__16(sprite);
	}

	public static void _CloseAll__17(BasicSprite sprite) {
		CustomEventHandler_Boot._CloseAll__17(sprite);
	}

	public static void _WhatsPlayScape__17(BasicSprite sprite) {
		CustomEventHandler_Boot._WhatsPlayScape__17(sprite);
	}

	public static void _ads_lottery__18(BasicSprite sprite) {
		CustomEventHandler_Boot._ads_lottery__18(sprite);
	}

	public static void _on_bucks_purchase__19(BasicSprite sprite, int purchase_state) {
		CustomEventHandler_Shop._on_bucks_purchase__19(sprite, purchase_state);
	}

	public static void _on_dlg_getmore__19(BasicSprite sprite) {
		CustomEventHandler_Shop._on_dlg_getmore__19(sprite);
	}

	public static void _open_mail__19(BasicSprite sprite) {
		CustomEventHandler_Shop._open_mail__19(sprite);
	}

	public static void _set_segment_testing_values__19(BasicSprite sprite) {
		CustomEventHandler_Shop._set_segment_testing_values__19(sprite);
	}

	public static void _set_src_of_shop_on_lvl_end__19(BasicSprite sprite) {
		CustomEventHandler_Shop._set_src_of_shop_on_lvl_end__19(sprite);
	}

	public static void _shop_enter__19(BasicSprite sprite) {
		CustomEventHandler_Shop._shop_enter__19(sprite);
	}

	public static void _new_init__20(BasicSprite sprite) {
		CustomEventHandler_Boot._new_init__20(sprite);
	}

	public static void _Init__21(BasicSprite sprite) {
		CustomEventHandler_Boot._Init__21(sprite);
	}

	public static void _on_stop__25(BasicSprite sprite) {
		CustomEventHandler_Menus._on_stop__25(sprite);
	}

	public static void _on_touch_end__25(BasicSprite sprite) {
		CustomEventHandler_Menus._on_touch_end__25(sprite);
	}

	public static void _on_touch_start__25(BasicSprite sprite) {
		CustomEventHandler_Menus._on_touch_start__25(sprite);
	}

	public static void _button__27(BasicSprite sprite) {
		CustomEventHandler_Boot._button__27(sprite);
	}

	public static void _cactus__27(BasicSprite sprite) {
		CustomEventHandler_Boot._cactus__27(sprite);
	}

	public static void _impact__27(BasicSprite sprite) {
		CustomEventHandler_Boot._impact__27(sprite);
	}

	public static void _load_sounds__27(BasicSprite sprite) {
		CustomEventHandler_Boot._load_sounds__27(sprite);
	}

	public static void _metal_hit__27(BasicSprite sprite) {
		CustomEventHandler_Boot._metal_hit__27(sprite);
	}

	public static void _mini_fight__27(BasicSprite sprite) {
		CustomEventHandler_Boot._mini_fight__27(sprite);
	}

	public static void _create_dogs__29(BasicSprite sprite) {
		CustomEventHandler_Menus._create_dogs__29(sprite);
	}

	public static void _open_menu__29(BasicSprite sprite) {
		CustomEventHandler_Menus._open_menu__29(sprite);
	}

	public static void _Act__30(BasicSprite sprite) {
		CustomEventHandler_Menus._Act__30(sprite);
	}

	public static void _Act__35(BasicSprite sprite) {
		CustomEventHandler_Menus._Act__35(sprite);
	}

	public static void _set_free_video_type__36(BasicSprite sprite, int free_video_type) {
		CustomEventHandler_Menus._set_free_video_type__36(sprite, free_video_type);
	}

	public static void _enable_free_coins_button__37(BasicSprite sprite) {
		CustomEventHandler_Menus._enable_free_coins_button__37(sprite);
	}

	public static void _on_click__37(BasicSprite sprite) {
		CustomEventHandler_Menus._on_click__37(sprite);
	}

	public static void _Act__38(BasicSprite sprite) {
		CustomEventHandler_Menus._Act__38(sprite);
	}

	public static void _add_self_to_back_candidate__38(BasicSprite sprite) {
		CustomEventHandler_Menus._add_self_to_back_candidate__38(sprite);
	}

	public static void _bonus_lvl__39(BasicSprite sprite, long in_lvl_selection_room, long kill_on_NO) {
		CustomEventHandler_Menus._bonus_lvl__39(sprite, in_lvl_selection_room, kill_on_NO);
	}

	public static void _in_game_menu__39(BasicSprite sprite, long ext_trigger) {
		CustomEventHandler_Menus._in_game_menu__39(sprite, ext_trigger);
	}

	public static void _is_exist__39(BasicSprite sprite) {
		CustomEventHandler_Menus._is_exist__39(sprite);
	}

	public static void _on_lvl_failed__39(BasicSprite sprite) {
		CustomEventHandler_Menus._on_lvl_failed__39(sprite);
	}

	public static void _on_nm_locked__39(BasicSprite sprite) {
		CustomEventHandler_Menus._on_nm_locked__39(sprite);
	}

	public static void _on_nm_unlocked__39(BasicSprite sprite) {
		CustomEventHandler_Menus._on_nm_unlocked__39(sprite);
	}

	public static void _resume__39(BasicSprite sprite) {
		CustomEventHandler_Menus._resume__39(sprite);
	}

	public static void _bonus_level_set__42(BasicSprite sprite) {
		CustomEventHandler_Menus._bonus_level_set__42(sprite);
	}

	public static void _on_yes__42(BasicSprite sprite) {
		CustomEventHandler_Menus._on_yes__42(sprite);
	}

	public static void _buildLevelSelection__44(BasicSprite sprite, long worldID) {
		CustomEventHandler_LevelSelect._buildLevelSelection__44(sprite, worldID);
	}

	public static void _initMoveLevelObjects__44(BasicSprite sprite) {
		CustomEventHandler_LevelSelect._initMoveLevelObjects__44(sprite);
	}

	public static void _Act__45(BasicSprite sprite) {
		CustomEventHandler_Menus._Act__45(sprite);
	}

	public static void _upd__48(BasicSprite sprite) {
		CustomEventHandler_LevelSelect._upd__48(sprite);
	}

	public static void _upd__51(BasicSprite sprite) {
		CustomEventHandler_LevelSelect._upd__51(sprite);
	}

	public static void _init__52(BasicSprite sprite) {
		CustomEventHandler_World._init__52(sprite);
	}

	public static void _start_moving__52(BasicSprite sprite) {
		CustomEventHandler_World._start_moving__52(sprite);
	}

	public static void _blink__55(BasicSprite sprite) {
		CustomEventHandler_World._blink__55(sprite);
	}

	public static void _show_intro__55(BasicSprite sprite) {
		CustomEventHandler_World._show_intro__55(sprite);
	}

	public static void _blink__56(BasicSprite sprite) {
		CustomEventHandler_World._blink__56(sprite);
	}

	public static void _show_intro__56(BasicSprite sprite) {
		CustomEventHandler_World._show_intro__56(sprite);
	}

	public static void _Act__57(BasicSprite sprite) {
		CustomEventHandler_Player._Act__57(sprite);
	}

	public static void _trigger_banner__58(BasicSprite sprite, long on) {
		CustomEventHandler_Boot._trigger_banner__58(sprite, on);
	}

	public static void _Act__59(BasicSprite sprite) {
		CustomEventHandler_Boot._Act__59(sprite);
	}

	public static void _move__61(BasicSprite sprite, long on) {
		CustomEventHandler_Player._move__61(sprite, on);
	}

	public static void _move__63(BasicSprite sprite, long on) {
		CustomEventHandler_Player._move__63(sprite, on);
	}

	public static void _on_exit_screen__63(BasicSprite sprite) {
		CustomEventHandler_Player._on_exit_screen__63(sprite);
	}

	public static void _create_lives_hud__65(BasicSprite sprite) {
		CustomEventHandler_Level._create_lives_hud__65(sprite);
	}

	public static void _on_revive__65(BasicSprite sprite) {
		CustomEventHandler_Level._on_revive__65(sprite);
	}

	public static void _revive__65(BasicSprite sprite, int is_free) {
		CustomEventHandler_Level._revive__65(sprite, is_free);
	}

	public static void _set_value__66(BasicSprite sprite, long num) {
		CustomEventHandler_Level._set_value__66(sprite, num);
	}

	public static void _upd_lives__66(BasicSprite sprite) {
		CustomEventHandler_Level._upd_lives__66(sprite);
	}

	public static void _Init__67(BasicSprite sprite) {
		CustomEventHandler_World._Init__67(sprite);
	}

	public static void _next_obstacle__68(BasicSprite sprite) {
		CustomEventHandler_Level._next_obstacle__68(sprite);
	}

	public static void _set_acorn_pickup__68(BasicSprite sprite, Integer x, Integer y) {
		CustomEventHandler_Level._set_acorn_pickup__68(sprite, x, y);
	}

	public static void _init__69(BasicSprite sprite) {
		CustomEventHandler_Level._init__69(sprite);
	}

	public static void _on_acorn_pickup__69(BasicSprite sprite) {
		CustomEventHandler_Level._on_acorn_pickup__69(sprite);
	}

	public static void _on_egg_laying__69(BasicSprite sprite) {
		CustomEventHandler_Level._on_egg_laying__69(sprite);
	}

	public static void _on_level_complete__69(BasicSprite sprite, long mini_win) {
		CustomEventHandler_Level._on_level_complete__69(sprite, mini_win);
	}

	public static void _show_lvl_target_dlg__69(BasicSprite sprite) {
		CustomEventHandler_Level._show_lvl_target_dlg__69(sprite);
	}

	public static void _break__70(BasicSprite sprite) {
		CustomEventHandler_World._break__70(sprite);
	}

	public static void _Start__71(BasicSprite sprite) {
		CustomEventHandler_Level._Start__71(sprite);
	}

	public static void _go_to_next_lvl__71(BasicSprite sprite, long from_locked_dialog) {
		CustomEventHandler_Level._go_to_next_lvl__71(sprite, from_locked_dialog);
	}

	public static void _in_game_input__71(BasicSprite sprite, long on) {
		CustomEventHandler_Level._in_game_input__71(sprite, on);
	}

	public static void _init_globals__71(BasicSprite sprite) {
		CustomEventHandler_Level._init_globals__71(sprite);
	}

	public static void _init_lvl__71(BasicSprite sprite) {
		CustomEventHandler_Level._init_lvl__71(sprite);
	}

	public static void _init__72(BasicSprite sprite) {
		CustomEventHandler_Level._init__72(sprite);
	}

	public static void _break__73(BasicSprite sprite) {
		CustomEventHandler_World._break__73(sprite);
	}

	public static void _set_speed_factor__74(BasicSprite sprite, long n) {
		CustomEventHandler_World._set_speed_factor__74(sprite, n);
	}

	public static void _on_force_drop_on_log__76(BasicSprite sprite) {
		CustomEventHandler_Level._on_force_drop_on_log__76(sprite);
	}

	public static void _on_passed_dog__76(BasicSprite sprite) {
		CustomEventHandler_Level._on_passed_dog__76(sprite);
	}

	public static void _on_passed_pit__76(BasicSprite sprite) {
		CustomEventHandler_Level._on_passed_pit__76(sprite);
	}

	public static void _on_skip_portal__76(BasicSprite sprite) {
		CustomEventHandler_Level._on_skip_portal__76(sprite);
	}

	public static void _on_spear__76(BasicSprite sprite) {
		CustomEventHandler_Level._on_spear__76(sprite);
	}

	public static void _on_spear_breaking__76(BasicSprite sprite) {
		CustomEventHandler_Level._on_spear_breaking__76(sprite);
	}

	public static void _get_highscore__77(BasicSprite sprite, int lvl) {
		CustomEventHandler_LevelSelect._get_highscore__77(sprite, lvl);
	}

	public static void _Init__78(BasicSprite sprite) {
		CustomEventHandler_Level._Init__78(sprite);
	}

	public static void _create_buttons_in_balloon__78(BasicSprite sprite) {
		CustomEventHandler_Level._create_buttons_in_balloon__78(sprite);
	}

	public static void _create_text__78(BasicSprite sprite) {
		CustomEventHandler_Level._create_text__78(sprite);
	}

	public static void _on_chicken_exit__78(BasicSprite sprite, int direction) {
		CustomEventHandler_Level._on_chicken_exit__78(sprite, direction);
	}

	public static void _on_dog_entrance__78(BasicSprite sprite) {
		CustomEventHandler_Level._on_dog_entrance__78(sprite);
	}

	public static void _show_level_complete__78(BasicSprite sprite, int victory) {
		CustomEventHandler_Level._show_level_complete__78(sprite, victory);
	}

	public static void _on_death__79(BasicSprite sprite) {
		CustomEventHandler_Player._on_death__79(sprite);
	}

	public static void _revive__79(BasicSprite sprite) {
		CustomEventHandler_Player._revive__79(sprite);
	}

	public static void _stop__82(BasicSprite sprite) {
		CustomEventHandler_LevelSelect._stop__82(sprite);
	}

	public static void _create_leaves__85(BasicSprite sprite) {
		CustomEventHandler_Player._create_leaves__85(sprite);
	}

	public static void _move__88(BasicSprite sprite, long on) {
		CustomEventHandler_Player._move__88(sprite, on);
	}

	public static void _Act__89(BasicSprite sprite) {
		CustomEventHandler_Menus._Act__89(sprite);
	}

	public static void _add_self_to_back_candidate__89(BasicSprite sprite) {
		CustomEventHandler_Menus._add_self_to_back_candidate__89(sprite);
	}

	public static void _create_end_lvl_dlg__96(BasicSprite sprite) {
		CustomEventHandler_Player._create_end_lvl_dlg__96(sprite);
	}

	public static void _play_impact_sound__96(BasicSprite sprite) {
		CustomEventHandler_Player._play_impact_sound__96(sprite);
	}

	public static void _set_pos_on_collision__96(BasicSprite sprite, int x, int y) {
		CustomEventHandler_Player._set_pos_on_collision__96(sprite, x, y);
	}

	public static void _on_landing__100(BasicSprite sprite, int floor) {
		CustomEventHandler_World._on_landing__100(sprite, floor);
	}

	public static void _on_shuriken_collision__100(BasicSprite sprite) {
		CustomEventHandler_World._on_shuriken_collision__100(sprite);
	}

	public static void _sync_hb__100(BasicSprite sprite) {
		CustomEventHandler_World._sync_hb__100(sprite);
	}

	public static void _on_shuriken_collision__102(BasicSprite sprite) {
		CustomEventHandler_World._on_shuriken_collision__102(sprite);
	}

	public static void _save_for_recycling__104(BasicSprite sprite) {
		CustomEventHandler_World._save_for_recycling__104(sprite);
	}

	public static void _on_pickup__105(BasicSprite sprite) {
		CustomEventHandler_World._on_pickup__105(sprite);
	}

	public static void _save_for_recycling__105(BasicSprite sprite) {
		CustomEventHandler_World._save_for_recycling__105(sprite);
	}

	public static void _save_for_recycle__106(BasicSprite sprite) {
		CustomEventHandler_World._save_for_recycle__106(sprite);
	}

	public static void _mirror__109(BasicSprite sprite, long on) {
		CustomEventHandler_World._mirror__109(sprite, on);
	}

	public static void _set_plants__109(BasicSprite sprite) {
		CustomEventHandler_World._set_plants__109(sprite);
	}

	public static void _reset_position_by_head__111(BasicSprite sprite) {
		CustomEventHandler_World._reset_position_by_head__111(sprite);
	}

	public static void _correct_owner_pos__122(BasicSprite sprite) {
		CustomEventHandler_Player._correct_owner_pos__122(sprite);
	}

	public static void _onEnterFrame__125(BasicSprite sprite, int dt) {
		CustomEventHandler_Player._onEnterFrame__125(sprite, dt);
	}

	public static void _initAnimation__144(BasicSprite sprite) {
		CustomEventHandler_LevelSelect._initAnimation__144(sprite);
	}

	public static void _init__144(BasicSprite sprite) {
		CustomEventHandler_LevelSelect._init__144(sprite);
	}

	public static void _checkState__146(BasicSprite sprite) {
		CustomEventHandler_LevelSelect._checkState__146(sprite);
	}

	public static void _deselect__146(BasicSprite sprite) {
		CustomEventHandler_LevelSelect._deselect__146(sprite);
	}

	public static void _go_back_to_place__146(BasicSprite sprite) {
		CustomEventHandler_LevelSelect._go_back_to_place__146(sprite);
	}

	public static void _go_to_center__146(BasicSprite sprite) {
		CustomEventHandler_LevelSelect._go_to_center__146(sprite);
	}

	public static void _inactive_go_out__146(BasicSprite sprite, int except_id) {
		CustomEventHandler_LevelSelect._inactive_go_out__146(sprite, except_id);
	}

	public static void _levelPressed__146(BasicSprite sprite) {
		CustomEventHandler_LevelSelect._levelPressed__146(sprite);
	}

	public static void _moveToLevel__146(BasicSprite sprite) {
		CustomEventHandler_LevelSelect._moveToLevel__146(sprite);
	}

	public static void _nm_stop__146(BasicSprite sprite, long except_id) {
		CustomEventHandler_LevelSelect._nm_stop__146(sprite, except_id);
	}

	public static void _select__146(BasicSprite sprite) {
		CustomEventHandler_LevelSelect._select__146(sprite);
	}

	public static void _show_icon__146(BasicSprite sprite) {
		CustomEventHandler_LevelSelect._show_icon__146(sprite);
	}

	public static void _go_away__150(BasicSprite sprite, long v) {
		CustomEventHandler_LevelSelect._go_away__150(sprite, v);
	}

	public static void _stop__150(BasicSprite sprite) {
		CustomEventHandler_LevelSelect._stop__150(sprite);
	}

	public static void _save_for_recycle__151(BasicSprite sprite) {
		CustomEventHandler_World._save_for_recycle__151(sprite);
	}

	public static void _fire__153(BasicSprite sprite) {
		CustomEventHandler_World._fire__153(sprite);
	}

	public static void _throw_haystack__156(BasicSprite sprite) {
		CustomEventHandler_World._throw_haystack__156(sprite);
	}

	public static void _Act__181(BasicSprite sprite) {
		CustomEventHandler_Menus._Act__181(sprite);
	}

	public static void _pump_once__181(BasicSprite sprite) {
		CustomEventHandler_Menus._pump_once__181(sprite);
	}

	public static void _disappear__185(BasicSprite sprite) {
		CustomEventHandler_World._disappear__185(sprite);
	}

	public static void _init__189(BasicSprite sprite, int x, int y, long delay, long jumpSpeed) {
		CustomEventHandler_World._init__189(sprite, x, y, delay, jumpSpeed);
	}

	public static void _jump__189(BasicSprite sprite) {
		CustomEventHandler_World._jump__189(sprite);
	}

	public static void _on_landing__189(BasicSprite sprite) {
		CustomEventHandler_World._on_landing__189(sprite);
	}

	public static void _on_pause_animation__189(BasicSprite sprite, long on) {
		CustomEventHandler_World._on_pause_animation__189(sprite, on);
	}

	public static void _init__212(BasicSprite sprite, long y, int jumpSpeed, long arg3) {
		CustomEventHandler_World._init__212(sprite, y, jumpSpeed, arg3);
	}

	public static void _on_landing__212(BasicSprite sprite) {
		CustomEventHandler_World._on_landing__212(sprite);
	}

	public static void _set_value__222(BasicSprite sprite, int v) {
		CustomEventHandler_Boot._set_value__222(sprite, v);
	}

	public static void _go_up__226(BasicSprite sprite) {
		CustomEventHandler_LevelSelect._go_up__226(sprite);
	}

	public static void _set_speed__226(BasicSprite sprite, long x, long y) {
		CustomEventHandler_LevelSelect._set_speed__226(sprite, x, y);
	}

	public static void _set_speed__229(BasicSprite sprite, long x, long y) {
		CustomEventHandler_LevelSelect._set_speed__229(sprite, x, y);
	}

	public static void _set_speed__230(BasicSprite sprite, long x, long y) {
		CustomEventHandler_LevelSelect._set_speed__230(sprite, x, y);
	}

	public static void _active_animation__234(BasicSprite sprite) {
		CustomEventHandler_Boot._active_animation__234(sprite);
	}

	public static void _on_collsion__258(BasicSprite sprite) {
		CustomEventHandler_World._on_collsion__258(sprite);
	}

	public static void _upd__265(BasicSprite sprite) {
		CustomEventHandler_Boot._upd__265(sprite);
	}

	public static void _Act__286(BasicSprite sprite) {
		CustomEventHandler_Menus._Act__286(sprite);
	}

	public static void _is_exists__291(BasicSprite sprite) {
		CustomEventHandler_Shop._is_exists__291(sprite);
	}

	public static void _create_buttons__295(BasicSprite sprite) {
		CustomEventHandler_Boot._create_buttons__295(sprite);
	}

	public static void _update__295(BasicSprite sprite) {
		CustomEventHandler_Boot._update__295(sprite);
	}

	public static void _execute__297(BasicSprite sprite) {
		CustomEventHandler_Menus._execute__297(sprite);
	}

	public static void _onClose__319(BasicSprite sprite) {
		CustomEventHandler_Menus._onClose__319(sprite);
	}

	public static void _on_click__321(BasicSprite sprite) {
		CustomEventHandler_Menus._on_click__321(sprite);
	}

	public static void _on_click__322(BasicSprite sprite) {
		CustomEventHandler_Menus._on_click__322(sprite);
	}

	public static void _freez__337(BasicSprite sprite) {
		CustomEventHandler_World._freez__337(sprite);
	}

	public static void _jump_away_in_intro__337(BasicSprite sprite) {
		CustomEventHandler_World._jump_away_in_intro__337(sprite);
	}

	public static void _unfreez__337(BasicSprite sprite) {
		CustomEventHandler_World._unfreez__337(sprite);
	}

	public static void _on_entrance__340(BasicSprite sprite) {
		CustomEventHandler_World._on_entrance__340(sprite);
	}

	public static void _Act__345(BasicSprite sprite) {
		CustomEventHandler_Menus._Act__345(sprite);
	}

	public static void _pump_once__345(BasicSprite sprite) {
		CustomEventHandler_Menus._pump_once__345(sprite);
	}

	public static void _set_text_by_type__347(BasicSprite sprite, int type) {
		CustomEventHandler_Shop._set_text_by_type__347(sprite, type);
	}

	public static void _create_purchase_failed_dialog__348(BasicSprite sprite) {
		CustomEventHandler_Shop._create_purchase_failed_dialog__348(sprite);
	}

	public static void _init__348(BasicSprite sprite, long bucks_store, long caller_id) {
		CustomEventHandler_Shop._init__348(sprite, bucks_store, caller_id);
	}

	public static void _is_exist__348(BasicSprite sprite) {
		CustomEventHandler_Shop._is_exist__348(sprite);
	}

	public static void _on_drag__348(BasicSprite sprite, int ty) {
		CustomEventHandler_Shop._on_drag__348(sprite, ty);
	}

	public static void _on_start_drag__348(BasicSprite sprite, int ty) {
		CustomEventHandler_Shop._on_start_drag__348(sprite, ty);
	}

	public static void _Act__352(BasicSprite sprite) {
		CustomEventHandler_Shop._Act__352(sprite);
	}

	public static void _on_armor_deactivate__352(BasicSprite sprite) {
		CustomEventHandler_Shop._on_armor_deactivate__352(sprite);
	}

	public static void _set_price__352(BasicSprite sprite, int type) {
		CustomEventHandler_Shop._set_price__352(sprite, type);
	}

	public static void _set_text__352(BasicSprite sprite, int type) {
		CustomEventHandler_Shop._set_text__352(sprite, type);
	}

	public static void _init__355(BasicSprite sprite, int x, int y) {
		CustomEventHandler_Shop._init__355(sprite, x, y);
	}

	public static void _show_num__361(BasicSprite sprite, int num) {
		CustomEventHandler_Shop._show_num__361(sprite, num);
	}

	public static void _Act__363(BasicSprite sprite) {
		CustomEventHandler_Shop._Act__363(sprite);
	}

	public static void _on_product_purchase__363(BasicSprite sprite, int purchase_state, long sum) {
		CustomEventHandler_Shop._on_product_purchase__363(sprite, purchase_state, sum);
	}

	public static void _set_animation__365(BasicSprite sprite, int type) {
		CustomEventHandler_Shop._set_animation__365(sprite, type);
	}

	public static void _destroy_all__373(BasicSprite sprite) {
		CustomEventHandler_Menus._destroy_all__373(sprite);
	}

	public static void _green__377(BasicSprite sprite) {
		CustomEventHandler_Boot._green__377(sprite);
	}

	public static void _red__377(BasicSprite sprite) {
		CustomEventHandler_Boot._red__377(sprite);
	}

	public static void _ease_in__380(BasicSprite sprite, int arg1, int arg2, int arg3, int arg4) {
		CustomEventHandler_Boot._ease_in__380(sprite, arg1, arg2, arg3, arg4);
	}

	public static void _ease_out__380(BasicSprite sprite, int arg1, int arg2, int arg3, int arg4) {
		CustomEventHandler_Boot._ease_out__380(sprite, arg1, arg2, arg3, arg4);
	}

	public static void _set_fill__383(BasicSprite sprite, long percent_75744) {
		CustomEventHandler_Boot._set_fill__383(sprite, percent_75744);
	}

	public static void _kill__390(BasicSprite sprite, int id_andJustALongName) {
		CustomEventHandler_Boot._kill__390(sprite, id_andJustALongName);
	}

	public static void _CreateParts__391(BasicSprite sprite) {
		CustomEventHandler_Boot._CreateParts__391(sprite);
	}

	public static void _GetID__391(BasicSprite sprite) {
		CustomEventHandler_Boot._GetID__391(sprite);
	}

	public static void _ShowText__391(BasicSprite sprite, int id_andJustALongName) {
		CustomEventHandler_Boot._ShowText__391(sprite, id_andJustALongName);
	}

	public static void _Show__391(BasicSprite sprite, int id_andJustALongName, int x_someXValue, int y_someXValue) {
		CustomEventHandler_Boot._Show__391(sprite, id_andJustALongName, x_someXValue, y_someXValue);
	}

	public static void _Start__391(BasicSprite sprite, int id_andJustALongName) {
		CustomEventHandler_Boot._Start__391(sprite, id_andJustALongName);
	}

	public static void _FadeOut__393(BasicSprite sprite) {
		CustomEventHandler_Boot._FadeOut__393(sprite);
	}

	public static void _FadeOut__394(BasicSprite sprite, int id_andJustALongName) {
		CustomEventHandler_Boot._FadeOut__394(sprite, id_andJustALongName);
	}

	public static void _Set_w__394(BasicSprite sprite, int step_i400) {
		CustomEventHandler_Boot._Set_w__394(sprite, step_i400);
	}

	public static void _Start__394(BasicSprite sprite) {
		CustomEventHandler_Boot._Start__394(sprite);
	}

	public static void _FadeOut__396(BasicSprite sprite) {
		CustomEventHandler_Boot._FadeOut__396(sprite);
	}
}
