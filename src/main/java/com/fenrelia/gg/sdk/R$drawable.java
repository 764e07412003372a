package com.fenrelia.gg.sdk;

/**
 * Holds one int resource id per drawable, in the Android aapt id format 0xPPTTEEEE: the high byte
 * is the package, the next byte the resource type, and the low 16 bits the entry index. Every
 * constant here has the same 0x7f07 prefix, so only the entry index tells them apart. The names
 * run in alphabetical order and the ids rise with them. Code should pass these values to resource
 * lookups exactly as they are and never build one by hand.
 */
public final class R$drawable {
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
