package com.fenrelia.gg.sdk;

/** The ad SDK's resource ids, one nested class per resource type. */
public final class R {
  /**
   * Holds one int resource id per drawable, in the Android aapt id format 0xPPTTEEEE: the high byte
   * is the package, the next byte the resource type, and the low 16 bits the entry index. Every
   * constant here has the same 0x7f07 prefix, so only the entry index tells them apart. The names
   * run in alphabetical order and the ids rise with them. Code should pass these values to resource
   * lookups exactly as they are and never build one by hand.
   */
  public static final class drawable {
    /**
     * Worked example: 0x7f070006 splits into package 0x7f, type 0x07 and entry 0x0006. Each
     * following constant in this first run adds one to the entry, up to 0x005b at abc_vector_test.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  
    public static final int abc_action_bar_item_background_material = 0x7f070007;
  
    public static final int abc_btn_borderless_material = 0x7f070008;
  
    public static final int abc_btn_check_material = 0x7f070009;
  
    public static final int abc_btn_check_material_anim = 0x7f07000a;
  
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  
    public static final int abc_btn_colored_material = 0x7f07000d;
  
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  
    public static final int abc_btn_radio_material = 0x7f07000f;
  
    public static final int abc_btn_radio_material_anim = 0x7f070010;
  
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  
    public static final int abc_cab_background_internal_bg = 0x7f070015;
  
    public static final int abc_cab_background_top_material = 0x7f070016;
  
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  
    public static final int abc_control_background_material = 0x7f070018;
  
    public static final int abc_dialog_material_background = 0x7f070019;
  
    public static final int abc_edit_text_material = 0x7f07001a;
  
    public static final int abc_ic_ab_back_material = 0x7f07001b;
  
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  
    public static final int abc_ic_clear_material = 0x7f07001d;
  
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
  
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
  
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  
    public static final int abc_ic_search_api_material = 0x7f070026;
  
    public static final int abc_ic_star_black_16dp = 0x7f070027;
  
    public static final int abc_ic_star_black_36dp = 0x7f070028;
  
    public static final int abc_ic_star_black_48dp = 0x7f070029;
  
    public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
  
    public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
  
    public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
  
    public static final int abc_ic_voice_search_api_material = 0x7f07002d;
  
    public static final int abc_item_background_holo_dark = 0x7f07002e;
  
    public static final int abc_item_background_holo_light = 0x7f07002f;
  
    public static final int abc_list_divider_material = 0x7f070030;
  
    public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
  
    public static final int abc_list_focused_holo = 0x7f070032;
  
    public static final int abc_list_longpressed_holo = 0x7f070033;
  
    public static final int abc_list_pressed_holo_dark = 0x7f070034;
  
    public static final int abc_list_pressed_holo_light = 0x7f070035;
  
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
  
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
  
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
  
    public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
  
    public static final int abc_list_selector_holo_dark = 0x7f07003a;
  
    public static final int abc_list_selector_holo_light = 0x7f07003b;
  
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
  
    public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
  
    public static final int abc_ratingbar_indicator_material = 0x7f07003e;
  
    public static final int abc_ratingbar_material = 0x7f07003f;
  
    public static final int abc_ratingbar_small_material = 0x7f070040;
  
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
  
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
  
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
  
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
  
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
  
    public static final int abc_seekbar_thumb_material = 0x7f070046;
  
    public static final int abc_seekbar_tick_mark_material = 0x7f070047;
  
    public static final int abc_seekbar_track_material = 0x7f070048;
  
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
  
    public static final int abc_spinner_textfield_background_material = 0x7f07004a;
  
    public static final int abc_switch_thumb_material = 0x7f07004b;
  
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
  
    public static final int abc_tab_indicator_material = 0x7f07004d;
  
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
  
    public static final int abc_text_cursor_material = 0x7f07004f;
  
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
  
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
  
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
  
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
  
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
  
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
  
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
  
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
  
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
  
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
  
    public static final int abc_textfield_search_material = 0x7f07005a;
  
    public static final int abc_vector_test = 0x7f07005b;
  
    /**
     * The ids are not contiguous. The abc_ run ends at entry 0x005b and btn_ starts at 0x007b. Code
     * must not reach a drawable by adding an offset to a known id or by looping over a numeric
     * range. Use the named constant.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f07007b;
  
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07007c;
  
    public static final int btn_checkbox_unchecked_mtrl = 0x7f07007d;
  
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07007e;
  
    /**
     * The entry index skips 0x007f between btn_checkbox_unchecked_to_checked_mtrl_animation and
     * btn_radio_off_mtrl. This is another reason not to treat neighbouring constants as consecutive
     * integers.
     */
    public static final int btn_radio_off_mtrl = 0x7f070080;
  
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070081;
  
    public static final int btn_radio_on_mtrl = 0x7f070082;
  
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070083;
  
