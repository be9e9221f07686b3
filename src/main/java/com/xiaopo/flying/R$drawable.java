/*
 * Maps names to integer IDs for drawable resources, one public static final int per name, so that
 * calling code can refer to a drawable by ID, for example when loading it through the Android
 * resource APIs. The class holds no behavior and no mutable state. Most constants get their value
 * where they are declared. The four sticker_ constants are declared without a value and are
 * assigned once in the static initializer when the class is initialized. Callers only read the
 * fields, and no read depends on any other having happened first.
 */
package com.xiaopo.flying;

/**
 * Final with a private constructor, so this type only serves as a namespace: every member is
 * static, and code reads it as R$drawable.name. Renaming or removing any constant breaks every
 * reference to that name. Changing a value silently changes which drawable a caller gets, because
 * most of these fields are constant variables that the Java compiler copies into the classes that
 * use them.
 */
public final class R$drawable {
  /**
   * Values rise in the same order as the names sorted by character code, one step per entry where
   * the run is unbroken. For example, this entry is 0x7F080007 and the next one,
   * abc_action_bar_item_background_material, is 0x7F080008. All values share the upper half
   * 0x7F08. Runs have gaps further down, so code must never compute one ID from another by adding
   * an offset.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7F080007;
  public static final int abc_action_bar_item_background_material = 0x7F080008;
  public static final int abc_btn_borderless_material = 0x7F080009;
  public static final int abc_btn_check_material = 0x7F08000A;
  public static final int abc_btn_check_material_anim = 0x7F08000B;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7F08000C;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7F08000D;
  public static final int abc_btn_colored_material = 0x7F08000E;
  public static final int abc_btn_default_mtrl_shape = 0x7F08000F;
  public static final int abc_btn_radio_material = 0x7F080010;
  public static final int abc_btn_radio_material_anim = 0x7F080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F080013;
  /**
   * The numeric suffixes in these names (00001, 00012) are only part of each identifier. They have
   * no arithmetic tie to the value: this entry is 0x7F080014 and the next is 0x7F080015, one
   * apart, even though the suffixes differ by eleven.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F080014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F080015;
  public static final int abc_cab_background_internal_bg = 0x7F080016;
  public static final int abc_cab_background_top_material = 0x7F080017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7F080018;
  public static final int abc_control_background_material = 0x7F080019;
  public static final int abc_dialog_material_background = 0x7F08001A;
  public static final int abc_edit_text_material = 0x7F08001B;
  public static final int abc_ic_ab_back_material = 0x7F08001C;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F08001D;
  public static final int abc_ic_clear_material = 0x7F08001E;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F08001F;
  public static final int abc_ic_go_search_api_material = 0x7F080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F080021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F080022;
  public static final int abc_ic_menu_overflow_material = 0x7F080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F080025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7F080026;
  public static final int abc_ic_search_api_material = 0x7F080027;
  public static final int abc_ic_voice_search_api_material = 0x7F080028;
  public static final int abc_item_background_holo_dark = 0x7F080029;
  public static final int abc_item_background_holo_light = 0x7F08002A;
  public static final int abc_list_divider_material = 0x7F08002B;
  public static final int abc_list_divider_mtrl_alpha = 0x7F08002C;
  public static final int abc_list_focused_holo = 0x7F08002D;
  public static final int abc_list_longpressed_holo = 0x7F08002E;
  public static final int abc_list_pressed_holo_dark = 0x7F08002F;
  public static final int abc_list_pressed_holo_light = 0x7F080030;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7F080031;
  public static final int abc_list_selector_background_transition_holo_light = 0x7F080032;
  public static final int abc_list_selector_disabled_holo_dark = 0x7F080033;
  public static final int abc_list_selector_disabled_holo_light = 0x7F080034;
  public static final int abc_list_selector_holo_dark = 0x7F080035;
  public static final int abc_list_selector_holo_light = 0x7F080036;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F080037;
  public static final int abc_popup_background_mtrl_mult = 0x7F080038;
  public static final int abc_ratingbar_indicator_material = 0x7F080039;
  public static final int abc_ratingbar_material = 0x7F08003A;
  public static final int abc_ratingbar_small_material = 0x7F08003B;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F08003C;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F08003D;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F08003E;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7F08003F;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7F080040;
  public static final int abc_seekbar_thumb_material = 0x7F080041;
  public static final int abc_seekbar_tick_mark_material = 0x7F080042;
  public static final int abc_seekbar_track_material = 0x7F080043;
  public static final int abc_spinner_mtrl_am_alpha = 0x7F080044;
  public static final int abc_spinner_textfield_background_material = 0x7F080045;
  public static final int abc_star_black_48dp = 0x7F080046;
  public static final int abc_star_half_black_48dp = 0x7F080047;
  public static final int abc_switch_thumb_material = 0x7F080048;
  public static final int abc_switch_track_mtrl_alpha = 0x7F080049;
  public static final int abc_tab_indicator_material = 0x7F08004A;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7F08004B;
  public static final int abc_text_cursor_material = 0x7F08004C;
  public static final int abc_text_select_handle_left_mtrl = 0x7F08004D;
  public static final int abc_text_select_handle_middle_mtrl = 0x7F08004E;
  public static final int abc_text_select_handle_right_mtrl = 0x7F08004F;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7F080050;
  public static final int abc_textfield_default_mtrl_alpha = 0x7F080051;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F080052;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7F080053;
  public static final int abc_textfield_search_material = 0x7F080054;
  /**
   * Every constant is a plain int. The Java compiler cannot tell these IDs apart from any other
   * int, so passing one where a different kind of ID or a count is expected still compiles. Only
   * the resource lookup at run time shows the mismatch.
   */
  public static final int abc_vector_test = 0x7F080055;
  public static final int avd_hide_password = 0x7F080056;
  public static final int avd_show_password = 0x7F080057;
  /**
   * The first gap in the sequence comes after this entry. It is 0x7F080058 and the next,
   * btn_checkbox_checked_mtrl, is 0x7F080064, so the twelve values 0x7F080058 + 1 through
   * 0x7F080063 have no name in this class. An ID in that range cannot be turned back into a name
   * from here.
   */
  public static final int basecore_dialog_bg = 0x7F080058;
  public static final int btn_checkbox_checked_mtrl = 0x7F080064;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F080065;
  public static final int btn_checkbox_unchecked_mtrl = 0x7F080066;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F080067;
  public static final int btn_radio_off_mtrl = 0x7F080068;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7F080069;
  public static final int btn_radio_on_mtrl = 0x7F08006A;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7F08006B;
  /**
   * Another gap: the previous entry ends at 0x7F08006B and this one starts at 0x7F080090. Names
   * still sort in the same order as values across the jump.
   */
  public static final int design_bottom_navigation_item_background = 0x7F080090;
  public static final int design_fab_background = 0x7F080091;
  public static final int design_ic_visibility = 0x7F080092;
  public static final int design_ic_visibility_off = 0x7F080093;
  public static final int design_password_eye = 0x7F080094;
  public static final int design_snackbar_background = 0x7F080095;
  /**
   * Here the values step unevenly. This entry is 0x7F0800AE and the next is 0x7F0800B8, ten apart,
   * even though the two lines are adjacent.
   */
  public static final int ic_clock_black_24dp = 0x7F0800AE;
  public static final int ic_keyboard_black_24dp = 0x7F0800B8;
  /**
   * The widest jump in this class: from 0x7F0800B8 to 0x7F080301, a difference of 769 − 184 = 585.
   * Tables or arrays indexed by these IDs would be mostly empty, so a map keyed by ID fits better
   * than an array sized by the range.
   */
  public static final int ic_mtrl_checked_circle = 0x7F080301;
  public static final int ic_mtrl_chip_checked_black = 0x7F080302;
  public static final int ic_mtrl_chip_checked_circle = 0x7F080303;
  public static final int ic_mtrl_chip_close_circle = 0x7F080304;
  /**
   * From here the values form one unbroken run up to notify_panel_notification_icon_bg. That run
   * goes from 0x7F08034F to 0x7F08043D, and 0x43D − 0x34F = 1085 − 847 = 238, which matches 239
   * constants on consecutive lines. Inside this run, each entry's value is exactly one more than
   * the line above.
   */
  public static final int ksad_ad_dislike_bottom = 0x7F08034F;
  public static final int ksad_ad_dislike_gray = 0x7F080350;
  public static final int ksad_ad_dislike_white = 0x7F080351;
  public static final int ksad_ad_hand = 0x7F080352;
  public static final int ksad_ad_live_end = 0x7F080353;
  public static final int ksad_api_default_app_icon = 0x7F080354;
  public static final int ksad_arrow_left = 0x7F080355;
  public static final int ksad_author_icon_bg = 0x7F080356;
  public static final int ksad_click_wave_bg = 0x7F080357;
  public static final int ksad_compliance_view_bg = 0x7F080358;
  public static final int ksad_compliance_white_bg = 0x7F080359;
  public static final int ksad_coupon_dialog_action_btn_bg = 0x7F08035A;
  public static final int ksad_coupon_dialog_bg = 0x7F08035B;
  public static final int ksad_default_app_icon = 0x7F08035C;
  public static final int ksad_download_progress_mask_bg = 0x7F08035D;
  public static final int ksad_draw_bottom_bg = 0x7F08035E;
  public static final int ksad_draw_card_close = 0x7F08035F;
  public static final int ksad_draw_card_white_bg = 0x7F080360;
  public static final int ksad_draw_concert_light_bg = 0x7F080361;
  public static final int ksad_draw_convert_light_press = 0x7F080362;
  public static final int ksad_draw_convert_light_unpress = 0x7F080363;
  public static final int ksad_draw_convert_normal_bg = 0x7F080364;
  public static final int ksad_draw_download_progress = 0x7F080365;
  public static final int ksad_feed_app_download_before_bg = 0x7F080366;
  public static final int ksad_feed_download_progress = 0x7F080367;
  public static final int ksad_feed_immerse_image_bg = 0x7F080368;
  public static final int ksad_feed_immerse_video_bg = 0x7F080369;
  public static final int ksad_feed_shake_bg = 0x7F08036A;
  public static final int ksad_feed_webview_bg = 0x7F08036B;
  public static final int ksad_ic_arrow_right = 0x7F08036C;
  public static final int ksad_ic_arrow_right_main_color = 0x7F08036D;
  public static final int ksad_ic_clock = 0x7F08036E;
  public static final int ksad_ic_clock_grey = 0x7F08036F;
  public static final int ksad_ic_default_user_avatar = 0x7F080370;
  public static final int ksad_ic_fire = 0x7F080371;
  public static final int ksad_ic_reflux_recommend = 0x7F080372;
  public static final int ksad_ic_rotate_line = 0x7F080373;
  public static final int ksad_ic_rotate_phone = 0x7F080374;
  public static final int ksad_ic_shake_hand = 0x7F080375;
  public static final int ksad_ic_shake_phone = 0x7F080376;
  public static final int ksad_icon_auto_close = 0x7F080377;
  /**
   * Names that differ only in a trailing digit, such as sweep1 and sweep2, are separate constants
   * with adjacent values, 0x7F080378 and 0x7F080379. A caller that picks one by a computed index
   * must map the index to the constant explicitly, not add it to the first value.
   */
  public static final int ksad_image_player_sweep1 = 0x7F080378;
  public static final int ksad_image_player_sweep2 = 0x7F080379;
  public static final int ksad_install_dialog_bg = 0x7F08037A;
  public static final int ksad_install_tips_bg = 0x7F08037B;
  public static final int ksad_install_tips_bottom_bg = 0x7F08037C;
  public static final int ksad_install_tips_btn_install_bg = 0x7F08037D;
  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7F08037E;
  public static final int ksad_install_tips_ic_close = 0x7F08037F;
  public static final int ksad_interstitail_guide_bg = 0x7F080380;
  public static final int ksad_interstitail_guide_landing_page_bg = 0x7F080381;
  public static final int ksad_interstitial_actionbar_app_progress = 0x7F080382;
  public static final int ksad_interstitial_btn_bg = 0x7F080383;
  public static final int ksad_interstitial_btn_voice = 0x7F080384;
  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7F080385;
  public static final int ksad_interstitial_close = 0x7F080386;
  public static final int ksad_interstitial_guide_button_img = 0x7F080387;
  public static final int ksad_interstitial_guide_button_img_vertical = 0x7F080388;
  public static final int ksad_interstitial_guide_h_bg = 0x7F080389;
  public static final int ksad_interstitial_guide_v_bg = 0x7F08038A;
  public static final int ksad_interstitial_intercept_dialog_bg = 0x7F08038B;
  public static final int ksad_interstitial_left_arrow = 0x7F08038C;
  public static final int ksad_interstitial_left_slide_bg = 0x7F08038D;
  public static final int ksad_interstitial_mute = 0x7F08038E;
  public static final int ksad_interstitial_playable_timer_bg = 0x7F08038F;
  public static final int ksad_interstitial_right_arrow = 0x7F080390;
  public static final int ksad_interstitial_right_slide_bg = 0x7F080391;
  public static final int ksad_interstitial_toast_bg = 0x7F080392;
  public static final int ksad_interstitial_toast_logo = 0x7F080393;
  public static final int ksad_interstitial_unmute = 0x7F080394;
  public static final int ksad_interstitial_video_play = 0x7F080395;
  public static final int ksad_jinniu_light_sweep = 0x7F080396;
  /**
   * Identifiers are matched by their exact spelling, including any repeated prefix such as the one
   * here. A reference written with a single prefix would not compile against this class.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7F080397;
  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7F080398;
  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7F080399;
  public static final int ksad_live_icon_corner_badge_bg = 0x7F08039A;
  public static final int ksad_live_top_back = 0x7F08039B;
  public static final int ksad_logo_bg_big_radius = 0x7F08039C;
  public static final int ksad_logo_gray = 0x7F08039D;
  public static final int ksad_logo_white = 0x7F08039E;
  public static final int ksad_main_color_card_bg = 0x7F08039F;
  public static final int ksad_message_toast_2_bg = 0x7F0803A0;
  public static final int ksad_message_toast_bg = 0x7F0803A1;
  public static final int ksad_native_video_duration_bg = 0x7F0803A2;
  public static final int ksad_navi_back_selector = 0x7F0803A3;
  public static final int ksad_navi_close_selector = 0x7F0803A4;
  public static final int ksad_navigation_back = 0x7F0803A5;
  public static final int ksad_navigation_back_pressed = 0x7F0803A6;
  public static final int ksad_navigation_close = 0x7F0803A7;
  public static final int ksad_navigation_close_pressed = 0x7F0803A8;
  public static final int ksad_notification_control_btn_bg_checked = 0x7F0803A9;
  public static final int ksad_notification_control_btn_bg_unchecked = 0x7F0803AA;
  public static final int ksad_notification_default_icon = 0x7F0803AB;
  public static final int ksad_notification_install_bg = 0x7F0803AC;
  public static final int ksad_notification_progress = 0x7F0803AD;
  public static final int ksad_notification_small_icon = 0x7F0803AE;
  public static final int ksad_page_close = 0x7F0803AF;
  public static final int ksad_photo_video_play_icon_2 = 0x7F0803B0;
  public static final int ksad_play_again_dialog_img = 0x7F0803B1;
  public static final int ksad_play_again_dialog_img_bg = 0x7F0803B2;
  public static final int ksad_playable_pre_tips_bg = 0x7F0803B3;
  public static final int ksad_reward_apk_stars_divider = 0x7F0803B4;
  public static final int ksad_reward_apk_tags_divider = 0x7F0803B5;
  public static final int ksad_reward_call_bg = 0x7F0803B6;
  public static final int ksad_reward_card_bg = 0x7F0803B7;
  public static final int ksad_reward_card_close = 0x7F0803B8;
  public static final int ksad_reward_card_tag_bg = 0x7F0803B9;
  public static final int ksad_reward_card_tag_white_bg = 0x7F0803BA;
  public static final int ksad_reward_deep_task_icon_bg = 0x7F0803BB;
  public static final int ksad_reward_deep_task_view_bg = 0x7F0803BC;
  public static final int ksad_reward_follow_add = 0x7F0803BD;
  public static final int ksad_reward_follow_arrow_down = 0x7F0803BE;
  public static final int ksad_reward_gift = 0x7F0803BF;
  public static final int ksad_reward_install_btn_bg = 0x7F0803C0;
  public static final int ksad_reward_jinniu_close = 0x7F0803C1;
  public static final int ksad_reward_live_action_bottom_bg = 0x7F0803C2;
  public static final int ksad_reward_live_app_download_bg = 0x7F0803C3;
  public static final int ksad_reward_live_download_progress = 0x7F0803C4;
  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7F0803C5;
  public static final int ksad_reward_live_end_bottom_bg = 0x7F0803C6;
  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7F0803C7;
  public static final int ksad_reward_open_land_page_time_bg = 0x7F0803C8;
  public static final int ksad_reward_order_card_coupon_divider = 0x7F0803C9;
  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7F0803CA;
  public static final int ksad_reward_origrin_live_button_bg = 0x7F0803CB;
  public static final int ksad_reward_preload = 0x7F0803CC;
  public static final int ksad_reward_preview_skip_div = 0x7F0803CD;
  public static final int ksad_reward_preview_skip_image = 0x7F0803CE;
  public static final int ksad_reward_red_right_arrow = 0x7F0803CF;
  public static final int ksad_reward_reflux_recommand = 0x7F0803D0;
  public static final int ksad_reward_reflux_title_close = 0x7F0803D1;
  public static final int ksad_reward_step_big_icon_forground = 0x7F0803D2;
  public static final int ksad_reward_step_icon_bg_unchecked = 0x7F0803D3;
  public static final int ksad_reward_step_icon_checked = 0x7F0803D4;
  public static final int ksad_reward_task_dialog_bg = 0x7F0803D5;
  public static final int ksad_sdk_logo = 0x7F0803D6;
  public static final int ksad_seekbar_btn_slider = 0x7F0803D7;
  public static final int ksad_seekbar_btn_slider_gray = 0x7F0803D8;
  public static final int ksad_shake_center_bg = 0x7F0803D9;
  public static final int ksad_shake_layout_bg = 0x7F0803DA;
  public static final int ksad_shake_tips_bg = 0x7F0803DB;
  public static final int ksad_shake_tips_icon_bg = 0x7F0803DC;
  public static final int ksad_skip_view_bg = 0x7F0803DD;
  public static final int ksad_splash_actionbar_bg = 0x7F0803DE;
  public static final int ksad_splash_bg_slide = 0x7F0803DF;
  public static final int ksad_splash_endcard_btn_bg = 0x7F0803E0;
  public static final int ksad_splash_endcard_close = 0x7F0803E1;
  public static final int ksad_splash_endcard_close_bg = 0x7F0803E2;
  public static final int ksad_splash_endcard_giftbox = 0x7F0803E3;
  public static final int ksad_splash_endcard_title = 0x7F0803E4;
  public static final int ksad_splash_float_white_bg = 0x7F0803E5;
  public static final int ksad_splash_hand = 0x7F0803E6;
  public static final int ksad_splash_hand_lb = 0x7F0803E7;
  public static final int ksad_splash_hand_lt = 0x7F0803E8;
  public static final int ksad_splash_hand_rb = 0x7F0803E9;
  public static final int ksad_splash_hand_rt = 0x7F0803EA;
  public static final int ksad_splash_logo = 0x7F0803EB;
  public static final int ksad_splash_logo_bg = 0x7F0803EC;
  public static final int ksad_splash_mute = 0x7F0803ED;
  public static final int ksad_splash_mute_pressed = 0x7F0803EE;
  public static final int ksad_splash_side_bg = 0x7F0803EF;
  public static final int ksad_splash_sound_selector = 0x7F0803F0;
  public static final int ksad_splash_unmute = 0x7F0803F1;
  public static final int ksad_splash_unmute_pressed = 0x7F0803F2;
  public static final int ksad_splash_vplus_close = 0x7F0803F3;
  public static final int ksad_split_mini_video_close_btn = 0x7F0803F4;
  public static final int ksad_star_checked = 0x7F0803F5;
  public static final int ksad_star_half = 0x7F0803F6;
  public static final int ksad_star_unchecked = 0x7F0803F7;
  public static final int ksad_tips_card_bg = 0x7F0803F8;
  public static final int ksad_toast_corner_bg = 0x7F0803F9;
  public static final int ksad_toast_text = 0x7F0803FA;
  public static final int ksad_video_actionbar_app_progress = 0x7F0803FB;
  public static final int ksad_video_actionbar_cover_bg = 0x7F0803FC;
  public static final int ksad_video_actionbar_cover_normal = 0x7F0803FD;
  public static final int ksad_video_actionbar_cover_pressed = 0x7F0803FE;
  public static final int ksad_video_actionbar_h5_bg = 0x7F0803FF;
  public static final int ksad_video_app_12_bg = 0x7F080400;
  public static final int ksad_video_app_16_bg = 0x7F080401;
  public static final int ksad_video_app_20_bg = 0x7F080402;
  public static final int ksad_video_btn_bg = 0x7F080403;
  public static final int ksad_video_closedialog_bg = 0x7F080404;
  public static final int ksad_video_install_bg = 0x7F080405;
  /**
   * Digits in these names are part of the identifier and are unrelated to the value:
   * video_play_165 is 0x7F080406 and video_play_176 is 0x7F080407.
   */
  public static final int ksad_video_play_165 = 0x7F080406;
  public static final int ksad_video_play_176 = 0x7F080407;
  public static final int ksad_video_player_back_btn = 0x7F080408;
  public static final int ksad_video_player_exit_fullscreen_btn = 0x7F080409;
  public static final int ksad_video_player_fullscreen_btn = 0x7F08040A;
  public static final int ksad_video_player_pause_btn = 0x7F08040B;
  public static final int ksad_video_player_pause_center = 0x7F08040C;
  public static final int ksad_video_player_play_btn = 0x7F08040D;
  public static final int ksad_video_progress = 0x7F08040E;
  public static final int ksad_video_progress_normal = 0x7F08040F;
  public static final int ksad_video_reward_deep_task_icon = 0x7F080410;
  public static final int ksad_video_reward_icon = 0x7F080411;
  public static final int ksad_video_skip_icon = 0x7F080412;
  public static final int ksad_video_sound_close = 0x7F080413;
  public static final int ksad_video_sound_open = 0x7F080414;
  public static final int ksad_video_sound_selector = 0x7F080415;
  public static final int ksad_web_exit_intercept_dialog_bg = 0x7F080416;
  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7F080417;
  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7F080418;
  public static final int ksad_web_reward_task_img = 0x7F080419;
  public static final int ksad_web_reward_task_text_bg = 0x7F08041A;
  public static final int ksad_web_tip_bar_close_button = 0x7F08041B;
  /**
   * The unbroken run that began at ksad_ad_dislike_bottom continues through this block to
   * 0x7F08043D. Entries under the live_, material_, mtrl_, navigation_, notification_ and notify_
   * prefixes still follow the same sort order as their values.
   */
  public static final int live_loading_anim = 0x7F08041C;
  public static final int live_loading_background = 0x7F08041D;
  public static final int material_cursor_drawable = 0x7F08041E;
  public static final int material_ic_calendar_black_24dp = 0x7F08041F;
  public static final int material_ic_clear_black_24dp = 0x7F080420;
  public static final int material_ic_edit_black_24dp = 0x7F080421;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F080422;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F080423;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F080424;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F080425;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7F080426;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7F080427;
  public static final int mtrl_dialog_background = 0x7F080428;
  public static final int mtrl_dropdown_arrow = 0x7F080429;
  public static final int mtrl_ic_arrow_drop_down = 0x7F08042A;
  public static final int mtrl_ic_arrow_drop_up = 0x7F08042B;
  public static final int mtrl_ic_cancel = 0x7F08042C;
  public static final int mtrl_ic_error = 0x7F08042D;
  public static final int mtrl_popupmenu_background = 0x7F08042E;
  public static final int mtrl_popupmenu_background_dark = 0x7F08042F;
  public static final int mtrl_tabs_default_indicator = 0x7F080430;
  public static final int navigation_empty_icon = 0x7F080431;
  public static final int notification_action_background = 0x7F080432;
  public static final int notification_bg = 0x7F080433;
  public static final int notification_bg_low = 0x7F080434;
  public static final int notification_bg_low_normal = 0x7F080435;
  public static final int notification_bg_low_pressed = 0x7F080436;
  public static final int notification_bg_normal = 0x7F080437;
  public static final int notification_bg_normal_pressed = 0x7F080438;
  public static final int notification_icon_background = 0x7F080439;
  public static final int notification_template_icon_bg = 0x7F08043A;
  public static final int notification_template_icon_low_bg = 0x7F08043B;
  public static final int notification_tile_bg = 0x7F08043C;
  public static final int notify_panel_notification_icon_bg = 0x7F08043D;
  /**
   * These four fields are blank finals. They get their values only in the static initializer
   * below, so they are not constant variables. Code in other classes reads them from this class at
   * run time instead of holding a copied value. The first read of any of them initializes the
   * class, which runs the static block before the value is returned, so a caller never sees the
   * default 0. Because they are not constant expressions, they cannot be used as switch case
   * labels or as annotation element values, unlike the other constants here.
   */
  public static final int sticker_ic_close_white_18dp;
  public static final int sticker_ic_flip_white_18dp;
  public static final int sticker_ic_scale_white_18dp;
  public static final int sticker_transparent_background;
  /**
   * A gap of seven unnamed values sits before this entry. The sticker_ constants end at
   * 0x7F0804B7, and this one is 0x7F0804BF, so 0x7F0804B8 through 0x7F0804BE have no name here.
   */
  public static final int test_custom_background = 0x7F0804BF;
  /**
   * A single value, 0x7F0804C0, is skipped between the previous entry, 0x7F0804BF, and this one,
   * 0x7F0804C1.
   */
  public static final int tooltip_frame_dark = 0x7F0804C1;
  public static final int tooltip_frame_light = 0x7F0804C2;
  /**
   * The last run is unbroken from 0x7F0804C3 to 0x7F0804D4. That is 1236 − 1219 = 17 steps,
   * matching 18 constants on consecutive lines. Names beginning tt_ sort ahead of those beginning
   * ttdownloader because the underscore, code 0x5F, is lower than the letter d, code 0x64. The
   * order of names and the order of values therefore agree across the change of prefix.
   */
  public static final int tt_appdownloader_action_bg = 0x7F0804C3;
  public static final int tt_appdownloader_action_new_bg = 0x7F0804C4;
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7F0804C5;
  public static final int tt_appdownloader_detail_download_success_bg = 0x7F0804C6;
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7F0804C7;
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7F0804C8;
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7F0804C9;
  /**
   * This prefix carries on the same unbroken run, stepping from 0x7F0804C9 on the line above to
   * 0x7F0804CA here.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7F0804CA;
  public static final int ttdownloader_bg_appinfo_dialog = 0x7F0804CB;
  public static final int ttdownloader_bg_button_blue_corner = 0x7F0804CC;
  public static final int ttdownloader_bg_kllk_btn1 = 0x7F0804CD;
  public static final int ttdownloader_bg_kllk_btn2 = 0x7F0804CE;
  public static final int ttdownloader_bg_transparent = 0x7F0804CF;
  public static final int ttdownloader_bg_white_corner = 0x7F0804D0;
  public static final int ttdownloader_dash_line = 0x7F0804D1;
  public static final int ttdownloader_icon_back_arrow = 0x7F0804D2;
  public static final int ttdownloader_icon_download = 0x7F0804D3;
  /**
   * The highest value in this class is 0x7F0804D4. Any drawable ID above it, or in one of the gaps
   * noted above, has no named constant here.
   */
  public static final int ttdownloader_icon_yes = 0x7F0804D4;

  static {
    // Java requires each blank static final to be assigned exactly once before the static
    // initializer finishes. Leaving out one of these four lines, or assigning a field twice, is a
    // compile error. The values 0x7F0804B4 through 0x7F0804B7 are consecutive and fall between
    // notify_panel_notification_icon_bg (0x7F08043D) and test_custom_background (0x7F0804BF). This
    // fits the alphabetical order of the names, even though they are assigned here rather than at
    // their declarations.
    sticker_ic_close_white_18dp = 0x7F0804B4;
    sticker_ic_flip_white_18dp = 0x7F0804B5;
    sticker_ic_scale_white_18dp = 0x7F0804B6;
    sticker_transparent_background = 0x7F0804B7;
  }

  /**
   * Private and empty, so code outside this class cannot create an instance. Since the class is
   * also final, no subclass can add a constructor. The only way to use this type is through its
   * static fields.
   */
  private R$drawable() {}
}
