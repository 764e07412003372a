package com.fenrelia.gg.sdk;

/**
 * Each constant is an Android resource ID for a layout, packed as 0xPPTTEEEE: a package byte, a
 * type byte, then a 16-bit entry index. Every value in this class shares the same package and type
 * bytes, so only the low 16 bits differ between layouts. The fields are static final int
 * compile-time constants, so the Java compiler copies the numbers into every class that reads
 * them. Changing a value here without rebuilding those callers leaves them holding the old ID.
 */
public final class R$layout {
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
