/*
 * Maps each named drawable to a fixed int identifier, held as public static final fields of one
 * class that cannot be instantiated. There is no shared mutable state and no call order to
 * respect: code reads a field and passes the int wherever a drawable identifier is expected. Every
 * value shown is distinct and the values strictly rise in declaration order, though not always by
 * one. Because each field is a compile-time constant, Java copies the value into every class that
 * reads it, so editing a number here changes only classes compiled against the new value.
 */
package com.huantansheng.easyphotos;

/**
 * Being final, the class cannot be subclassed, so no subtype can add or shadow identifiers. Fields
 * alone make up its contract: each name is the lookup key and each int is the value handed on.
 */
public final class R$drawable {
    /**
     * The first 63 constants run without gaps, from 2131230739 on this line to 2131230801 for
     * abc_spinner_textfield_background_material. That is 801 minus 739 plus one, which gives 63
     * values for 63 fields.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230739;
    public static final int abc_action_bar_item_background_material = 2131230740;
    public static final int abc_btn_borderless_material = 2131230741;
    public static final int abc_btn_check_material = 2131230742;
    public static final int abc_btn_check_material_anim = 2131230743;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230744;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230745;
    public static final int abc_btn_colored_material = 2131230746;
    public static final int abc_btn_default_mtrl_shape = 2131230747;
    public static final int abc_btn_radio_material = 2131230748;
    public static final int abc_btn_radio_material_anim = 2131230749;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230750;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230751;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230752;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230753;
    public static final int abc_cab_background_internal_bg = 2131230754;
    public static final int abc_cab_background_top_material = 2131230755;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230756;
    public static final int abc_control_background_material = 2131230757;
    public static final int abc_dialog_material_background = 2131230758;
    public static final int abc_edit_text_material = 2131230759;
    public static final int abc_ic_ab_back_material = 2131230760;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230761;
    public static final int abc_ic_clear_material = 2131230762;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230763;
    public static final int abc_ic_go_search_api_material = 2131230764;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230765;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230766;
    public static final int abc_ic_menu_overflow_material = 2131230767;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230768;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230769;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230770;
    public static final int abc_ic_search_api_material = 2131230771;
    public static final int abc_ic_voice_search_api_material = 2131230772;
    public static final int abc_item_background_holo_dark = 2131230773;
    public static final int abc_item_background_holo_light = 2131230774;
    public static final int abc_list_divider_material = 2131230775;
    public static final int abc_list_divider_mtrl_alpha = 2131230776;
    public static final int abc_list_focused_holo = 2131230777;
    public static final int abc_list_longpressed_holo = 2131230778;
    public static final int abc_list_pressed_holo_dark = 2131230779;
    public static final int abc_list_pressed_holo_light = 2131230780;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230781;
    public static final int abc_list_selector_background_transition_holo_light = 2131230782;
    public static final int abc_list_selector_disabled_holo_dark = 2131230783;
    public static final int abc_list_selector_disabled_holo_light = 2131230784;
    public static final int abc_list_selector_holo_dark = 2131230785;
    public static final int abc_list_selector_holo_light = 2131230786;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230787;
    public static final int abc_popup_background_mtrl_mult = 2131230788;
    public static final int abc_ratingbar_indicator_material = 2131230789;
    public static final int abc_ratingbar_material = 2131230790;
    public static final int abc_ratingbar_small_material = 2131230791;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230792;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230793;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230794;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230795;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230796;
    public static final int abc_seekbar_thumb_material = 2131230797;
    public static final int abc_seekbar_tick_mark_material = 2131230798;
    public static final int abc_seekbar_track_material = 2131230799;
    public static final int abc_spinner_mtrl_am_alpha = 2131230800;
    public static final int abc_spinner_textfield_background_material = 2131230801;
    /**
     * The sequence skips here, from 2131230801 to 2131230804, and again after
     * abc_text_cursor_material, from 2131230808 to 2131230812. Code must never compute an
     * identifier by adding an offset to a neighbouring field, since those sums would land on
     * values no field holds.
     */
    public static final int abc_switch_thumb_material = 2131230804;
    public static final int abc_switch_track_mtrl_alpha = 2131230805;
    public static final int abc_tab_indicator_material = 2131230806;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230807;
    public static final int abc_text_cursor_material = 2131230808;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230812;
    public static final int abc_textfield_default_mtrl_alpha = 2131230813;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230814;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230815;
    public static final int abc_textfield_search_material = 2131230816;
    public static final int abc_vector_test = 2131230817;
    /**
     * These two fields are consecutive, at 2131230818 and 2131230819. As with every constant here,
     * only the exact value assigned is meaningful; its distance from the neighbouring fields
     * carries no information.
     */
    public static final int avd_hide_password = 2131230818;
    public static final int avd_show_password = 2131230819;
    /**
     * The fields whose names end in easy_photos start here and recur among the ic_ entries below.
     * Their values interleave with the other groups in one ascending sequence rather than forming
     * a separate numeric range, so no numeric test can tell whether an identifier belongs to this
     * set.
     */
    public static final int bg_dialog_album_items_background_easy_photos = 2131230821;
    public static final int bg_dialog_loading_easy_photos = 2131230822;
    public static final int bg_menu_done_easy_photos = 2131230823;
    public static final int bg_second_level_menu_easy_photos = 2131230824;
    public static final int bg_seek_bar_alpha_easy_photos = 2131230825;
    public static final int bg_select_false_easy_photos = 2131230826;
    public static final int bg_select_false_unable_easy_photos = 2131230827;
    public static final int bg_select_true_easy_photos = 2131230828;
    public static final int bg_selected_frame_easy_photos = 2131230829;
    public static final int bg_selected_frame_puzzle_easy_photos = 2131230830;
    public static final int bg_text_sticker_editor_easy_photos = 2131230831;
    /**
     * Values climb by one from 2131230832 to 2131230839 across these eight fields. That adjacency
     * is a property of the current numbers only; no code should depend on it.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230832;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230833;
    public static final int btn_checkbox_unchecked_mtrl = 2131230834;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230835;
    public static final int btn_radio_off_mtrl = 2131230836;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230837;
    public static final int btn_radio_on_mtrl = 2131230838;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230839;
    /**
     * The numbering jumps from 2131230839 to 2131230846 before this group and from 2131230850 to
     * 2131230854 after it. Both gaps show that a constant's value cannot be predicted from the one
     * declared before it.
     */
    public static final int design_fab_background = 2131230846;
    public static final int design_ic_visibility = 2131230847;
    public static final int design_ic_visibility_off = 2131230848;
    public static final int design_password_eye = 2131230849;
    public static final int design_snackbar_background = 2131230850;
    /**
     * The ic_ fields run from 2131230854 to 2131230902, with breaks after 2131230858 and
     * 2131230872. The ic_delete_easyy_photos and ic_yelow_easy_photos identifiers must be
     * referenced exactly as spelled, because the field name is the only way other code reaches its
     * value.
     */
    public static final int ic_album_item_choose_easy_photos = 2131230854;
    public static final int ic_album_items_name_easy_photos = 2131230855;
    public static final int ic_arrow_back_easy_photos = 2131230856;
    public static final int ic_arrow_down_easy_photos = 2131230857;
    public static final int ic_arrow_up_easy_photos = 2131230858;
    public static final int ic_black_easy_photos = 2131230869;
    public static final int ic_blue_easy_photos = 2131230870;
    public static final int ic_camera_easy_photos = 2131230871;
    public static final int ic_clear_easy_photos = 2131230872;
    public static final int ic_cyan_easy_photos = 2131230874;
    public static final int ic_delete_easyy_photos = 2131230875;
    public static final int ic_edit_easy_photos = 2131230876;
    public static final int ic_gray_easy_photos = 2131230877;
    public static final int ic_green_easy_photos = 2131230878;
    /**
     * These fields sit inside the ic_ range at 2131230882 to 2131230885. Their values fall between
     * those of ic_green_easy_photos and ic_notifications_easy_photos, which keeps the whole list
     * in strictly rising numeric order.
     */
    public static final int ic_mtrl_checked_circle = 2131230882;
    public static final int ic_mtrl_chip_checked_black = 2131230883;
    public static final int ic_mtrl_chip_checked_circle = 2131230884;
    public static final int ic_mtrl_chip_close_circle = 2131230885;
    public static final int ic_notifications_easy_photos = 2131230886;
    public static final int ic_orange_easy_photos = 2131230887;
    public static final int ic_play_easy_photos = 2131230888;
    public static final int ic_purple_easy_photos = 2131230889;
    public static final int ic_puzzle_corner_easy_photos = 2131230890;
    public static final int ic_puzzle_flip_easy_photos = 2131230891;
    public static final int ic_puzzle_mirror_easy_photos = 2131230892;
    public static final int ic_puzzle_padding_easy_photos = 2131230893;
    public static final int ic_puzzle_replace_easy_photos = 2131230894;
    public static final int ic_puzzle_rotate_easy_photos = 2131230895;
    public static final int ic_red_easy_photos = 2131230896;
    public static final int ic_selector_easy_photos = 2131230898;
    public static final int ic_selector_true_easy_photos = 2131230899;
    public static final int ic_settings_easy_photos = 2131230900;
    public static final int ic_white_easy_photos = 2131230901;
    public static final int ic_yelow_easy_photos = 2131230902;
    /**
     * The largest jump in the class happens here, from 2131230902 to 2131231199, a difference of
     * 297. A value inside that span matches none of these fields.
     */
    public static final int mtrl_dialog_background = 2131231199;
    public static final int mtrl_dropdown_arrow = 2131231200;
    public static final int mtrl_ic_arrow_drop_down = 2131231201;
    public static final int mtrl_ic_arrow_drop_up = 2131231202;
    public static final int mtrl_ic_cancel = 2131231203;
    public static final int mtrl_ic_error = 2131231204;
    /**
     * The value 2131231205 is skipped between mtrl_ic_error and this field. The two popupmenu
     * fields then continue consecutively.
     */
    public static final int mtrl_popupmenu_background = 2131231206;
    public static final int mtrl_popupmenu_background_dark = 2131231207;
    public static final int mtrl_tabs_default_indicator = 2131231208;
    public static final int navigation_empty_icon = 2131231209;
    /**
     * From navigation_empty_icon at 2131231209 through progress_bar_easy_photos at 2131231222, the
     * values run unbroken for 14 fields.
     */
    public static final int notification_action_background = 2131231210;
    public static final int notification_bg = 2131231211;
    public static final int notification_bg_low = 2131231212;
    public static final int notification_bg_low_normal = 2131231213;
    public static final int notification_bg_low_pressed = 2131231214;
    public static final int notification_bg_normal = 2131231215;
    public static final int notification_bg_normal_pressed = 2131231216;
    public static final int notification_icon_background = 2131231217;
    public static final int notification_template_icon_bg = 2131231218;
    public static final int notification_template_icon_low_bg = 2131231219;
    public static final int notification_tile_bg = 2131231220;
    public static final int notify_panel_notification_icon_bg = 2131231221;
    public static final int progress_bar_easy_photos = 2131231222;
    /**
     * Another jump happens here, from 2131231222 to 2131231328, and the last four fields are then
     * consecutive. The final value, 2131231331, stays below the int maximum of 2147483647, so
     * every identifier fits in a signed int without overflow.
     */
    public static final int test_custom_background = 2131231328;
    public static final int thumb_seek_bar_alpha_easy_photos = 2131231329;
    public static final int tooltip_frame_dark = 2131231330;
    public static final int tooltip_frame_light = 2131231331;

    /**
     * With the constructor private, no code outside this class can create an instance. The fields
     * are static, so every read goes through the class name and no object state is involved.
     */
    private R$drawable() {
    }
}
