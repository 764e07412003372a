package com.fenrelia.gg.sdk;

/**
 * String resource IDs use the same 0xPPTTEEEE form as the layout IDs but carry a different type
 * byte. A string ID and a layout ID can therefore never be equal. These are compile-time constants
 * inlined into every caller, so callers must be rebuilt whenever a value here changes, or they
 * keep resolving the old entry.
 */
public final class R$string {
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
