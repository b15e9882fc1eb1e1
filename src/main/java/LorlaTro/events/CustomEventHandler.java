// SKELETON (to be replaced)
package LorlaTro.events;

import LorlaTro.*;
import LorlaTro.events.*;
import LorlaTro.menus.*;
import LorlaTro.tools.*;
import LorlaTro.tools.collision.*;
import LorlaTro.tools.zorder.*;
import com.mominis.platform.*;
import com.mominis.render.*;
import com.mominis.runtime.*;
import com.mominis.support.*;
import com.mominis.billing.*;
import com.mominis.scripting.*;
import com.mominis.analytics.*;
import mominis.common.*;
import mominis.common.utils.*;
import mominis.common.analytics.*;
import org.fenveto.core.*;
import org.fenveto.ads.*;
import lib.internal.*;
import platforms.Android.*;
import platforms.base.*;

public class CustomEventHandler {
    public CustomEventHandler(BasicCanvas p0, GameManager p1) {
    }
    public static java.util.HashMap<String, Number> customEventArgs;
    public static void _Act__181(BasicSprite p0) {
        
    }
    public static void _Act__286(BasicSprite p0) {
        
    }
    public static void _Act__30(BasicSprite p0) {
        
    }
    public static void _Act__345(BasicSprite p0) {
        
    }
    public static void _Act__35(BasicSprite p0) {
        
    }
    public static void _Act__352(BasicSprite p0) {
        
    }
    public static void _Act__363(BasicSprite p0) {
        
    }
    public static void _Act__38(BasicSprite p0) {
        
    }
    public static void _Act__45(BasicSprite p0) {
        
    }
    public static void _Act__57(BasicSprite p0) {
        
    }
    public static void _Act__59(BasicSprite p0) {
        
    }
    public static void _Act__89(BasicSprite p0) {
        
    }
    public static void _CloseAll__17(BasicSprite p0) {
        
    }
    public static void _CreateParts__391(BasicSprite p0) {
        
    }
    public static void _FadeOut__393(BasicSprite p0) {
        
    }
    public static void _FadeOut__394(BasicSprite p0, int p1) {
        
    }
    public static void _FadeOut__396(BasicSprite p0) {
        
    }
    public static void _Fall__4(BasicSprite p0, long p1) {
        
    }
    public static void _GetID__391(BasicSprite p0) {
        
    }
    public static void _Init__21(BasicSprite p0) {
        
    }
    public static void _Init__67(BasicSprite p0) {
        
    }
    public static void _Init__78(BasicSprite p0) {
        
    }
    public static void _Jump__4(BasicSprite p0, long p1) {
        
    }
    public static void _Lay_Egg__4(BasicSprite p0, Integer p1) {
        
    }
    public static void _Set_w__394(BasicSprite p0, int p1) {
        
    }
    public static void _ShowText__391(BasicSprite p0, int p1) {
        
    }
    public static void _Show__391(BasicSprite p0, int p1, int p2, int p3) {
        
    }
    public static void _Slide__4(BasicSprite p0, long p1) {
        
    }
    public static void _Start__391(BasicSprite p0, int p1) {
        
    }
    public static void _Start__394(BasicSprite p0) {
        
    }
    public static void _Start__71(BasicSprite p0) {
        
    }
    public static void _Stop__4(BasicSprite p0) {
        
    }
    public static void _WhatsPlayScape__17(BasicSprite p0) {
        
    }
    public static void _active_animation__234(BasicSprite p0) {
        
    }
    public static void _add_self_to_back_candidate__38(BasicSprite p0) {
        
    }
    public static void _add_self_to_back_candidate__89(BasicSprite p0) {
        
    }
    public static void _ads_lottery__18(BasicSprite p0) {
        
    }
    public static void _blink__55(BasicSprite p0) {
        
    }
    public static void _blink__56(BasicSprite p0) {
        
    }
    public static void _bonus_level_set__42(BasicSprite p0) {
        
    }
    public static void _bonus_lvl__39(BasicSprite p0, long p1, long p2) {
        
    }
    public static void _break__70(BasicSprite p0) {
        
    }
    public static void _break__73(BasicSprite p0) {
        
    }
    public static void _buildLevelSelection__44(BasicSprite p0, long p1) {
        
    }
    public static void _button__27(BasicSprite p0) {
        
    }
    public static void _cactus__27(BasicSprite p0) {
        
    }
    public static void _calc_time_elapsed_since__5(BasicSprite p0, int p1, int p2) {
        
    }
    public static void _checkState__146(BasicSprite p0) {
        
    }
    public static void _correct_owner_pos__122(BasicSprite p0) {
        
    }
    public static void _create_ball__16(BasicSprite p0) {
        
    }
    public static void _create_buttons__295(BasicSprite p0) {
        
    }
    public static void _create_buttons_in_balloon__78(BasicSprite p0) {
        
    }
    public static void _create_dogs__29(BasicSprite p0) {
        
    }
    public static void _create_end_lvl_dlg__96(BasicSprite p0) {
        
    }
    public static void _create_leaves__85(BasicSprite p0) {
        
    }
    public static void _create_lives_hud__65(BasicSprite p0) {
        
    }
    public static void _create_purchase_failed_dialog__348(BasicSprite p0) {
        
    }
    public static void _create_text__78(BasicSprite p0) {
        
    }
    public static void _deselect__146(BasicSprite p0) {
        
    }
    public static void _destroy_all__373(BasicSprite p0) {
        
    }
    public static void _disappear__185(BasicSprite p0) {
        
    }
    public static void _ease_in__380(BasicSprite p0, int p1, int p2, int p3, int p4) {
        
    }
    public static void _ease_out__380(BasicSprite p0, int p1, int p2, int p3, int p4) {
        
    }
    public static void _enable_free_coins_button__37(BasicSprite p0) {
        
    }
    public static void _execute__297(BasicSprite p0) {
        
    }
    public static void _fire__153(BasicSprite p0) {
        
    }
    public static void _fly_away__4(BasicSprite p0) {
        
    }
    public static void _freez__337(BasicSprite p0) {
        
    }
    public static void _get_highscore__77(BasicSprite p0, int p1) {
        
    }
    public static void _get_visible__4(BasicSprite p0) {
        
    }
    public static void _get_x_speed__4(BasicSprite p0) {
        
    }
    public static void _go_away__150(BasicSprite p0, long p1) {
        
    }
    public static void _go_back_to_place__146(BasicSprite p0) {
        
    }
    public static void _go_to_center__146(BasicSprite p0) {
        
    }
    public static void _go_to_next_lvl__71(BasicSprite p0, long p1) {
        
    }
    public static void _go_up__226(BasicSprite p0) {
        
    }
    public static void _green__377(BasicSprite p0) {
        
    }
    public static void _has_armor__4(BasicSprite p0) {
        
    }
    public static void _impact__27(BasicSprite p0) {
        
    }
    public static void _in_game_input__71(BasicSprite p0, long p1) {
        
    }
    public static void _in_game_menu__39(BasicSprite p0, long p1) {
        
    }
    public static void _inactive_go_out__146(BasicSprite p0, int p1) {
        
    }
    public static void _initAnimation__144(BasicSprite p0) {
        
    }
    public static void _initMoveLevelObjects__44(BasicSprite p0) {
        
    }
    public static void _init__1(BasicSprite p0) {
        
    }
    public static void _init__10(BasicSprite p0) {
        
    }
    public static void _init__144(BasicSprite p0) {
        
    }
    public static void _init__189(BasicSprite p0, int p1, int p2, long p3, long p4) {
        
    }
    public static void _init__212(BasicSprite p0, long p1, int p2, long p3) {
        
    }
    public static void _init__348(BasicSprite p0, long p1, long p2) {
        
    }
    public static void _init__355(BasicSprite p0, int p1, int p2) {
        
    }
    public static void _init__4(BasicSprite p0, long p1) {
        
    }
    public static void _init__52(BasicSprite p0) {
        
    }
    public static void _init__69(BasicSprite p0) {
        
    }
    public static void _init__72(BasicSprite p0) {
        
    }
    public static void _init_globals__71(BasicSprite p0) {
        
    }
    public static void _init_lvl__71(BasicSprite p0) {
        
    }
    public static void _is_exist__348(BasicSprite p0) {
        
    }
    public static void _is_exist__39(BasicSprite p0) {
        
    }
    public static void _is_exists__291(BasicSprite p0) {
        
    }
    public static void _jump__189(BasicSprite p0) {
        
    }
    public static void _jump_away_in_intro__337(BasicSprite p0) {
        
    }
    public static void _kill__390(BasicSprite p0, int p1) {
        
    }
    public static void _levelPressed__146(BasicSprite p0) {
        
    }
    public static void _load_sounds__27(BasicSprite p0) {
        
    }
    public static void _metal_hit__27(BasicSprite p0) {
        
    }
    public static void _mini_fight__27(BasicSprite p0) {
        
    }
    public static void _mirror__109(BasicSprite p0, long p1) {
        
    }
    public static void _moveToLevel__146(BasicSprite p0) {
        
    }
    public static void _move__61(BasicSprite p0, long p1) {
        
    }
    public static void _move__63(BasicSprite p0, long p1) {
        
    }
    public static void _move__88(BasicSprite p0, long p1) {
        
    }
    public static void _new_init__20(BasicSprite p0) {
        
    }
    public static void _next_obstacle__68(BasicSprite p0) {
        
    }
    public static void _nm_stop__146(BasicSprite p0, long p1) {
        
    }
    public static void _onClose__319(BasicSprite p0) {
        
    }
    public static void _onEnterFrame__125(BasicSprite p0, int p1) {
        
    }
    public static void _on_acorn_pickup__69(BasicSprite p0) {
        
    }
    public static void _on_armor_deactivate__352(BasicSprite p0) {
        
    }
    public static void _on_bucks_purchase__19(BasicSprite p0, int p1) {
        
    }
    public static void _on_chicken_exit__78(BasicSprite p0, int p1) {
        
    }
    public static void _on_click__321(BasicSprite p0) {
        
    }
    public static void _on_click__322(BasicSprite p0) {
        
    }
    public static void _on_click__37(BasicSprite p0) {
        
    }
    public static void _on_collsion__258(BasicSprite p0) {
        
    }
    public static void _on_death__79(BasicSprite p0) {
        
    }
    public static void _on_dlg_getmore__19(BasicSprite p0) {
        
    }
    public static void _on_dog_entrance__78(BasicSprite p0) {
        
    }
    public static void _on_done__12(BasicSprite p0) {
        
    }
    public static void _on_drag__348(BasicSprite p0, int p1) {
        
    }
    public static void _on_egg_laying__69(BasicSprite p0) {
        
    }
    public static void _on_entrance__340(BasicSprite p0) {
        
    }
    public static void _on_exit_screen__63(BasicSprite p0) {
        
    }
    public static void _on_force_drop_on_log__76(BasicSprite p0) {
        
    }
    public static void _on_landing__100(BasicSprite p0, int p1) {
        
    }
    public static void _on_landing__189(BasicSprite p0) {
        
    }
    public static void _on_landing__212(BasicSprite p0) {
        
    }
    public static void _on_level_complete__69(BasicSprite p0, long p1) {
        
    }
    public static void _on_lvl_failed__39(BasicSprite p0) {
        
    }
    public static void _on_mini_dog__4(BasicSprite p0, long p1) {
        
    }
    public static void _on_nm_locked__39(BasicSprite p0) {
        
    }
    public static void _on_nm_unlocked__39(BasicSprite p0) {
        
    }
    public static void _on_omega_event__4(BasicSprite p0, long p1, long p2, long p3, long p4, long p5) {
        
    }
    public static void _on_passed_dog__76(BasicSprite p0) {
        
    }
    public static void _on_passed_pit__76(BasicSprite p0) {
        
    }
    public static void _on_pause__2(BasicSprite p0) {
        
    }
    public static void _on_pause__3(BasicSprite p0, long p1) {
        
    }
    public static void _on_pause__4(BasicSprite p0, long p1) {
        
    }
    public static void _on_pause_animation__189(BasicSprite p0, long p1) {
        
    }
    public static void _on_pickup__105(BasicSprite p0) {
        
    }
    public static void _on_portal__4(BasicSprite p0, long p1, long p2, long p3) {
        
    }
    public static void _on_product_purchase__363(BasicSprite p0, int p1, long p2) {
        
    }
    public static void _on_revive__65(BasicSprite p0) {
        
    }
    public static void _on_shuriken_collision__100(BasicSprite p0) {
        
    }
    public static void _on_shuriken_collision__102(BasicSprite p0) {
        
    }
    public static void _on_skip_portal__76(BasicSprite p0) {
        
    }
    public static void _on_spear__76(BasicSprite p0) {
        
    }
    public static void _on_spear_breaking__76(BasicSprite p0) {
        
    }
    public static void _on_start_drag__348(BasicSprite p0, int p1) {
        
    }
    public static void _on_stop__25(BasicSprite p0) {
        
    }
    public static void _on_touch_end__25(BasicSprite p0) {
        
    }
    public static void _on_touch_start__25(BasicSprite p0) {
        
    }
    public static void _on_yes__42(BasicSprite p0) {
        
    }
    public static void _open_mail__19(BasicSprite p0) {
        
    }
    public static void _open_menu__29(BasicSprite p0) {
        
    }
    public static void _play_impact_sound__96(BasicSprite p0) {
        
    }
    public static void _progressUpdate__1(BasicSprite p0, int p1, long p2) {
        
    }
    public static void _pump_once__181(BasicSprite p0) {
        
    }
    public static void _pump_once__345(BasicSprite p0) {
        
    }
    public static void _red__377(BasicSprite p0) {
        
    }
    public static void _reset_position_by_head__111(BasicSprite p0) {
        
    }
    public static void _resume__39(BasicSprite p0) {
        
    }
    public static void _revive__4(BasicSprite p0, long p1) {
        
    }
    public static void _revive__65(BasicSprite p0, int p1) {
        
    }
    public static void _revive__79(BasicSprite p0) {
        
    }
    public static void _save_for_recycle__106(BasicSprite p0) {
        
    }
    public static void _save_for_recycle__151(BasicSprite p0) {
        
    }
    public static void _save_for_recycling__104(BasicSprite p0) {
        
    }
    public static void _save_for_recycling__105(BasicSprite p0) {
        
    }
    public static void _select__146(BasicSprite p0) {
        
    }
    public static void _set_acorn_pickup__68(BasicSprite p0, Integer p1, Integer p2) {
        
    }
    public static void _set_animation__365(BasicSprite p0, int p1) {
        
    }
    public static void _set_fill__14(BasicSprite p0, long p1) {
        
    }
    public static void _set_fill__383(BasicSprite p0, long p1) {
        
    }
    public static void _set_free_video_type__36(BasicSprite p0, int p1) {
        
    }
    public static void _set_g_boost__4(BasicSprite p0, long p1) {
        
    }
    public static void _set_hitbox__4(BasicSprite p0, int p1) {
        
    }
    public static void _set_plants__109(BasicSprite p0) {
        
    }
    public static void _set_pos_on_collision__96(BasicSprite p0, int p1, int p2) {
        
    }
    public static void _set_price__352(BasicSprite p0, int p1) {
        
    }
    public static void _set_segment_testing_values__19(BasicSprite p0) {
        
    }
    public static void _set_speed__226(BasicSprite p0, long p1, long p2) {
        
    }
    public static void _set_speed__229(BasicSprite p0, long p1, long p2) {
        
    }
    public static void _set_speed__230(BasicSprite p0, long p1, long p2) {
        
    }
    public static void _set_speed_factor__74(BasicSprite p0, long p1) {
        
    }
    public static void _set_src_of_shop_on_lvl_end__19(BasicSprite p0) {
        
    }
    public static void _set_text__352(BasicSprite p0, int p1) {
        
    }
    public static void _set_text_by_type__347(BasicSprite p0, int p1) {
        
    }
    public static void _set_value__222(BasicSprite p0, int p1) {
        
    }
    public static void _set_value__66(BasicSprite p0, long p1) {
        
    }
    public static void _shop_enter__19(BasicSprite p0) {
        
    }
    public static void _show_icon__146(BasicSprite p0) {
        
    }
    public static void _show_intro__55(BasicSprite p0) {
        
    }
    public static void _show_intro__56(BasicSprite p0) {
        
    }
    public static void _show_level_complete__78(BasicSprite p0, int p1) {
        
    }
    public static void _show_lvl_target_dlg__69(BasicSprite p0) {
        
    }
    public static void _show_num__361(BasicSprite p0, int p1) {
        
    }
    public static void _start__16(BasicSprite p0) {
        
    }
    public static void _start_moving__52(BasicSprite p0) {
        
    }
    public static void _stop__150(BasicSprite p0) {
        
    }
    public static void _stop__82(BasicSprite p0) {
        
    }
    public static void _sync_hb__100(BasicSprite p0) {
        
    }
    public static void _sync_hb__4(BasicSprite p0) {
        
    }
    public static void _throw_haystack__156(BasicSprite p0) {
        
    }
    public static void _trigger_banner__58(BasicSprite p0, long p1) {
        
    }
    public static void _unfreez__337(BasicSprite p0) {
        
    }
    public static void _upd__265(BasicSprite p0) {
        
    }
    public static void _upd__48(BasicSprite p0) {
        
    }
    public static void _upd__51(BasicSprite p0) {
        
    }
    public static void _upd_lives__66(BasicSprite p0) {
        
    }
    public static void _update__295(BasicSprite p0) {
        
    }
}