    /**
     * The gdt_ entries sit in their own contiguous run, 0x00bb through 0x00d6. Their position
     * depends only on where their names sort among all drawables. Adding or removing any drawable
     * that sorts earlier can shift every id below it.
     */
    public static final int gdt_ic_back = 0x7f0700bb;
  
    public static final int gdt_ic_browse = 0x7f0700bc;
  
    public static final int gdt_ic_download = 0x7f0700bd;
  
    public static final int gdt_ic_enter_fullscreen = 0x7f0700be;
  
    public static final int gdt_ic_exit_fullscreen = 0x7f0700bf;
  
    public static final int gdt_ic_express_back_to_port = 0x7f0700c0;
  
    public static final int gdt_ic_express_close = 0x7f0700c1;
  
    public static final int gdt_ic_express_enter_fullscreen = 0x7f0700c2;
  
    public static final int gdt_ic_express_pause = 0x7f0700c3;
  
    public static final int gdt_ic_express_play = 0x7f0700c4;
  
    public static final int gdt_ic_express_volume_off = 0x7f0700c5;
  
    public static final int gdt_ic_express_volume_on = 0x7f0700c6;
  
    public static final int gdt_ic_gesture_arrow_down = 0x7f0700c7;
  
    public static final int gdt_ic_gesture_arrow_right = 0x7f0700c8;
  
    public static final int gdt_ic_gesture_hand = 0x7f0700c9;
  
    public static final int gdt_ic_native_back = 0x7f0700ca;
  
    public static final int gdt_ic_native_download = 0x7f0700cb;
  
    public static final int gdt_ic_native_volume_off = 0x7f0700cc;
  
    public static final int gdt_ic_native_volume_on = 0x7f0700cd;
  
    public static final int gdt_ic_pause = 0x7f0700ce;
  
    public static final int gdt_ic_play = 0x7f0700cf;
  
    public static final int gdt_ic_progress_thumb_normal = 0x7f0700d0;
  
    public static final int gdt_ic_replay = 0x7f0700d1;
  
    public static final int gdt_ic_seekbar_background = 0x7f0700d2;
  
    public static final int gdt_ic_seekbar_progress = 0x7f0700d3;
  
    public static final int gdt_ic_video_detail_close = 0x7f0700d4;
  
    public static final int gdt_ic_volume_off = 0x7f0700d5;
  
    public static final int gdt_ic_volume_on = 0x7f0700d6;
  
    /**
     * This block starts at entry 0x014c, far after the gdt_ run. That shows the table is numbered
     * across more drawables than this class lists.
     */
    public static final int notification_action_background = 0x7f07014c;
  
    public static final int notification_bg = 0x7f07014d;
  
    public static final int notification_bg_low = 0x7f07014e;
  
    public static final int notification_bg_low_normal = 0x7f07014f;
  
    public static final int notification_bg_low_pressed = 0x7f070150;
  
    public static final int notification_bg_normal = 0x7f070151;
  
    public static final int notification_bg_normal_pressed = 0x7f070152;
  
    public static final int notification_icon_background = 0x7f070153;
  
    public static final int notification_template_icon_bg = 0x7f070154;
  
    public static final int notification_template_icon_low_bg = 0x7f070155;
  
    public static final int notification_tile_bg = 0x7f070156;
  
    public static final int notify_panel_notification_icon_bg = 0x7f070157;
  
    /**
     * The tooltip_, tr_, tt_ and ttdownloader_ names continue as a single unbroken run from 0x02c4
     * to 0x0352. Within that run each constant is exactly one more than the one before it.
     */
    public static final int tooltip_frame_dark = 0x7f0702c4;
  
    public static final int tooltip_frame_light = 0x7f0702c5;
  
    /**
     * This name carries a tr_ prefix rather than tt_. It still falls into the same numeric run,
     * because ids follow alphabetical order and not any grouping by prefix.
     */
    public static final int tr_ad_sdk_tt_rectangle_bt_bg = 0x7f0702c6;
  
    public static final int tt_ad_backup_bk = 0x7f0702c7;
  
    public static final int tt_ad_backup_bk2 = 0x7f0702c8;
  
    public static final int tt_ad_cover_btn_begin_bg = 0x7f0702c9;
  
    public static final int tt_ad_cover_btn_draw_begin_bg = 0x7f0702ca;
  
    public static final int tt_ad_download_progress_bar_horizontal = 0x7f0702cb;
  
    public static final int tt_ad_logo = 0x7f0702cc;
  
    public static final int tt_ad_logo_background = 0x7f0702cd;
  
    public static final int tt_ad_logo_new = 0x7f0702ce;
  
    public static final int tt_ad_logo_small = 0x7f0702cf;
  
    public static final int tt_ad_skip_btn_bg = 0x7f0702d0;
  
    public static final int tt_adinfo_dialog_corner_bg = 0x7f0702d1;
  
    public static final int tt_adx_logo_bg = 0x7f0702d2;
  
