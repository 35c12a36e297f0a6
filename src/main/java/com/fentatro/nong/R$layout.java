package com.fentatro.nong;

/**
 * Each field is a layout resource ID in Android's packed 0xPPTTEEEE form. The top byte is the
 * package, the next byte is the resource type, and the low 16 bits are the entry index within that
 * type. The class is final and every field is static final, so nothing here can be reassigned at
 * run time. Each number must agree with the resource table packaged with the app. Changing a value
 * here does not move the layout it names; it only points code at a different entry or at none.
 */
public final class R$layout {
    /**
     * Worked split of 0x7f0d0000: package byte 0x7f, type byte 0x0d, entry 0x0000. Entry 0 is
     * still a usable ID because the package and type bytes keep the whole value nonzero. Android
     * treats an ID of 0 as "no resource", and no field here can equal 0. This name takes index 0
     * because '_' is 0x5F, which sorts below every lowercase letter.
     */
    public static final int _loading_layout_empty = 0x7f0d0000;
    /**
     * Every field here shares type byte 0x0d. IDs of other resource types in this package carry a
     * different type byte. A layout ID therefore never equals, say, a string or drawable ID, even
     * when their low 16 bits match.
     */
    public static final int _loading_layout_error = 0x7f0d0001;
    /**
     * The three leading names share a prefix and are ordered by their last word (empty, error,
     * loading). They take consecutive indices 0, 1 and 2 with no gap.
     */
    public static final int _loading_layout_loading = 0x7f0d0002;
    /**
     * From here on, the indices follow the names in plain ASCII order, one step apart, with no
     * gaps. Adding or removing a layout whose name sorts earlier shifts the value of every layout
     * after it by one. Refer to these fields by name, and never store the raw numbers anywhere
     * that outlives one build, such as saved preferences, a database row or a server request.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0003;
    public static final int abc_action_bar_up_container = 0x7f0d0004;
    public static final int abc_action_menu_item_layout = 0x7f0d0005;
    public static final int abc_action_menu_layout = 0x7f0d0006;
    public static final int abc_action_mode_bar = 0x7f0d0007;
    public static final int abc_action_mode_close_item_material = 0x7f0d0008;
    public static final int abc_activity_chooser_view = 0x7f0d0009;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d000a;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d000b;
    public static final int abc_alert_dialog_material = 0x7f0d000c;
    public static final int abc_alert_dialog_title_material = 0x7f0d000d;
    public static final int abc_cascading_menu_item_layout = 0x7f0d000e;
    public static final int abc_dialog_title_material = 0x7f0d000f;
    public static final int abc_expanded_menu_layout = 0x7f0d0010;
    public static final int abc_list_menu_item_checkbox = 0x7f0d0011;
    public static final int abc_list_menu_item_icon = 0x7f0d0012;
    public static final int abc_list_menu_item_layout = 0x7f0d0013;
    public static final int abc_list_menu_item_radio = 0x7f0d0014;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0015;
    public static final int abc_popup_menu_item_layout = 0x7f0d0016;
    public static final int abc_screen_content_include = 0x7f0d0017;
    public static final int abc_screen_simple = 0x7f0d0018;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0019;
    public static final int abc_screen_toolbar = 0x7f0d001a;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d001b;
    public static final int abc_search_view = 0x7f0d001c;
    public static final int abc_select_dialog_material = 0x7f0d001d;
    public static final int abc_tooltip = 0x7f0d001e;
    /**
     * Index 0x1f is 31. It follows abc_tooltip at 0x1e because "abo" sorts after "abc" at the
     * third letter.
     */
    public static final int about_layout = 0x7f0d001f;
    public static final int about_us_activity = 0x7f0d0020;
    public static final int ack_msg_detail_item = 0x7f0d0021;
    public static final int ack_msg_info_layout = 0x7f0d0022;
    public static final int ack_msg_readed_layout = 0x7f0d0023;
    public static final int ack_msg_unread_layout = 0x7f0d0024;
    /**
     * Index 0x25 is 37. All names beginning "activity_" form one contiguous run, ordered by the
     * text after the shared prefix.
     */
    public static final int activity_add_address = 0x7f0d0025;
    public static final int activity_add_bank_card = 0x7f0d0026;
    public static final int activity_add_friend_main = 0x7f0d0027;
    public static final int activity_apply_list = 0x7f0d0028;
    public static final int activity_auth_tip = 0x7f0d0029;
    public static final int activity_bank_card_list = 0x7f0d002a;
    public static final int activity_black_list_list = 0x7f0d002b;
    public static final int activity_cart_list = 0x7f0d002c;
    public static final int activity_change_pass = 0x7f0d002d;
    public static final int activity_change_phone = 0x7f0d002e;
    public static final int activity_change_user = 0x7f0d002f;
    public static final int activity_city_list_select = 0x7f0d0030;
    public static final int activity_citylist = 0x7f0d0031;
    public static final int activity_confirm_order = 0x7f0d0032;
    public static final int activity_contacts = 0x7f0d0033;
    public static final int activity_create_wallet = 0x7f0d0034;
    public static final int activity_face_loading = 0x7f0d0035;
    public static final int activity_forget_pass = 0x7f0d0036;
    public static final int activity_goods_detaill = 0x7f0d0037;
    public static final int activity_goods_search = 0x7f0d0038;
    public static final int activity_gpvideoplayer = 0x7f0d0039;
    public static final int activity_group_manage_list = 0x7f0d003a;
    public static final int activity_group_normal_list = 0x7f0d003b;
    public static final int activity_group_upgrade = 0x7f0d003c;
    public static final int activity_h5_web = 0x7f0d003d;
    /**
     * When one name is a prefix of another, the shorter name sorts first. So activity_help,
     * activity_help_center and activity_help_center2 take 0x3e, 0x3f and 0x40, i.e. indices 62, 63
     * and 64.
     */
    public static final int activity_help = 0x7f0d003e;
    public static final int activity_help_center = 0x7f0d003f;
    public static final int activity_help_center2 = 0x7f0d0040;
    public static final int activity_image_preview_photo = 0x7f0d0041;
    public static final int activity_locate = 0x7f0d0042;
    /**
     * Worked example: 0x7f0d0043 has entry 0x43, which is 67. It is the 68th field counting from
     * _loading_layout_empty at index 0, and the 68th layout name in ASCII order.
     */
    public static final int activity_login = 0x7f0d0043;
    public static final int activity_msg_migration = 0x7f0d0044;
    public static final int activity_my_code = 0x7f0d0045;
    public static final int activity_my_extension = 0x7f0d0046;
    public static final int activity_my_info = 0x7f0d0047;
    public static final int activity_my_order = 0x7f0d0048;
    public static final int activity_my_wallet_list = 0x7f0d0049;
    public static final int activity_normal_bill = 0x7f0d004a;
    public static final int activity_notification_setting = 0x7f0d004b;
    public static final int activity_ocr_guide = 0x7f0d004c;
    public static final int activity_ocr_guide_face = 0x7f0d004d;
    public static final int activity_ocr_take_photo = 0x7f0d004e;
    public static final int activity_order_detail = 0x7f0d004f;
    public static final int activity_order_list = 0x7f0d0050;
    public static final int activity_partner_main = 0x7f0d0051;
    public static final int activity_privacy_setting = 0x7f0d0052;
    public static final int activity_privatization_config = 0x7f0d0053;
    public static final int activity_real_name_info = 0x7f0d0054;
    public static final int activity_receipt = 0x7f0d0055;
    public static final int activity_receive_address = 0x7f0d0056;
    public static final int activity_recent_contact_list = 0x7f0d0057;
    public static final int activity_recharge = 0x7f0d0058;
    public static final int activity_red_packet_detail = 0x7f0d0059;
    public static final int activity_register = 0x7f0d005a;
    public static final int activity_rev_rp = 0x7f0d005b;
    public static final int activity_robot_profile = 0x7f0d005c;
    /**
     * This name, with entry 0x5d (93), comes before activity_screenshot at 0x5e. After the shared
     * "activity_s" the next characters are '_' (0x5F) and 'c' (0x63), and the lower byte wins.
     * Ordering is by character code, not by any spelling or word rule.
     */
    public static final int activity_s_m_s_login = 0x7f0d005d;
    public static final int activity_screenshot = 0x7f0d005e;
    public static final int activity_search_result = 0x7f0d005f;
    public static final int activity_search_user = 0x7f0d0060;
    public static final int activity_send_feedback = 0x7f0d0061;
    public static final int activity_send_feedback2 = 0x7f0d0062;
    public static final int activity_send_group_red_packet = 0x7f0d0063;
    public static final int activity_send_publish = 0x7f0d0064;
    public static final int activity_send_single_red_packet = 0x7f0d0065;
    public static final int activity_setting_main_2 = 0x7f0d0066;
    public static final int activity_shopping_detail = 0x7f0d0067;
    public static final int activity_shopping_list = 0x7f0d0068;
    public static final int activity_shopping_search = 0x7f0d0069;
    public static final int activity_show_photo = 0x7f0d006a;
    /**
     * The base name takes 0x6b (107) and its "_v2" variant takes 0x6c. The shorter name again
     * sorts first because it is a prefix of the longer one.
     */
    public static final int activity_sms_verify = 0x7f0d006b;
    public static final int activity_sms_verify_v2 = 0x7f0d006c;
    public static final int activity_sys_add = 0x7f0d006d;
    public static final int activity_team_code = 0x7f0d006e;
    public static final int activity_textsizeshow = 0x7f0d006f;
    public static final int activity_toyger = 0x7f0d0070;
    public static final int activity_transfer = 0x7f0d0071;
    public static final int activity_transfer_detail = 0x7f0d0072;
    public static final int activity_vip_recharge = 0x7f0d0073;
    public static final int activity_wallet = 0x7f0d0074;
    public static final int activity_wallet_setting = 0x7f0d0075;
    public static final int activity_watch_multi_retweet_picture = 0x7f0d0076;
    public static final int activity_watch_picture = 0x7f0d0077;
    public static final int activity_web = 0x7f0d0078;
    public static final int activity_web2 = 0x7f0d0079;
    public static final int activity_web_detail = 0x7f0d007a;
    public static final int activity_web_detail2 = 0x7f0d007b;
    public static final int activity_welcome = 0x7f0d007c;
    public static final int activity_withdraw_bill = 0x7f0d007d;
    public static final int activity_withdrawal = 0x7f0d007e;
    public static final int activity_withdrawal2 = 0x7f0d007f;
    public static final int activity_zoom_main = 0x7f0d0080;
    public static final int add_friend_activity = 0x7f0d0081;
    public static final int add_friend_activity2 = 0x7f0d0082;
    public static final int amap_marker_window_info = 0x7f0d0083;
    public static final int article_list_layout = 0x7f0d0084;
    public static final int avchat_list_activity = 0x7f0d0085;
    public static final int black_list_activity = 0x7f0d0086;
    public static final int black_list_item = 0x7f0d0087;
    public static final int brvah_quick_view_load_more = 0x7f0d0088;
    public static final int capture = 0x7f0d0089;
    public static final int chat_room_activity = 0x7f0d008a;
    public static final int chat_room_barrage = 0x7f0d008b;
    public static final int chat_room_fragment = 0x7f0d008c;
    public static final int chat_room_item = 0x7f0d008d;
    public static final int chat_room_master_tab = 0x7f0d008e;
    public static final int chat_room_message_tab = 0x7f0d008f;
    public static final int chat_room_people_tab = 0x7f0d0090;
    public static final int chat_room_tab_layout = 0x7f0d0091;
    public static final int chat_rooms = 0x7f0d0092;
    public static final int chat_rooms_independent = 0x7f0d0093;
    public static final int chatroom_rock_paper_scissors = 0x7f0d0094;
    public static final int comm_alert_layout = 0x7f0d0095;
    /**
     * Three related names follow in prefix order: the base name, then "_dialog", then "_dialog2".
     * They take consecutive entries 0x96, 0x97 and 0x98.
     */
    public static final int common_activity_liveness_silent = 0x7f0d0096;
    public static final int common_activity_liveness_silent_dialog = 0x7f0d0097;
    public static final int common_activity_liveness_silent_dialog2 = 0x7f0d0098;
    public static final int common_loading = 0x7f0d0099;
    public static final int contact_search_layout = 0x7f0d009a;
    public static final int contacts_list = 0x7f0d009b;
    public static final int custom_dialog = 0x7f0d009c;
    public static final int default_item_city = 0x7f0d009d;
    public static final int design_bottom_navigation_item = 0x7f0d009e;
    public static final int design_bottom_sheet_dialog = 0x7f0d009f;
    public static final int design_layout_snackbar = 0x7f0d00a0;
    public static final int design_layout_snackbar_include = 0x7f0d00a1;
    public static final int design_layout_tab_icon = 0x7f0d00a2;
    public static final int design_layout_tab_text = 0x7f0d00a3;
    public static final int design_menu_item_action_area = 0x7f0d00a4;
    public static final int design_navigation_item = 0x7f0d00a5;
    public static final int design_navigation_item_header = 0x7f0d00a6;
    public static final int design_navigation_item_separator = 0x7f0d00a7;
    public static final int design_navigation_item_subheader = 0x7f0d00a8;
    public static final int design_navigation_menu = 0x7f0d00a9;
    public static final int design_navigation_menu_item = 0x7f0d00aa;
    public static final int design_text_input_end_icon = 0x7f0d00ab;
    public static final int design_text_input_start_icon = 0x7f0d00ac;
    public static final int dialog_alarm_ui = 0x7f0d00ad;
    public static final int dialog_hongbao_receiver_layout = 0x7f0d00ae;
    public static final int dialog_opened_red_packet_layout = 0x7f0d00af;
    public static final int dialog_red_packet_layout = 0x7f0d00b0;
    public static final int dialog_send_card_layout = 0x7f0d00b1;
    public static final int dialog_sms_verify_code = 0x7f0d00b2;
    public static final int dialog_upgrade_layout = 0x7f0d00b3;
    public static final int dialog_verify_code = 0x7f0d00b4;
    public static final int file_browser_activity = 0x7f0d00b5;
    public static final int file_browser_list_item = 0x7f0d00b6;
    public static final int find_home = 0x7f0d00b7;
    public static final int find_shop = 0x7f0d00b8;
    public static final int finest_web_view = 0x7f0d00b9;
    public static final int footer_change_user = 0x7f0d00ba;
    public static final int fragment_classify = 0x7f0d00bb;
    public static final int fragment_find = 0x7f0d00bc;
    public static final int fragment_image_photo_layout = 0x7f0d00bd;
    public static final int fragment_mine = 0x7f0d00be;
    public static final int fragment_mine2 = 0x7f0d00bf;
    public static final int fragment_order_list = 0x7f0d00c0;
    public static final int fragment_partner = 0x7f0d00c1;
    public static final int fragment_pay = 0x7f0d00c2;
    public static final int fragment_shopcart = 0x7f0d00c3;
    public static final int fragment_shopcart_home = 0x7f0d00c4;
    public static final int fragment_shopping_list = 0x7f0d00c5;
    public static final int fragment_shopping_list_other = 0x7f0d00c6;
    public static final int friend_apply_info_activity = 0x7f0d00c7;
    public static final int func_contacts_item = 0x7f0d00c8;
    public static final int global_search_detail = 0x7f0d00c9;
    public static final int global_search_result = 0x7f0d00ca;
    public static final int group_list_activity = 0x7f0d00cb;
    public static final int header_bill = 0x7f0d00cc;
    public static final int header_change_user = 0x7f0d00cd;
    public static final int home_search_layout = 0x7f0d00ce;
    public static final int htjc_activity_fail = 0x7f0d00cf;
    public static final int htjc_activity_livedetect = 0x7f0d00d0;
    public static final int htjc_activity_success = 0x7f0d00d1;
    public static final int htjc_countdown_dialog = 0x7f0d00d2;
    public static final int htjc_friendlytip_dialog = 0x7f0d00d3;
    public static final int htjc_resume_dialog = 0x7f0d00d4;
    public static final int htjc_view_null = 0x7f0d00d5;
    public static final int icon_list_item = 0x7f0d00d6;
    public static final int include_alertheader = 0x7f0d00d7;
    public static final int include_pickerview_topbar = 0x7f0d00d8;
    public static final int include_viewpager = 0x7f0d00d9;
    public static final int ios_dialog = 0x7f0d00da;
    public static final int item_alertbutton = 0x7f0d00db;
    public static final int item_announcement = 0x7f0d00dc;
    public static final int item_article = 0x7f0d00dd;
    public static final int item_avchat_view_holder = 0x7f0d00de;
    public static final int item_bank_card = 0x7f0d00df;
    public static final int item_bill = 0x7f0d00e0;
    public static final int item_cart_goods = 0x7f0d00e1;
    public static final int item_cart_shop = 0x7f0d00e2;
    public static final int item_cb_home = 0x7f0d00e3;
    public static final int item_change_user = 0x7f0d00e4;
    public static final int item_citylist = 0x7f0d00e5;
    public static final int item_classify = 0x7f0d00e6;
    public static final int item_collect = 0x7f0d00e7;
    public static final int item_contact_top = 0x7f0d00e8;
    public static final int item_contacts_select = 0x7f0d00e9;
    public static final int item_custom_notification = 0x7f0d00ea;
    public static final int item_goods_search = 0x7f0d00eb;
    public static final int item_group_active = 0x7f0d00ec;
    public static final int item_group_cost = 0x7f0d00ed;
    public static final int item_group_invite_confirm = 0x7f0d00ee;
    public static final int item_group_layout = 0x7f0d00ef;
    public static final int item_group_manager = 0x7f0d00f0;
    public static final int item_group_upgrade_cost = 0x7f0d00f1;
    public static final int item_help = 0x7f0d00f2;
    public static final int item_help_center = 0x7f0d00f3;
    public static final int item_help_center2 = 0x7f0d00f4;
    public static final int item_home_classify = 0x7f0d00f5;
    public static final int item_home_goods = 0x7f0d00f6;
    public static final int item_map_address = 0x7f0d00f7;
    public static final int item_material = 0x7f0d00f8;
    public static final int item_material_only_icon = 0x7f0d00f9;
    public static final int item_my_order = 0x7f0d00fa;
    public static final int item_my_wallet_item = 0x7f0d00fb;
    public static final int item_my_wallet_list = 0x7f0d00fc;
    public static final int item_normal = 0x7f0d00fd;
    public static final int item_notify = 0x7f0d00fe;
    public static final int item_order_confirm = 0x7f0d00ff;
    public static final int item_order_goods = 0x7f0d0100;
    public static final int item_order_item = 0x7f0d0101;
    public static final int item_partner = 0x7f0d0102;
    public static final int item_partners = 0x7f0d0103;
    public static final int item_phone_contact = 0x7f0d0104;
    public static final int item_pinyin_contact = 0x7f0d0105;
    public static final int item_pinyin_header = 0x7f0d0106;
    public static final int item_pop = 0x7f0d0107;
    public static final int item_publish = 0x7f0d0108;
    public static final int item_publish_image = 0x7f0d0109;
    public static final int item_red_packet_grab = 0x7f0d010a;
    public static final int item_red_packet_group_user = 0x7f0d010b;
    public static final int item_robot_config = 0x7f0d010c;
    public static final int item_search_group = 0x7f0d010d;
    public static final int item_search_user = 0x7f0d010e;
    public static final int item_select_address = 0x7f0d010f;
    public static final int item_system_notice = 0x7f0d0110;
    public static final int item_theme = 0x7f0d0111;
    public static final int item_transfer = 0x7f0d0112;
    public static final int item_vip_price = 0x7f0d0113;
    public static final int jpush_inapp_banner = 0x7f0d0114;
    public static final int jpush_popwin_layout = 0x7f0d0115;
    public static final int jpush_webview_layout = 0x7f0d0116;
    public static final int js_bridge_activity = 0x7f0d0117;
    public static final int layout_address_item = 0x7f0d0118;
    public static final int layout_alertview = 0x7f0d0119;
    public static final int layout_alertview_actionsheet = 0x7f0d011a;
    public static final int layout_alertview_alert = 0x7f0d011b;
    public static final int layout_alertview_alert_horizontal = 0x7f0d011c;
    public static final int layout_alertview_alert_vertical = 0x7f0d011d;
    public static final int layout_banner_item = 0x7f0d011e;
    public static final int layout_basepickerview = 0x7f0d011f;
    public static final int layout_hongbao_receiver_item = 0x7f0d0120;
    /**
     * layout_loading at 0x121 is followed directly by layout_loading2 at 0x122. A trailing digit
     * does not skip or reserve any index.
     */
    public static final int layout_loading = 0x7f0d0121;
    public static final int layout_loading2 = 0x7f0d0122;
    public static final int layout_product_imageview = 0x7f0d0123;
    public static final int layout_product_type = 0x7f0d0124;
    public static final int layout_search = 0x7f0d0125;
    public static final int layout_search_item = 0x7f0d0126;
    public static final int layout_search_type = 0x7f0d0127;
    public static final int layout_shop = 0x7f0d0128;
    public static final int layout_shop_content = 0x7f0d0129;
    public static final int layout_shop_header = 0x7f0d012a;
    public static final int layout_shop_list_header = 0x7f0d012b;
    public static final int layout_shop_list_item = 0x7f0d012c;
    public static final int layout_sku_item = 0x7f0d012d;
    public static final int layout_system_notice = 0x7f0d012e;
    public static final int layout_tag = 0x7f0d012f;
    /**
     * Each field is a compile-time constant. Any class that references main holds the literal
     * 0x7f0d0130 (index 304), not a lookup of this field. Changing a value here without rebuilding
     * those classes leaves them using the old number. Being constants also lets these fields
     * appear as case labels in a switch.
     */
    public static final int main = 0x7f0d0130;
    /**
     * A prefix name precedes every longer name that starts with it, so main (0x130) comes right
     * before main_tab_fragment_container (0x131).
     */
    public static final int main_tab_fragment_container = 0x7f0d0131;
    public static final int map_view_amap_layout = 0x7f0d0132;
    public static final int map_view_amap_navigation_layout = 0x7f0d0133;
    public static final int master_fragment = 0x7f0d0134;
    public static final int menus = 0x7f0d0135;
    public static final int message_history_activity = 0x7f0d0136;
    public static final int message_info_activity = 0x7f0d0137;
    public static final int message_robot = 0x7f0d0138;
    public static final int message_search_activity = 0x7f0d0139;
    public static final int message_search_empty_view = 0x7f0d013a;
    public static final int message_search_list_view_item = 0x7f0d013b;
    public static final int message_system_notification_view_item = 0x7f0d013c;
    public static final int mine_home = 0x7f0d013d;
    public static final int mtrl_alert_dialog = 0x7f0d013e;
    public static final int mtrl_alert_dialog_actions = 0x7f0d013f;
    public static final int mtrl_alert_dialog_title = 0x7f0d0140;
    public static final int mtrl_alert_select_dialog_item = 0x7f0d0141;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0142;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0143;
    public static final int mtrl_calendar_day = 0x7f0d0144;
    public static final int mtrl_calendar_day_of_week = 0x7f0d0145;
    public static final int mtrl_calendar_days_of_week = 0x7f0d0146;
    public static final int mtrl_calendar_horizontal = 0x7f0d0147;
    public static final int mtrl_calendar_month = 0x7f0d0148;
    public static final int mtrl_calendar_month_labeled = 0x7f0d0149;
    public static final int mtrl_calendar_month_navigation = 0x7f0d014a;
    public static final int mtrl_calendar_months = 0x7f0d014b;
    public static final int mtrl_calendar_vertical = 0x7f0d014c;
    public static final int mtrl_calendar_year = 0x7f0d014d;
    public static final int mtrl_layout_snackbar = 0x7f0d014e;
    public static final int mtrl_layout_snackbar_include = 0x7f0d014f;
    public static final int mtrl_picker_actions = 0x7f0d0150;
    public static final int mtrl_picker_dialog = 0x7f0d0151;
    public static final int mtrl_picker_fullscreen = 0x7f0d0152;
    public static final int mtrl_picker_header_dialog = 0x7f0d0153;
    public static final int mtrl_picker_header_fullscreen = 0x7f0d0154;
    public static final int mtrl_picker_header_selection_text = 0x7f0d0155;
    public static final int mtrl_picker_header_title_text = 0x7f0d0156;
    public static final int mtrl_picker_header_toggle = 0x7f0d0157;
    public static final int mtrl_picker_text_input_date = 0x7f0d0158;
    public static final int mtrl_picker_text_input_date_range = 0x7f0d0159;
    public static final int multiport_activity = 0x7f0d015a;
    public static final int multiport_item = 0x7f0d015b;
    public static final int multiport_status_bar = 0x7f0d015c;
    public static final int my_contacts = 0x7f0d015d;
    public static final int network_status_bar = 0x7f0d015e;
    public static final int nim_action_bar_custom_view = 0x7f0d015f;
    public static final int nim_action_bar_right_clickable_tv = 0x7f0d0160;
    public static final int nim_action_bar_right_picker_preview = 0x7f0d0161;
    public static final int nim_actions_item_layout = 0x7f0d0162;
    public static final int nim_activity_camera = 0x7f0d0163;
    public static final int nim_activity_gl_video = 0x7f0d0164;
    public static final int nim_activity_image_crop = 0x7f0d0165;
    public static final int nim_activity_image_grid = 0x7f0d0166;
    public static final int nim_activity_image_preview = 0x7f0d0167;
    public static final int nim_activity_image_preview_retake = 0x7f0d0168;
    public static final int nim_adapter_camera_item = 0x7f0d0169;
    public static final int nim_adapter_folder_list_item = 0x7f0d016a;
    public static final int nim_adapter_image_list_camera = 0x7f0d016b;
    public static final int nim_adapter_image_list_item = 0x7f0d016c;
    public static final int nim_adapter_image_list_section = 0x7f0d016d;
    public static final int nim_adapter_preview_item = 0x7f0d016e;
    public static final int nim_advanced_team_announce = 0x7f0d016f;
    public static final int nim_advanced_team_announce_list_item = 0x7f0d0170;
    public static final int nim_advanced_team_create_announce = 0x7f0d0171;
    public static final int nim_advanced_team_create_layout = 0x7f0d0172;
    public static final int nim_advanced_team_info_activity = 0x7f0d0173;
    public static final int nim_advanced_team_info_activity2 = 0x7f0d0174;
    /**
     * Three divider-item names show the digit-before-underscore rule. The plain name takes 0x175
     * (373). "item2" takes 0x176 because '2' (0x32) is lower than '_' (0x5F). "item_no_bottom"
     * then takes 0x177.
     */
    public static final int nim_advanced_team_info_divider_item = 0x7f0d0175;
    public static final int nim_advanced_team_info_divider_item2 = 0x7f0d0176;
    public static final int nim_advanced_team_info_divider_item_no_bottom = 0x7f0d0177;
    public static final int nim_advanced_team_join_activity = 0x7f0d0178;
    public static final int nim_advanced_team_manage = 0x7f0d0179;
    public static final int nim_advanced_team_member_info_layout = 0x7f0d017a;
    public static final int nim_advanced_team_nickname_activity = 0x7f0d017b;
    public static final int nim_advanced_team_search_activity = 0x7f0d017c;
    public static final int nim_ait_contact_label_item = 0x7f0d017d;
    public static final int nim_ait_contact_robot_item = 0x7f0d017e;
    public static final int nim_ait_contact_team_member_item = 0x7f0d017f;
    public static final int nim_capture_video_activity = 0x7f0d0180;
    public static final int nim_chat_room_message_fragment = 0x7f0d0181;
    public static final int nim_contact_loading_frame = 0x7f0d0182;
    public static final int nim_contact_select_area_item = 0x7f0d0183;
    public static final int nim_contact_text_item = 0x7f0d0184;
    public static final int nim_contacts = 0x7f0d0185;
    public static final int nim_contacts_abc_item = 0x7f0d0186;
    public static final int nim_contacts_count_item = 0x7f0d0187;
    public static final int nim_contacts_item = 0x7f0d0188;
    public static final int nim_contacts_select = 0x7f0d0189;
    /**
     * The numbered variant 0x18a sorts after the base name and before nim_contacts_select_item.
     * This is the same digit-before-underscore rule: '2' (0x32) is lower than '_' (0x5F).
     */
    public static final int nim_contacts_select2 = 0x7f0d018a;
    public static final int nim_contacts_select_item = 0x7f0d018b;
    public static final int nim_custom_dialog_list_item = 0x7f0d018c;
    public static final int nim_easy_alert_dialog_bottom_button = 0x7f0d018d;
    public static final int nim_easy_alert_dialog_default_layout = 0x7f0d018e;
    public static final int nim_easy_alert_dialog_title = 0x7f0d018f;
    public static final int nim_easy_alert_dialog_with_edit_text = 0x7f0d0190;
    public static final int nim_easy_alert_dialog_with_listview = 0x7f0d0191;
    public static final int nim_easy_progress_dialog = 0x7f0d0192;
    public static final int nim_emoji_item = 0x7f0d0193;
    public static final int nim_emoji_layout = 0x7f0d0194;
    public static final int nim_empty_item = 0x7f0d0195;
    public static final int nim_file_download_activity = 0x7f0d0196;
    public static final int nim_image_layout_multi_touch = 0x7f0d0197;
    public static final int nim_image_preview_item = 0x7f0d0198;
    public static final int nim_include_top_bar_cancel = 0x7f0d0199;
    public static final int nim_include_top_bar_ok = 0x7f0d019a;
    public static final int nim_include_top_bar_select = 0x7f0d019b;
    public static final int nim_list_activity_layout = 0x7f0d019c;
    public static final int nim_listview_refresh = 0x7f0d019d;
    public static final int nim_mass_message_activity = 0x7f0d019e;
    public static final int nim_media_item_date = 0x7f0d019f;
    public static final int nim_media_item_normal = 0x7f0d01a0;
    public static final int nim_menu_dialog = 0x7f0d01a1;
    public static final int nim_menu_dialog_item = 0x7f0d01a2;
    public static final int nim_message_activity = 0x7f0d01a3;
    public static final int nim_message_activity_actions_layout = 0x7f0d01a4;
    public static final int nim_message_activity_bottom_layout = 0x7f0d01a5;
    public static final int nim_message_activity_bottom_layout2 = 0x7f0d01a6;
    public static final int nim_message_activity_many = 0x7f0d01a7;
    public static final int nim_message_activity_text_layout = 0x7f0d01a8;
    public static final int nim_message_fragment = 0x7f0d01a9;
    public static final int nim_message_fragment_many = 0x7f0d01aa;
    public static final int nim_message_item = 0x7f0d01ab;
    public static final int nim_message_item_audio = 0x7f0d01ac;
    public static final int nim_message_item_card = 0x7f0d01ad;
    public static final int nim_message_item_file = 0x7f0d01ae;
    public static final int nim_message_item_location = 0x7f0d01af;
    public static final int nim_message_item_multi_retweet = 0x7f0d01b0;
    public static final int nim_message_item_name_layout = 0x7f0d01b1;
    public static final int nim_message_item_notification = 0x7f0d01b2;
    public static final int nim_message_item_picture = 0x7f0d01b3;
    public static final int nim_message_item_robot = 0x7f0d01b4;
    public static final int nim_message_item_rts = 0x7f0d01b5;
    public static final int nim_message_item_snapchat = 0x7f0d01b6;
    public static final int nim_message_item_sticker = 0x7f0d01b7;
    public static final int nim_message_item_text = 0x7f0d01b8;
    public static final int nim_message_item_thumb_progress_bar_text = 0x7f0d01b9;
    public static final int nim_message_item_unknown = 0x7f0d01ba;
    public static final int nim_message_item_video = 0x7f0d01bb;
    public static final int nim_message_robot_image = 0x7f0d01bc;
    public static final int nim_message_robot_link = 0x7f0d01bd;
    public static final int nim_message_robot_text = 0x7f0d01be;
    public static final int nim_msg_list_fetch_load_more = 0x7f0d01bf;
    public static final int nim_msg_select = 0x7f0d01c0;
    public static final int nim_multi_retweet_item = 0x7f0d01c1;
    public static final int nim_new_message_tip_layout = 0x7f0d01c2;
    public static final int nim_picker_image_folder_activity = 0x7f0d01c3;
    public static final int nim_picker_images_fragment = 0x7f0d01c4;
    public static final int nim_picker_photo_grid_item = 0x7f0d01c5;
    public static final int nim_picker_photofolder_item = 0x7f0d01c6;
    public static final int nim_popup_menu_black_layout = 0x7f0d01c7;
    public static final int nim_popup_menu_layout = 0x7f0d01c8;
    public static final int nim_popup_menu_list_black_item = 0x7f0d01c9;
    public static final int nim_popup_menu_list_item = 0x7f0d01ca;
    public static final int nim_preview_image_layout_multi_touch = 0x7f0d01cb;
    public static final int nim_preview_image_layout_zoom_control = 0x7f0d01cc;
    public static final int nim_pull_to_refresh_header_custom = 0x7f0d01cd;
    public static final int nim_read_recipt_layout = 0x7f0d01ce;
    public static final int nim_recent_contact_list_item = 0x7f0d01cf;
    public static final int nim_recent_contacts = 0x7f0d01d0;
    public static final int nim_robot_list_item = 0x7f0d01d1;
    public static final int nim_round_loading_progress_bar = 0x7f0d01d2;
    public static final int nim_simple_load_more = 0x7f0d01d3;
    public static final int nim_sticker_picker_view = 0x7f0d01d4;
    public static final int nim_team_info_activity = 0x7f0d01d5;
    public static final int nim_team_info_divider_item = 0x7f0d01d6;
    public static final int nim_team_member_grid_layout = 0x7f0d01d7;
    public static final int nim_team_member_item = 0x7f0d01d8;
    public static final int nim_team_member_list_item = 0x7f0d01d9;
    public static final int nim_team_member_list_layout = 0x7f0d01da;
    public static final int nim_team_message_activity = 0x7f0d01db;
    public static final int nim_team_name_activity = 0x7f0d01dc;
    public static final int nim_time_text_view_layout = 0x7f0d01dd;
    public static final int nim_user_profile_toggle_item = 0x7f0d01de;
    public static final int nim_voice_trans_layout = 0x7f0d01df;
    public static final int nim_watch_media_download_progress_layout = 0x7f0d01e0;
    public static final int nim_watch_multi_retweet_activity = 0x7f0d01e1;
    public static final int nim_watch_pic_video_menu_activity = 0x7f0d01e2;
    public static final int nim_watch_picture_activity = 0x7f0d01e3;
    public static final int nim_watch_snapchat_activity = 0x7f0d01e4;
    public static final int nim_watch_video_activity = 0x7f0d01e5;
    public static final int nim_widget_video_view_default = 0x7f0d01e6;
    public static final int nim_zbra_loading_progress_bar = 0x7f0d01e7;
    public static final int no_disturb_activity = 0x7f0d01e8;
    public static final int no_disturb_footer = 0x7f0d01e9;
    public static final int notification_action = 0x7f0d01ea;
    public static final int notification_action_tombstone = 0x7f0d01eb;
    public static final int notification_media_action = 0x7f0d01ec;
    public static final int notification_media_cancel_action = 0x7f0d01ed;
    public static final int notification_template_big_media = 0x7f0d01ee;
    public static final int notification_template_big_media_custom = 0x7f0d01ef;
    public static final int notification_template_big_media_narrow = 0x7f0d01f0;
    public static final int notification_template_big_media_narrow_custom = 0x7f0d01f1;
    public static final int notification_template_custom_big = 0x7f0d01f2;
    public static final int notification_template_icon_group = 0x7f0d01f3;
    public static final int notification_template_lines_media = 0x7f0d01f4;
    public static final int notification_template_media = 0x7f0d01f5;
    public static final int notification_template_media_custom = 0x7f0d01f6;
    public static final int notification_template_part_chronometer = 0x7f0d01f7;
    public static final int notification_template_part_time = 0x7f0d01f8;
    public static final int ocr_section_layout_action_bar = 0x7f0d01f9;
    public static final int ocr_section_layout_idcard_infos = 0x7f0d01fa;
    public static final int ocr_section_layout_identity_error = 0x7f0d01fb;
    public static final int ocr_section_layout_identity_net_error = 0x7f0d01fc;
    public static final int ocr_section_layout_loading = 0x7f0d01fd;
    public static final int ocr_section_layout_photo = 0x7f0d01fe;
    public static final int ocr_section_layout_stage = 0x7f0d01ff;
    public static final int ocr_section_take_photo_require = 0x7f0d0200;
    public static final int online_people_fragment = 0x7f0d0201;
    public static final int online_people_item = 0x7f0d0202;
    public static final int pay_item = 0x7f0d0203;
    public static final int pickerview_options = 0x7f0d0204;
    public static final int pickerview_time = 0x7f0d0205;
    public static final int pop_citypicker = 0x7f0d0206;
    public static final int pop_folder = 0x7f0d0207;
    public static final int pop_jdcitypicker = 0x7f0d0208;
    public static final int pop_jdcitypicker_item = 0x7f0d0209;
    public static final int pop_list = 0x7f0d020a;
    public static final int pop_shop_spec = 0x7f0d020b;
    public static final int popupcopy = 0x7f0d020c;
    public static final int push_expandable_big_image_notification = 0x7f0d020d;
    public static final int push_expandable_big_text_notification = 0x7f0d020e;
    public static final int push_notification = 0x7f0d020f;
    public static final int push_notification_large = 0x7f0d0210;
    public static final int push_notification_middle = 0x7f0d0211;
    public static final int push_pure_pic_notification = 0x7f0d0212;
    /**
     * red_packet_item is 0x213 (531) and red_packet_item_2 is 0x214. red_packet_open_item then
     * follows at 0x215 because 'i' sorts before 'o'.
     */
    public static final int red_packet_item = 0x7f0d0213;
    public static final int red_packet_item_2 = 0x7f0d0214;
    public static final int red_packet_open_item = 0x7f0d0215;
    public static final int rock_paper_scissors = 0x7f0d0216;
    public static final int round_message_view = 0x7f0d0217;
    public static final int search_input_centre_layout = 0x7f0d0218;
    public static final int search_input_layout = 0x7f0d0219;
    public static final int select_dialog_item_material = 0x7f0d021a;
    public static final int select_dialog_multichoice_material = 0x7f0d021b;
    public static final int select_dialog_singlechoice_material = 0x7f0d021c;
    public static final int send_ack_msg_layout = 0x7f0d021d;
    public static final int send_many_message = 0x7f0d021e;
    public static final int session_list = 0x7f0d021f;
    public static final int session_top_layout = 0x7f0d0220;
    public static final int setting_item_base = 0x7f0d0221;
    public static final int settings_activity = 0x7f0d0222;
    public static final int settings_logout_footer = 0x7f0d0223;
    public static final int shop_center_layout = 0x7f0d0224;
    /**
     * shopping takes 0x225 (549) and shopping2 takes 0x226. sortlistview_item comes next because
     * "sh" sorts before "so".
     */
    public static final int shopping = 0x7f0d0225;
    public static final int shopping2 = 0x7f0d0226;
    public static final int sortlistview_item = 0x7f0d0227;
    public static final int special_tab = 0x7f0d0228;
    public static final int special_tab_round = 0x7f0d0229;
    public static final int srl_classics_footer = 0x7f0d022a;
    public static final int srl_classics_header = 0x7f0d022b;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d022c;
    public static final int system_notification_message_activity = 0x7f0d022d;
    public static final int tab_layout_main = 0x7f0d022e;
    public static final int test_action_chip = 0x7f0d022f;
    public static final int test_chip_zero_corner_radius = 0x7f0d0230;
    public static final int test_design_checkbox = 0x7f0d0231;
    public static final int test_design_radiobutton = 0x7f0d0232;
    public static final int test_reflow_chipgroup = 0x7f0d0233;
    public static final int test_toolbar = 0x7f0d0234;
    public static final int test_toolbar_custom_background = 0x7f0d0235;
    public static final int test_toolbar_elevation = 0x7f0d0236;
    public static final int test_toolbar_surface = 0x7f0d0237;
    public static final int text_view_with_line_height_from_appearance = 0x7f0d0238;
    public static final int text_view_with_line_height_from_layout = 0x7f0d0239;
    public static final int text_view_with_line_height_from_style = 0x7f0d023a;
    public static final int text_view_with_theme_line_height = 0x7f0d023b;
    public static final int text_view_without_line_height = 0x7f0d023c;
    public static final int toast_image_layout = 0x7f0d023d;
    public static final int toast_layout = 0x7f0d023e;
    public static final int toolbar_content = 0x7f0d023f;
    public static final int unread_ack_msg_fragment = 0x7f0d0240;
    /**
     * The three user_profile_activity variants occupy 0x241 to 0x243 (577 to 579) in digit order.
     * The following user_profile_birth_layout sorts after them because 'a' is lower than 'b'.
     */
    public static final int user_profile_activity = 0x7f0d0241;
    public static final int user_profile_activity2 = 0x7f0d0242;
    public static final int user_profile_activity3 = 0x7f0d0243;
    public static final int user_profile_birth_layout = 0x7f0d0244;
    public static final int user_profile_edit_item = 0x7f0d0245;
    public static final int user_profile_edittext_layout = 0x7f0d0246;
    public static final int user_profile_gender_layout = 0x7f0d0247;
    public static final int user_profile_item = 0x7f0d0248;
    public static final int user_profile_set_activity = 0x7f0d0249;
    public static final int view_agreement_dialog = 0x7f0d024a;
    public static final int view_dialog_background = 0x7f0d024b;
    public static final int view_password_input = 0x7f0d024c;
    public static final int view_pay_dialog = 0x7f0d024d;
    public static final int view_pay_password_dialog = 0x7f0d024e;
    public static final int webox_activity_add_bank = 0x7f0d024f;
    public static final int webox_activity_auth_image_source = 0x7f0d0250;
    public static final int webox_activity_authentication = 0x7f0d0251;
    public static final int webox_activity_authentication_phone = 0x7f0d0252;
    public static final int webox_activity_bank_card = 0x7f0d0253;
    public static final int webox_activity_camera = 0x7f0d0254;
    public static final int webox_activity_certificate = 0x7f0d0255;
    public static final int webox_activity_check_pwd = 0x7f0d0256;
    public static final int webox_activity_face = 0x7f0d0257;
    public static final int webox_activity_find_password = 0x7f0d0258;
    public static final int webox_activity_h5 = 0x7f0d0259;
    public static final int webox_activity_htc = 0x7f0d025a;
    public static final int webox_activity_phone = 0x7f0d025b;
    public static final int webox_activity_result = 0x7f0d025c;
    public static final int webox_activity_service_web = 0x7f0d025d;
    public static final int webox_activity_set_pwd = 0x7f0d025e;
    public static final int webox_activity_upload_id_card = 0x7f0d025f;
    public static final int webox_activity_upload_id_card_result = 0x7f0d0260;
    public static final int webox_activity_user_info = 0x7f0d0261;
    public static final int webox_activity_webox_setting = 0x7f0d0262;
    public static final int webox_crop_image_view = 0x7f0d0263;
    public static final int webox_dialog_check_pwd = 0x7f0d0264;
    public static final int webox_dialog_choose_card = 0x7f0d0265;
    public static final int webox_dialog_choose_image = 0x7f0d0266;
    public static final int webox_dialog_common_loading = 0x7f0d0267;
    public static final int webox_dialog_credit_cvv_tip = 0x7f0d0268;
    public static final int webox_dialog_face_result = 0x7f0d0269;
    public static final int webox_dialog_keyboard = 0x7f0d026a;
    public static final int webox_dialog_message = 0x7f0d026b;
    public static final int webox_dialog_pay = 0x7f0d026c;
    public static final int webox_dialog_pay_pwd = 0x7f0d026d;
    public static final int webox_dialog_pay_way_select = 0x7f0d026e;
    public static final int webox_dialog_status = 0x7f0d026f;
    public static final int webox_dialog_sub = 0x7f0d0270;
    public static final int webox_dialog_update = 0x7f0d0271;
    public static final int webox_fragment_bottom_button = 0x7f0d0272;
    public static final int webox_fragment_result_page = 0x7f0d0273;
    public static final int webox_fragment_start_page = 0x7f0d0274;
    public static final int webox_griditem_keyboard = 0x7f0d0275;
    public static final int webox_item_card_rl = 0x7f0d0276;
    public static final int webox_item_choose_card_rl = 0x7f0d0277;
    public static final int webox_layout_keyboard = 0x7f0d0278;
    public static final int webox_layout_message = 0x7f0d0279;
    public static final int webox_layout_password_input = 0x7f0d027a;
    public static final int webox_pull_loadmore_layout = 0x7f0d027b;
    public static final int webox_pull_to_refresh_header = 0x7f0d027c;
    public static final int webox_rl_more_foot = 0x7f0d027d;
    public static final int webox_services_toolbar = 0x7f0d027e;
    public static final int webox_staggered_recycler_view_item = 0x7f0d027f;
    public static final int webox_toolbar = 0x7f0d0280;
    /**
     * This is the highest entry, 0x281, which is 641. The table therefore holds 642 layouts,
     * indices 0 through 641 inclusive. The 16-bit entry field allows up to 0xFFFF (65535) indices
     * per type, so the count is far from its limit.
     */
    public static final int xbanner_item_image = 0x7f0d0281;
}
