package com.fenretix.sdk.wepay;

/**
 * Resource identifiers for drawables, one int per drawable, as the Android Resources API expects
 * them in calls such as getDrawable or setImageResource. Every value must match the resource table
 * packed in the same build. An id changed by hand either resolves to a different drawable or makes
 * the lookup throw Resources.NotFoundException. Each field name mirrors the name of its resource,
 * so renaming a field without renaming the resource breaks the link, even where a name is spelled
 * oddly.
 */
public final class R$drawable {
    /**
     * Each value uses the standard packed layout 0xPPTTEEEE. For example, 2131230727 is
     * 0x7F080007: package 0x7F, type 0x08, entry 0x0007. Every field here shares the 0x7F08 prefix
     * up to the last one, 2131231655 (0x7F0803A7), so only the low 16 bits tell drawables apart.
     * None of the fields is 0, so callers can use 0 as a "no drawable" marker without it matching
     * a real entry. These are compile-time constants, so javac copies the number into every class
     * that reads the field. After the ids are regenerated, every referencing class must be
     * recompiled, or it keeps resolving the old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    /**
     * Ids rise in the same order as the field names but skip values, here from 2131230730 to
     * 2131230732. An id must therefore never be derived from a neighbour by adding an offset; name
     * the field itself.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    /**
     * The gaps can be wide. This one goes from 2131230812 to 2131230822, ten apart, so the spacing
     * between two fields says nothing about how they relate.
     */
    public static final int avd_hide_password = 2131230822;
    public static final int avd_show_password = 2131230823;
    public static final int button_no_click_bg_selector = 2131230913;
    public static final int button_no_click_color_selector = 2131230914;
    public static final int common_background = 2131230929;
    public static final int common_ic_closeto_silent = 2131230949;
    public static final int common_ic_detection_silent = 2131230950;
    public static final int common_ic_faraway_silent = 2131230951;
    public static final int common_ic_notice_silent = 2131230952;
    public static final int design_bottom_navigation_item_background = 2131230953;
    public static final int design_fab_background = 2131230954;
    public static final int design_ic_visibility = 2131230955;
    public static final int design_ic_visibility_off = 2131230956;
    public static final int design_password_eye = 2131230957;
    public static final int design_snackbar_background = 2131230958;
    public static final int dialog_bg = 2131230959;
    public static final int htjc_anim_livedetect_flickering = 2131231027;
    public static final int htjc_anim_livedetect_succeed = 2131231028;
    public static final int htjc_bagpic = 2131231029;
    public static final int htjc_blink_close = 2131231030;
    public static final int htjc_btn_again = 2131231031;
    public static final int htjc_btn_again_hover = 2131231032;
    public static final int htjc_btn_again_selector = 2131231033;
    public static final int htjc_btn_return = 2131231034;
    public static final int htjc_btn_return_hover = 2131231035;
    public static final int htjc_btn_return_selector = 2131231036;
    public static final int htjc_btn_start = 2131231037;
    public static final int htjc_btn_start_selecter = 2131231038;
    public static final int htjc_dark = 2131231039;
    public static final int htjc_down = 2131231040;
    public static final int htjc_fail = 2131231041;
    public static final int htjc_fail_face = 2131231042;
    public static final int htjc_hazy_blue = 2131231043;
    public static final int htjc_hazy_face = 2131231044;
    public static final int htjc_ic_launcher = 2131231045;
    public static final int htjc_img = 2131231046;
    /**
     * These three happen to be consecutive (2131231047, 2131231048, 2131231049), but nothing in
     * the class guarantees it. Code that picks a frame by index should hold the fields in an
     * explicit array rather than compute htjc_img_count_1 + n.
     */
    public static final int htjc_img_count_1 = 2131231047;
    public static final int htjc_img_count_2 = 2131231048;
    public static final int htjc_img_count_3 = 2131231049;
    public static final int htjc_img_dialog_bg = 2131231050;
    public static final int htjc_img_dialog_bg_1 = 2131231051;
    public static final int htjc_img_error_bg = 2131231052;
    public static final int htjc_img_error_bg_1 = 2131231053;
    public static final int htjc_img_info_bg = 2131231054;
    public static final int htjc_img_info_bg_1 = 2131231055;
    public static final int htjc_img_look_bg = 2131231056;
    public static final int htjc_img_look_bg_1 = 2131231057;
    /**
     * The six succeed frames run from 2131231058 to 2131231063 without a gap. That is true of
     * these values only, so any animation or loop over them should list each field rather than
     * count upward from htjc_img_succeed_0.
     */
    public static final int htjc_img_succeed_0 = 2131231058;
    public static final int htjc_img_succeed_1 = 2131231059;
    public static final int htjc_img_succeed_2 = 2131231060;
    public static final int htjc_img_succeed_3 = 2131231061;
    public static final int htjc_img_succeed_4 = 2131231062;
    public static final int htjc_img_succeed_5 = 2131231063;
    public static final int htjc_img_succeed_bg = 2131231064;
    public static final int htjc_img_succeed_bg_1 = 2131231065;
    public static final int htjc_img_success = 2131231066;
    public static final int htjc_img_titleinfo_bg = 2131231067;
    public static final int htjc_img_wait = 2131231068;
    public static final int htjc_img_waitingbg = 2131231069;
    public static final int htjc_img_waitingbg1 = 2131231070;
    public static final int htjc_left = 2131231071;
    public static final int htjc_line2 = 2131231072;
    public static final int htjc_live_rocket = 2131231073;
    public static final int htjc_main_dcim = 2131231074;
    public static final int htjc_main_dcim_hover = 2131231075;
    public static final int htjc_main_dcim_selector = 2131231076;
    public static final int htjc_main_face = 2131231077;
    public static final int htjc_main_face_frame = 2131231078;
    public static final int htjc_main_glasses = 2131231079;
    public static final int htjc_main_start = 2131231080;
    public static final int htjc_main_start_bak = 2131231081;
    public static final int htjc_main_start_hover = 2131231082;
    public static final int htjc_main_start_hover_bak = 2131231083;
    public static final int htjc_main_start_selector = 2131231084;
    public static final int htjc_main_sun = 2131231085;
    public static final int htjc_miaodaianim = 2131231086;
    public static final int htjc_miaodaianimblink = 2131231087;
    public static final int htjc_miaodaianimleft = 2131231088;
    public static final int htjc_miaodaianimnod = 2131231089;
    public static final int htjc_miaodaianimopenmouth = 2131231090;
    public static final int htjc_miaodaianimright = 2131231091;
    public static final int htjc_music_list_edit_checkbox_normal = 2131231092;
    public static final int htjc_music_list_edit_checkbox_pressed = 2131231093;
    public static final int htjc_normal = 2131231094;
    public static final int htjc_openmouth_open = 2131231095;
    public static final int htjc_progress1 = 2131231096;
    public static final int htjc_progress2 = 2131231097;
    public static final int htjc_progress_horizontal = 2131231098;
    public static final int htjc_remind_bg = 2131231099;
    public static final int htjc_remind_bg_bak = 2131231100;
    public static final int htjc_right = 2131231101;
    public static final int htjc_slog = 2131231102;
    public static final int htjc_success = 2131231103;
    public static final int htjc_success_frame = 2131231104;
    public static final int htjc_title_return = 2131231105;
    public static final int htjc_up = 2131231106;
    public static final int ic_back = 2131231107;
    public static final int ic_elliptic = 2131231124;
    public static final int ic_face_dialog_close = 2131231128;
    public static final int ic_launcher = 2131231131;
    public static final int ic_launcher_bak = 2131231132;
    public static final int ic_launcher_round = 2131231133;
    public static final int ic_mtrl_chip_checked_black = 2131231136;
    public static final int ic_mtrl_chip_checked_circle = 2131231137;
    public static final int ic_mtrl_chip_close_circle = 2131231138;
    public static final int icon_back_dialog = 2131231151;
    public static final int icon_close_dialog = 2131231157;
    public static final int icon_delete_num = 2131231162;
    public static final int icon_pay_cash = 2131231180;
    public static final int icon_pay_unionpay = 2131231181;
    public static final int icon_pay_way_change = 2131231182;
    public static final int icon_pay_way_ok = 2131231183;
    public static final int icon_pay_wo = 2131231184;
    /**
     * The jump from 2131231282 to 2131231492 is another wide gap. Range checks such as "id between
     * abc_ab_share_pack_mtrl_alpha and webox_switch_tradck" would also accept values that belong
     * to none of these fields.
     */
    public static final int mtrl_tabs_default_indicator = 2131231281;
    public static final int navigation_empty_icon = 2131231282;
    public static final int notification_action_background = 2131231492;
    public static final int notification_bg = 2131231493;
    public static final int notification_bg_low = 2131231494;
    public static final int notification_bg_low_normal = 2131231495;
    public static final int notification_bg_low_pressed = 2131231496;
    public static final int notification_bg_normal = 2131231497;
    public static final int notification_bg_normal_pressed = 2131231498;
    public static final int notification_icon_background = 2131231500;
    public static final int notification_template_icon_bg = 2131231501;
    public static final int notification_template_icon_low_bg = 2131231502;
    public static final int notification_tile_bg = 2131231503;
    public static final int notify_panel_notification_icon_bg = 2131231504;
    public static final int tooltip_frame_dark = 2131231626;
    public static final int tooltip_frame_light = 2131231627;
    public static final int webox_bg_blue_border_button = 2131231640;
    public static final int webox_bg_button = 2131231641;
    public static final int webox_bg_circle_checked_text_view = 2131231642;
    public static final int webox_bg_gradient_button = 2131231643;
    public static final int webox_bg_paydialog_button = 2131231644;
    public static final int webox_divider = 2131231645;
    public static final int webox_icon_delete_num_bmp = 2131231646;
    public static final int webox_id_card_img_bg = 2131231647;
    public static final int webox_progress_medium_holo = 2131231648;
    public static final int webox_selector_bg_button = 2131231649;
    public static final int webox_selector_keyboard = 2131231650;
    public static final int webox_selector_white_dianji = 2131231651;
    public static final int webox_shape_toast_bg = 2131231652;
    public static final int webox_switch_style = 2131231653;
    public static final int webox_switch_thumb = 2131231654;
    /**
     * This is the highest id in the class. A bound derived from it does not stay valid once the
     * set of drawables changes and the values are regenerated.
     */
    public static final int webox_switch_tradck = 2131231655;
}