    public static final int tt_app_detail_back_btn = 0x7f0702d3;
  
    public static final int tt_app_detail_bg = 0x7f0702d4;
  
    public static final int tt_app_detail_black = 0x7f0702d5;
  
    public static final int tt_app_detail_info = 0x7f0702d6;
  
    public static final int tt_appdownloader_action_bg = 0x7f0702d7;
  
    public static final int tt_appdownloader_action_new_bg = 0x7f0702d8;
  
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0702d9;
  
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f0702da;
  
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0702db;
  
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0702dc;
  
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0702dd;
  
    public static final int tt_back_video = 0x7f0702de;
  
    public static final int tt_backup_btn_1 = 0x7f0702df;
  
    public static final int tt_backup_btn_2 = 0x7f0702e0;
  
    public static final int tt_browser_download_selector = 0x7f0702e1;
  
    public static final int tt_browser_progress_style = 0x7f0702e2;
  
    public static final int tt_circle_solid_mian = 0x7f0702e3;
  
    public static final int tt_close_move_detail = 0x7f0702e4;
  
    public static final int tt_close_move_details_normal = 0x7f0702e5;
  
    public static final int tt_close_move_details_pressed = 0x7f0702e6;
  
    public static final int tt_comment_tv = 0x7f0702e7;
  
    public static final int tt_common_download_bg = 0x7f0702e8;
  
    public static final int tt_common_download_btn_bg = 0x7f0702e9;
  
    public static final int tt_custom_dialog_bg = 0x7f0702ea;
  
    public static final int tt_custom_dialog_loading_bg = 0x7f0702eb;
  
    public static final int tt_detail_video_btn_bg = 0x7f0702ec;
  
    /**
     * Names such as tt_dislike_bottom_seletor and tt_dislike_cancle_bg_selector are the resource
     * names as they stand. The spelling must match the resource file exactly, or the id lookup at
     * build time will not resolve to this constant.
     */
    public static final int tt_dislike_bottom_seletor = 0x7f0702ed;
  
    public static final int tt_dislike_cancle_bg_selector = 0x7f0702ee;
  
    public static final int tt_dislike_dialog_bg = 0x7f0702ef;
  
    public static final int tt_dislike_flowlayout_tv_bg = 0x7f0702f0;
  
    public static final int tt_dislike_icon = 0x7f0702f1;
  
    public static final int tt_dislike_icon2 = 0x7f0702f2;
  
    public static final int tt_dislike_icon_inter_night = 0x7f0702f3;
  
    public static final int tt_dislike_icon_night = 0x7f0702f4;
  
    public static final int tt_dislike_middle_seletor = 0x7f0702f5;
  
    public static final int tt_dislike_son_tag = 0x7f0702f6;
  
    public static final int tt_dislike_top_bg = 0x7f0702f7;
  
    public static final int tt_dislike_top_seletor = 0x7f0702f8;
  
    public static final int tt_download_btn_bg = 0x7f0702f9;
  
    public static final int tt_download_corner_bg = 0x7f0702fa;
  
    public static final int tt_download_dialog_btn_bg = 0x7f0702fb;
  
    public static final int tt_draw_back_bg = 0x7f0702fc;
  
    public static final int tt_enlarge_video = 0x7f0702fd;
  
    public static final int tt_forward_video = 0x7f0702fe;
  
    public static final int tt_install_bk = 0x7f0702ff;
  
    public static final int tt_install_btn_bk = 0x7f070300;
  
    public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f070301;
  
    public static final int tt_leftbackicon_selector = 0x7f070302;
  
    public static final int tt_leftbackicon_selector_for_dark = 0x7f070303;
  
    public static final int tt_lefterbackicon_titlebar = 0x7f070304;
  
    public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f070305;
  
    public static final int tt_lefterbackicon_titlebar_press = 0x7f070306;
  
    public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f070307;
  
    public static final int tt_mute = 0x7f070308;
  
    public static final int tt_mute_btn_bg = 0x7f070309;
  
    public static final int tt_new_pause_video = 0x7f07030a;
  
    public static final int tt_new_pause_video_press = 0x7f07030b;
  
    public static final int tt_new_play_video = 0x7f07030c;
  
    public static final int tt_normalscreen_loading = 0x7f07030d;
  
    public static final int tt_open_app_detail_download_btn_bg = 0x7f07030e;
  
    public static final int tt_open_app_detail_list_item = 0x7f07030f;
  
    public static final int tt_play_again = 0x7f070310;
  
    public static final int tt_play_movebar_textpage = 0x7f070311;
  
    public static final int tt_playable_btn_bk = 0x7f070312;
  
    public static final int tt_playable_l_logo = 0x7f070313;
  
    public static final int tt_playable_progress_style = 0x7f070314;
  
    public static final int tt_refreshing_video_textpage = 0x7f070315;
  
    public static final int tt_refreshing_video_textpage_normal = 0x7f070316;
  
