package com.fenretix.sdk.wepay;

/**
 * Each constant is an Android resource ID that the resource compiler assigns when it builds the
 * app's resource table. Code hands these to the framework, for example when inflating a layout,
 * and the framework looks them up in that table. A value typed in by hand that is not in the table
 * fails at runtime with a resource-not-found error, not at compile time.
 */
public final class R$layout {
   /**
    * The ID packs three fields into one int. For 2131558403, which is 0x7F0D0003, the top byte
    * 0x7F is the app package, the next byte 0x0D is the layout type, and the low 16 bits 0x0003
    * are the entry index. Every field in this class shares the 0x7F0D prefix.
    */
   public static final int abc_action_bar_title_item = 2131558403;
   public static final int abc_action_bar_up_container = 2131558404;
   public static final int abc_action_menu_item_layout = 2131558405;
   public static final int abc_action_menu_layout = 2131558406;
   public static final int abc_action_mode_bar = 2131558407;
   public static final int abc_action_mode_close_item_material = 2131558408;
   public static final int abc_activity_chooser_view = 2131558409;
   public static final int abc_activity_chooser_view_list_item = 2131558410;
   public static final int abc_alert_dialog_button_bar_material = 2131558411;
   public static final int abc_alert_dialog_material = 2131558412;
   public static final int abc_alert_dialog_title_material = 2131558413;
   public static final int abc_cascading_menu_item_layout = 2131558414;
   public static final int abc_dialog_title_material = 2131558415;
   public static final int abc_expanded_menu_layout = 2131558416;
   public static final int abc_list_menu_item_checkbox = 2131558417;
   public static final int abc_list_menu_item_icon = 2131558418;
   public static final int abc_list_menu_item_layout = 2131558419;
   public static final int abc_list_menu_item_radio = 2131558420;
   public static final int abc_popup_menu_header_item_layout = 2131558421;
   public static final int abc_popup_menu_item_layout = 2131558422;
   public static final int abc_screen_content_include = 2131558423;
   public static final int abc_screen_simple = 2131558424;
   public static final int abc_screen_simple_overlay_action_mode = 2131558425;
   public static final int abc_screen_toolbar = 2131558426;
   public static final int abc_search_dropdown_item_icons_2line = 2131558427;
   public static final int abc_search_view = 2131558428;
   public static final int abc_select_dialog_material = 2131558429;
   public static final int abc_tooltip = 2131558430;
   /**
    * IDs rise in the same alphabetical order as the names, but they are not consecutive. Here the
    * value jumps from 2131558430 to 2131558550. Never find a neighbouring layout by adding or
    * subtracting 1 from an ID.
    */
   public static final int common_activity_liveness_silent = 2131558550;
   public static final int common_activity_liveness_silent_dialog = 2131558551;
   public static final int common_activity_liveness_silent_dialog2 = 2131558552;
   public static final int design_bottom_navigation_item = 2131558558;
   public static final int design_bottom_sheet_dialog = 2131558559;
   public static final int design_layout_snackbar = 2131558560;
   public static final int design_layout_snackbar_include = 2131558561;
   public static final int design_layout_tab_icon = 2131558562;
   public static final int design_layout_tab_text = 2131558563;
   public static final int design_menu_item_action_area = 2131558564;
   public static final int design_navigation_item = 2131558565;
   public static final int design_navigation_item_header = 2131558566;
   public static final int design_navigation_item_separator = 2131558567;
   public static final int design_navigation_item_subheader = 2131558568;
   public static final int design_navigation_menu = 2131558569;
   public static final int design_navigation_menu_item = 2131558570;
   public static final int htjc_activity_fail = 2131558607;
   public static final int htjc_activity_livedetect = 2131558608;
   public static final int htjc_activity_success = 2131558609;
   public static final int htjc_countdown_dialog = 2131558610;
   public static final int htjc_friendlytip_dialog = 2131558611;
   public static final int htjc_resume_dialog = 2131558612;
   public static final int htjc_view_null = 2131558613;
   public static final int mtrl_layout_snackbar = 2131558734;
   public static final int mtrl_layout_snackbar_include = 2131558735;
   public static final int notification_action = 2131558890;
   public static final int notification_action_tombstone = 2131558891;
   public static final int notification_template_custom_big = 2131558898;
   public static final int notification_template_icon_group = 2131558899;
   public static final int notification_template_part_chronometer = 2131558903;
   public static final int notification_template_part_time = 2131558904;
   public static final int select_dialog_item_material = 2131558938;
   public static final int select_dialog_multichoice_material = 2131558939;
   public static final int select_dialog_singlechoice_material = 2131558940;
   public static final int support_simple_spinner_dropdown_item = 2131558956;
   /**
    * These fields are static final ints with constant initialisers, so javac copies the numbers
    * into every class that reads them. If the resource table is rebuilt and the values move,
    * callers compiled against the old numbers keep the stale copies until they are recompiled too.
    */
   public static final int webox_activity_add_bank = 2131558991;
   public static final int webox_activity_auth_image_source = 2131558992;
   public static final int webox_activity_authentication = 2131558993;
   public static final int webox_activity_authentication_phone = 2131558994;
   public static final int webox_activity_bank_card = 2131558995;
   public static final int webox_activity_camera = 2131558996;
   public static final int webox_activity_certificate = 2131558997;
   public static final int webox_activity_check_pwd = 2131558998;
   public static final int webox_activity_face = 2131558999;
   public static final int webox_activity_find_password = 2131559000;
   public static final int webox_activity_h5 = 2131559001;
   public static final int webox_activity_htc = 2131559002;
   public static final int webox_activity_phone = 2131559003;
   public static final int webox_activity_result = 2131559004;
   public static final int webox_activity_set_pwd = 2131559006;
   public static final int webox_activity_upload_id_card = 2131559007;
   public static final int webox_activity_upload_id_card_result = 2131559008;
   public static final int webox_activity_user_info = 2131559009;
   public static final int webox_activity_webox_setting = 2131559010;
   public static final int webox_crop_image_view = 2131559011;
   public static final int webox_dialog_check_pwd = 2131559012;
   public static final int webox_dialog_choose_card = 2131559013;
   public static final int webox_dialog_choose_image = 2131559014;
   public static final int webox_dialog_common_loading = 2131559015;
   public static final int webox_dialog_credit_cvv_tip = 2131559016;
   public static final int webox_dialog_face_result = 2131559017;
   public static final int webox_dialog_keyboard = 2131559018;
   public static final int webox_dialog_message = 2131559019;
   public static final int webox_dialog_pay = 2131559020;
   public static final int webox_dialog_pay_pwd = 2131559021;
   public static final int webox_dialog_pay_way_select = 2131559022;
   public static final int webox_dialog_status = 2131559023;
   public static final int webox_dialog_sub = 2131559024;
   public static final int webox_dialog_update = 2131559025;
   public static final int webox_fragment_bottom_button = 2131559026;
   public static final int webox_fragment_result_page = 2131559027;
   public static final int webox_fragment_start_page = 2131559028;
   public static final int webox_griditem_keyboard = 2131559029;
   public static final int webox_item_card_rl = 2131559030;
   public static final int webox_item_choose_card_rl = 2131559031;
   public static final int webox_layout_keyboard = 2131559032;
   public static final int webox_layout_message = 2131559033;
   public static final int webox_layout_password_input = 2131559034;
   public static final int webox_pull_loadmore_layout = 2131559035;
   public static final int webox_pull_to_refresh_header = 2131559036;
   public static final int webox_rl_more_foot = 2131559037;
   /**
    * The value skips 2131559038 between this entry and the one above, so the index gaps also occur
    * inside one name prefix.
    */
   public static final int webox_staggered_recycler_view_item = 2131559039;
   public static final int webox_toolbar = 2131559040;
}