    public static final int tt_refreshing_video_textpage_pressed = 0x7f070317;
  
    public static final int tt_reward_countdown_bg = 0x7f070318;
  
    public static final int tt_reward_dislike_icon = 0x7f070319;
  
    public static final int tt_reward_full_new_bar_bg = 0x7f07031a;
  
    public static final int tt_reward_full_new_bar_btn_bg = 0x7f07031b;
  
    public static final int tt_reward_full_video_backup_btn_bg = 0x7f07031c;
  
    public static final int tt_reward_video_download_btn_bg = 0x7f07031d;
  
    public static final int tt_right_arrow = 0x7f07031e;
  
    public static final int tt_seek_progress = 0x7f07031f;
  
    public static final int tt_seek_thumb = 0x7f070320;
  
    public static final int tt_seek_thumb_fullscreen = 0x7f070321;
  
    public static final int tt_seek_thumb_fullscreen_press = 0x7f070322;
  
    /**
     * The selector entry and the plain, pressed and fullscreen thumb entries around it each have
     * their own id. Passing the id of one state image where the selector id is expected gives a
     * drawable that no longer reacts to view state.
     */
    public static final int tt_seek_thumb_fullscreen_selector = 0x7f070323;
  
    public static final int tt_seek_thumb_normal = 0x7f070324;
  
    public static final int tt_seek_thumb_press = 0x7f070325;
  
    public static final int tt_shadow_btn_back = 0x7f070326;
  
    public static final int tt_shadow_btn_back_withoutnight = 0x7f070327;
  
    public static final int tt_shadow_fullscreen_top = 0x7f070328;
  
    public static final int tt_shadow_lefterback_titlebar = 0x7f070329;
  
    public static final int tt_shadow_lefterback_titlebar_press = 0x7f07032a;
  
    public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f07032b;
  
    public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f07032c;
  
    public static final int tt_shrink_fullscreen = 0x7f07032d;
  
    public static final int tt_shrink_video = 0x7f07032e;
  
    public static final int tt_skip_text_bg = 0x7f07032f;
  
    public static final int tt_splash_ad_backup_bg = 0x7f070330;
  
    public static final int tt_splash_ad_backup_btn_bg = 0x7f070331;
  
    public static final int tt_splash_click_bar_go = 0x7f070332;
  
    public static final int tt_splash_click_bar_style = 0x7f070333;
  
    public static final int tt_splash_mute = 0x7f070334;
  
    public static final int tt_splash_unmute = 0x7f070335;
  
    public static final int tt_star_empty_bg = 0x7f070336;
  
    public static final int tt_star_full_bg = 0x7f070337;
  
    public static final int tt_stop_movebar_textpage = 0x7f070338;
  
    public static final int tt_suggestion_logo = 0x7f070339;
  
    public static final int tt_titlebar_close_drawable = 0x7f07033a;
  
    public static final int tt_titlebar_close_for_dark = 0x7f07033b;
  
    public static final int tt_titlebar_close_press = 0x7f07033c;
  
    public static final int tt_titlebar_close_press_for_dark = 0x7f07033d;
  
    public static final int tt_titlebar_close_seletor = 0x7f07033e;
  
    public static final int tt_titlebar_close_seletor_for_dark = 0x7f07033f;
  
    public static final int tt_unmute = 0x7f070340;
  
    public static final int tt_video_black_desc_gradient = 0x7f070341;
  
    public static final int tt_video_close_drawable = 0x7f070342;
  
    public static final int tt_video_loading_progress_bar = 0x7f070343;
  
    public static final int tt_video_progress_drawable = 0x7f070344;
  
    public static final int tt_video_traffic_continue_play_bg = 0x7f070345;
  
    public static final int tt_white_lefterbackicon_titlebar = 0x7f070346;
  
    public static final int tt_white_lefterbackicon_titlebar_press = 0x7f070347;
  
    /**
     * Last entry, 0x0352. Because every field is static final int with a constant initializer, javac
     * copies the value straight into any class that uses it. If these numbers change, every caller
     * compiled against the old class keeps the stale id until it is recompiled as well.
     */
    public static final int ttdownloader_bg_appinfo_btn = 0x7f070348;
  
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f070349;
  
    public static final int ttdownloader_bg_button_blue_corner = 0x7f07034a;
  
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f07034b;
  
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f07034c;
  
    public static final int ttdownloader_bg_transparent = 0x7f07034d;
  
    public static final int ttdownloader_bg_white_corner = 0x7f07034e;
  
    public static final int ttdownloader_dash_line = 0x7f07034f;
  
    public static final int ttdownloader_icon_back_arrow = 0x7f070350;
  
    public static final int ttdownloader_icon_download = 0x7f070351;
  
    /**
     * As compile-time constants, all of these fields can be used directly as case labels in a switch
     * statement. That stops working if the final modifier is ever removed from the fields.
     */
    public static final int ttdownloader_icon_yes = 0x7f070352;
  }

  /**
   * Each constant is an Android resource ID for a layout, packed as 0xPPTTEEEE: a package byte, a
   * type byte, then a 16-bit entry index. Every value in this class shares the same package and type
   * bytes, so only the low 16 bits differ between layouts. The fields are static final int
   * compile-time constants, so the Java compiler copies the numbers into every class that reads
   * them. Changing a value here without rebuilding those callers leaves them holding the old ID.
   */
  public static final class layout {
    /**
     * 2131427341 is 0x7F0B000D: package 0x7F, type 0x0B, entry 13. An ID must match its entry in the
     * packaged resource table. A hand-edited value inflates a different layout or fails the lookup
     * with Resources.NotFoundException.
     */
    public static final int abc_action_bar_title_item = 2131427341;
    public static final int abc_action_bar_up_container = 2131427342;
    public static final int abc_action_menu_item_layout = 2131427343;
    public static final int abc_action_menu_layout = 2131427344;
    public static final int abc_action_mode_bar = 2131427345;
    public static final int abc_action_mode_close_item_material = 2131427346;
    public static final int abc_activity_chooser_view = 2131427347;
    public static final int abc_activity_chooser_view_list_item = 2131427348;
    public static final int abc_alert_dialog_button_bar_material = 2131427349;
    public static final int abc_alert_dialog_material = 2131427350;
    public static final int abc_alert_dialog_title_material = 2131427351;
    public static final int abc_cascading_menu_item_layout = 2131427352;
    public static final int abc_dialog_title_material = 2131427353;
    public static final int abc_expanded_menu_layout = 2131427354;
    public static final int abc_list_menu_item_checkbox = 2131427355;
    public static final int abc_list_menu_item_icon = 2131427356;
    public static final int abc_list_menu_item_layout = 2131427357;
    public static final int abc_list_menu_item_radio = 2131427358;
    public static final int abc_popup_menu_header_item_layout = 2131427359;
    public static final int abc_popup_menu_item_layout = 2131427360;
    public static final int abc_screen_content_include = 2131427361;
    public static final int abc_screen_simple = 2131427362;
    public static final int abc_screen_simple_overlay_action_mode = 2131427363;
    public static final int abc_screen_toolbar = 2131427364;
    public static final int abc_search_dropdown_item_icons_2line = 2131427365;
    public static final int abc_search_view = 2131427366;
    public static final int abc_select_dialog_material = 2131427367;
    public static final int abc_tooltip = 2131427368;
    /**
     * The jump from 2131427368 to 2131427469 skips 100 entry indices that no field here names. IDs
     * in this class are therefore sparse, and one can never be computed from a neighbour by adding
     * one.
     */
    public static final int custom_dialog = 2131427469;
    public static final int notification_action = 2131427655;
    public static final int notification_action_tombstone = 2131427656;
    public static final int notification_template_custom_big = 2131427657;
    public static final int notification_template_icon_group = 2131427658;
    public static final int notification_template_part_chronometer = 2131427659;
    public static final int notification_template_part_time = 2131427660;
    public static final int select_dialog_item_material = 2131427670;
    public static final int select_dialog_multichoice_material = 2131427671;
    public static final int select_dialog_singlechoice_material = 2131427672;
    public static final int support_simple_spinner_dropdown_item = 2131427681;
    /**
     * Values rise in the same order as the names sort alphabetically. Code elsewhere should always
     * refer to the field rather than a literal copy of the number.
     */
    public static final int tr_ad_sdk_gdt_bsinfonative_native_layout = 2131427688;
    public static final int tr_ad_sdk_tt_bangdan_native_layout = 2131427689;
    public static final int tr_ad_sdk_tt_rectangle_native_layout = 2131427690;
    public static final int tt_activity_full_image_model_173_h = 2131427691;
    public static final int tt_activity_full_image_model_173_v = 2131427692;
    public static final int tt_activity_full_image_model_33_h = 2131427693;
    public static final int tt_activity_full_image_model_33_v = 2131427694;
    public static final int tt_activity_full_image_model_3_178_h = 2131427695;
    public static final int tt_activity_full_image_model_3_178_v = 2131427696;
    public static final int tt_activity_full_image_model_3_191_h = 2131427697;
    public static final int tt_activity_full_image_model_3_191_v = 2131427698;
    public static final int tt_activity_full_video_default_style = 2131427699;
    public static final int tt_activity_full_video_new_bar_style = 2131427700;
    public static final int tt_activity_full_video_no_bar_style = 2131427701;
    public static final int tt_activity_lite_web_layout = 2131427702;
    public static final int tt_activity_middle_page = 2131427703;
    public static final int tt_activity_reward_and_full_endcard = 2131427704;
    public static final int tt_activity_reward_and_full_video_bar = 2131427705;
    public static final int tt_activity_reward_and_full_video_new_bar = 2131427706;
    public static final int tt_activity_ttlandingpage = 2131427707;
    public static final int tt_activity_ttlandingpage_playable = 2131427708;
    public static final int tt_activity_video_scroll_landingpage = 2131427709;
    public static final int tt_activity_videolandingpage = 2131427710;
    public static final int tt_adinfo_dialog_layout = 2131427711;
    public static final int tt_app_detail_dialog = 2131427712;
    public static final int tt_app_detail_full_dialog = 2131427713;
    public static final int tt_app_detail_full_dialog_list_head = 2131427714;
    public static final int tt_app_detail_listview_item = 2131427715;
    public static final int tt_app_privacy_dialog = 2131427716;
    public static final int tt_appdownloader_notification_layout = 2131427717;
    public static final int tt_backup_ad2 = 2131427718;
    public static final int tt_backup_banner_layout1 = 2131427719;
    public static final int tt_backup_banner_layout2 = 2131427720;
    public static final int tt_backup_banner_layout3 = 2131427721;
    public static final int tt_backup_draw = 2131427722;
    public static final int tt_backup_feed_horizontal = 2131427723;
    public static final int tt_backup_feed_img_group = 2131427724;
    public static final int tt_backup_feed_img_small = 2131427725;
    public static final int tt_backup_feed_vertical = 2131427726;
    public static final int tt_backup_feed_video = 2131427727;
    public static final int tt_backup_full_reward = 2131427728;
    public static final int tt_backup_insert_layout1 = 2131427729;
    public static final int tt_backup_insert_layout2 = 2131427730;
    public static final int tt_backup_insert_layout3 = 2131427731;
    public static final int tt_backup_splash = 2131427732;
    public static final int tt_browser_download_layout = 2131427733;
    public static final int tt_browser_titlebar = 2131427734;
    public static final int tt_browser_titlebar_for_dark = 2131427735;
    public static final int tt_common_download_dialog = 2131427736;
    public static final int tt_custom_dialog_layout = 2131427737;
    public static final int tt_dialog_listview_item = 2131427738;
    public static final int tt_dislike_comment_layout = 2131427739;
    public static final int tt_dislike_dialog_layout = 2131427740;
    public static final int tt_insert_ad_layout = 2131427741;
    public static final int tt_install_dialog_layout = 2131427742;
    public static final int tt_interaction_style_16_9_h = 2131427743;
    public static final int tt_interaction_style_16_9_v = 2131427744;
    public static final int tt_interaction_style_1_1 = 2131427745;
    public static final int tt_interaction_style_2_3 = 2131427746;
    public static final int tt_interaction_style_2_3_h = 2131427747;
    public static final int tt_interaction_style_3_2 = 2131427748;
    public static final int tt_interaction_style_3_2_h = 2131427749;
    public static final int tt_interaction_style_9_16_h = 2131427750;
    public static final int tt_interaction_style_9_16_v = 2131427751;
    public static final int tt_native_video_ad_view = 2131427752;
    public static final int tt_native_video_img_cover_layout = 2131427753;
    public static final int tt_playable_loading_layout = 2131427754;
    public static final int tt_playable_view_layout = 2131427755;
    public static final int tt_reward_play_again_dialog_layout = 2131427756;
    public static final int tt_splash_icon_view = 2131427757;
    public static final int tt_splash_view = 2131427758;
    public static final int tt_top_reward_dislike_2 = 2131427759;
    public static final int tt_video_ad_cover_layout = 2131427760;
    public static final int tt_video_detail_layout = 2131427761;
    public static final int tt_video_draw_btn_layout = 2131427762;
    public static final int tt_video_play_layout_for_live = 2131427763;
    public static final int tt_video_traffic_tip = 2131427764;
    public static final int tt_video_traffic_tips_layout = 2131427765;
    public static final int ttdownloader_activity_app_detail_info = 2131427766;
    public static final int ttdownloader_activity_app_privacy_policy = 2131427767;
    public static final int ttdownloader_dialog_appinfo = 2131427768;
    public static final int ttdownloader_dialog_select_operation = 2131427769;
    /**
     * 2131427770 is 0x7F0B01BA, entry 442. That is far below the 16-bit entry field's limit of
     * 65535.
     */
    public static final int ttdownloader_item_permission = 2131427770;
  }

  /**
   * String resource IDs use the same 0xPPTTEEEE form as the layout IDs but carry a different type
   * byte. A string ID and a layout ID can therefore never be equal. These are compile-time constants
   * inlined into every caller, so callers must be rebuilt whenever a value here changes, or they
   * keep resolving the old entry.
   */
  public static final class string {
    /**
     * 2131623936 is 0x7F0E0000: package 0x7F, type 0x0E, entry 0, the first string slot. Compared
     * with the layout type 0x0B, this shows that the type byte alone keeps the two classes apart.
     */
    public static final int abc_action_bar_home_description = 2131623936;
    public static final int abc_action_bar_up_description = 2131623937;
    public static final int abc_action_menu_overflow_description = 2131623938;
    public static final int abc_action_mode_done = 2131623939;
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    public static final int abc_activitychooserview_choose_application = 2131623941;
    public static final int abc_capital_off = 2131623942;
    public static final int abc_capital_on = 2131623943;
    public static final int abc_menu_alt_shortcut_label = 2131623944;
    public static final int abc_menu_ctrl_shortcut_label = 2131623945;
    public static final int abc_menu_delete_shortcut_label = 2131623946;
    public static final int abc_menu_enter_shortcut_label = 2131623947;
    public static final int abc_menu_function_shortcut_label = 2131623948;
    public static final int abc_menu_meta_shortcut_label = 2131623949;
    public static final int abc_menu_shift_shortcut_label = 2131623950;
    public static final int abc_menu_space_shortcut_label = 2131623951;
    public static final int abc_menu_sym_shortcut_label = 2131623952;
    public static final int abc_prepend_shortcut_label = 2131623953;
    public static final int abc_search_hint = 2131623954;
    public static final int abc_searchview_description_clear = 2131623955;
    public static final int abc_searchview_description_query = 2131623956;
    public static final int abc_searchview_description_search = 2131623957;
    public static final int abc_searchview_description_submit = 2131623958;
    public static final int abc_searchview_description_voice = 2131623959;
    public static final int abc_shareactionprovider_share_with = 2131623960;
    public static final int abc_shareactionprovider_share_with_application = 2131623961;
    public static final int abc_toolbar_collapse_description = 2131623962;
    /**
     * The step from 2131623962 to 2131623974 leaves 11 entry indices that no field here names.
     * String IDs are sparse, so one must never be derived from a neighbouring value.
     */
    public static final int app_name = 2131623974;
    /**
     * Between app_name and this field, 559 indices are skipped, and 44 more before the next field.
     * Only the named fields identify strings this class knows of.
     */
    public static final int search_menu_title = 2131624534;
    public static final int status_bar_notification_info_overflow = 2131624579;
    /**
     * From here the tr_ad_sdk and tt_ entries run without gaps, one index apart, up to 2131624723.
     * Their order follows the alphabetical order of the names.
     */
    public static final int tr_ad_sdk_detail_txt = 2131624609;
    public static final int tt_00_00 = 2131624610;
    public static final int tt_ad = 2131624611;
    public static final int tt_ad_logo_txt = 2131624612;
    public static final int tt_app_name = 2131624613;
    public static final int tt_app_privacy_dialog_title = 2131624614;
    public static final int tt_appdownloader_button_cancel_download = 2131624615;
    public static final int tt_appdownloader_button_queue_for_wifi = 2131624616;
    public static final int tt_appdownloader_button_start_now = 2131624617;
    public static final int tt_appdownloader_download_percent = 2131624618;
    public static final int tt_appdownloader_download_remaining = 2131624619;
    public static final int tt_appdownloader_download_unknown_title = 2131624620;
    public static final int tt_appdownloader_duration_hours = 2131624621;
    public static final int tt_appdownloader_duration_minutes = 2131624622;
    public static final int tt_appdownloader_duration_seconds = 2131624623;
    public static final int tt_appdownloader_jump_unknown_source = 2131624624;
    public static final int tt_appdownloader_label_cancel = 2131624625;
    public static final int tt_appdownloader_label_cancel_directly = 2131624626;
    public static final int tt_appdownloader_label_ok = 2131624627;
    public static final int tt_appdownloader_label_reserve_wifi = 2131624628;
    public static final int tt_appdownloader_notification_download = 2131624629;
    public static final int tt_appdownloader_notification_download_complete_open = 2131624630;
    public static final int tt_appdownloader_notification_download_complete_with_install = 2131624631;
    public static final int tt_appdownloader_notification_download_complete_without_install = 2131624632;
    public static final int tt_appdownloader_notification_download_continue = 2131624633;
    public static final int tt_appdownloader_notification_download_delete = 2131624634;
    public static final int tt_appdownloader_notification_download_failed = 2131624635;
    public static final int tt_appdownloader_notification_download_install = 2131624636;
    public static final int tt_appdownloader_notification_download_open = 2131624637;
    public static final int tt_appdownloader_notification_download_pause = 2131624638;
    public static final int tt_appdownloader_notification_download_restart = 2131624639;
    public static final int tt_appdownloader_notification_download_resume = 2131624640;
    public static final int tt_appdownloader_notification_download_space_failed = 2131624641;
    public static final int tt_appdownloader_notification_download_waiting_net = 2131624642;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131624643;
    public static final int tt_appdownloader_notification_downloading = 2131624644;
    public static final int tt_appdownloader_notification_install_finished_open = 2131624645;
    public static final int tt_appdownloader_notification_insufficient_space_error = 2131624646;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131624647;
    public static final int tt_appdownloader_notification_no_internet_error = 2131624648;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131624649;
    public static final int tt_appdownloader_notification_paused_in_background = 2131624650;
    public static final int tt_appdownloader_notification_pausing = 2131624651;
    public static final int tt_appdownloader_notification_prepare = 2131624652;
    public static final int tt_appdownloader_notification_request_btn_no = 2131624653;
    public static final int tt_appdownloader_notification_request_btn_yes = 2131624654;
    public static final int tt_appdownloader_notification_request_message = 2131624655;
    public static final int tt_appdownloader_notification_request_title = 2131624656;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131624657;
    public static final int tt_appdownloader_resume_in_wifi = 2131624658;
    public static final int tt_appdownloader_tip = 2131624659;
    public static final int tt_appdownloader_wifi_recommended_body = 2131624660;
    public static final int tt_appdownloader_wifi_recommended_title = 2131624661;
    public static final int tt_appdownloader_wifi_required_body = 2131624662;
    public static final int tt_appdownloader_wifi_required_title = 2131624663;
    public static final int tt_auto_play_cancel_text = 2131624664;
    public static final int tt_cancel = 2131624665;
    public static final int tt_click_replay = 2131624666;
    public static final int tt_comment_num = 2131624667;
    public static final int tt_comment_num_backup = 2131624668;
    public static final int tt_comment_score = 2131624669;
    public static final int tt_common_download_app_detail = 2131624670;
    public static final int tt_common_download_app_privacy = 2131624671;
    public static final int tt_common_download_cancel = 2131624672;
    public static final int tt_confirm_download = 2131624673;
    public static final int tt_confirm_download_have_app_name = 2131624674;
    public static final int tt_dislike_comment_hint = 2131624675;
    public static final int tt_dislike_feedback_repeat = 2131624676;
    public static final int tt_dislike_feedback_success = 2131624677;
    public static final int tt_dislike_header_tv_back = 2131624678;
    public static final int tt_dislike_header_tv_title = 2131624679;
    public static final int tt_dislike_other_suggest = 2131624680;
    public static final int tt_dislike_other_suggest_out = 2131624681;
    public static final int tt_dislike_submit = 2131624682;
    public static final int tt_download = 2131624683;
    public static final int tt_download_finish = 2131624684;
    public static final int tt_feedback = 2131624685;
    public static final int tt_full_screen_skip_tx = 2131624686;
    public static final int tt_image_download_apk = 2131624687;
    public static final int tt_install = 2131624688;
    public static final int tt_label_cancel = 2131624689;
    public static final int tt_label_ok = 2131624690;
    public static final int tt_no_network = 2131624691;
    public static final int tt_open_app_detail_developer = 2131624692;
    public static final int tt_open_app_detail_privacy = 2131624693;
    public static final int tt_open_app_detail_privacy_list = 2131624694;
    public static final int tt_open_app_name = 2131624695;
    public static final int tt_open_app_version = 2131624696;
    public static final int tt_open_landing_page_app_name = 2131624697;
    public static final int tt_permission_denied = 2131624698;
    public static final int tt_playable_btn_play = 2131624699;
    public static final int tt_quit = 2131624700;
    public static final int tt_request_permission_descript_external_storage = 2131624701;
    public static final int tt_request_permission_descript_location = 2131624702;
    public static final int tt_request_permission_descript_read_phone_state = 2131624703;
    public static final int tt_reward_feedback = 2131624704;
    public static final int tt_reward_screen_skip_tx = 2131624705;
    public static final int tt_splash_backup_ad_btn = 2131624706;
    public static final int tt_splash_backup_ad_title = 2131624707;
    public static final int tt_splash_click_bar_text = 2131624708;
    public static final int tt_splash_skip_tv_text = 2131624709;
    public static final int tt_tip = 2131624710;
    public static final int tt_unlike = 2131624711;
    public static final int tt_video_bytesize = 2131624712;
    public static final int tt_video_bytesize_M = 2131624713;
    public static final int tt_video_bytesize_MB = 2131624714;
    public static final int tt_video_continue_play = 2131624715;
    public static final int tt_video_dial_phone = 2131624716;
    public static final int tt_video_dial_replay = 2131624717;
    public static final int tt_video_download_apk = 2131624718;
    public static final int tt_video_mobile_go_detail = 2131624719;
    public static final int tt_video_retry_des_txt = 2131624720;
    public static final int tt_video_without_wifi_tips = 2131624721;
    public static final int tt_web_title_default = 2131624722;
    /**
     * 2131624723 is 0x7F0E0313, entry 787. That is well inside the 16-bit entry field's limit of
     * 65535.
     */
    public static final int tt_will_play = 2131624723;
  }

  /**
   * Type byte 0x11; entries 1 and 3 are used, so these IDs are sparse too.
   */
  public static final class xml {
    public static final int gdt_file_path = 2131820545;
    public static final int tt_file_paths = 2131820547;
  }
}
