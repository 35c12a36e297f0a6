package com.fenretix.sdk.wepay;

/**
 * Each constant is a mipmap resource ID for an image used by the same code as R$layout. These
 * values come from the resource compiler's table, like the layout IDs, and must match the packaged
 * resources. Editing a number here does not change which image gets loaded. It only points the
 * lookup at a different entry, or at none.
 */
public final class R$mipmap {
   /**
    * For 2131689477, which is 0x7F0F0005, the package byte is 0x7F, the type byte is 0x0F and the
    * entry index is 5. The type byte differs from the 0x0D in R$layout, so a mipmap ID and a
    * layout ID never collide even when their entry indices match.
    */
   public static final int anquan = 2131689477;
   public static final int anquan2 = 2131689478;
   public static final int camera_close = 2131689485;
   public static final int camera_company = 2131689486;
   public static final int camera_company_landscape = 2131689487;
   public static final int camera_flash_off = 2131689488;
   public static final int camera_flash_on = 2131689489;
   public static final int camera_idcard_back = 2131689490;
   public static final int camera_idcard_front = 2131689491;
   public static final int camera_result_cancel = 2131689492;
   public static final int camera_result_ok = 2131689493;
   public static final int camera_take = 2131689494;
   public static final int dialog_checkpwd_ic = 2131689508;
   public static final int htjc_btn_start = 2131689536;
   public static final int htjc_fail = 2131689537;
   public static final int htjc_ic_launcher = 2131689538;
   public static final int htjc_img = 2131689539;
   public static final int htjc_main_dcim = 2131689540;
   public static final int htjc_main_dcim_hover = 2131689541;
   public static final int htjc_main_face = 2131689542;
   public static final int htjc_main_face_frame = 2131689543;
   public static final int htjc_main_glasses = 2131689544;
   public static final int htjc_main_start = 2131689545;
   public static final int htjc_main_start_bak = 2131689546;
   public static final int htjc_main_start_hover = 2131689547;
   public static final int htjc_main_start_hover_bak = 2131689548;
   public static final int htjc_main_sun = 2131689549;
   public static final int htjc_success = 2131689550;
   public static final int ic_about = 2131689551;
   public static final int ic_add = 2131689552;
   public static final int ic_arrow = 2131689553;
   /**
    * The value jumps from 2131689553 to 2131689555, so entries sorted next to each other by name
    * need not have consecutive IDs.
    */
   public static final int ic_arrow_next = 2131689555;
   public static final int ic_auth = 2131689556;
   public static final int ic_back_white = 2131689558;
   public static final int ic_bank_card = 2131689559;
   public static final int ic_bg1 = 2131689560;
   public static final int ic_bg2 = 2131689561;
   public static final int ic_bg3 = 2131689562;
   public static final int ic_black_close = 2131689563;
   public static final int ic_camera_left_bottom = 2131689566;
   public static final int ic_camera_left_top = 2131689567;
   public static final int ic_camera_right_bottom = 2131689568;
   public static final int ic_camera_right_top = 2131689569;
   public static final int ic_card = 2131689570;
   public static final int ic_check = 2131689571;
   public static final int ic_check_network = 2131689572;
   public static final int ic_circle = 2131689573;
   public static final int ic_close = 2131689574;
   public static final int ic_credit_shenfenzhengbeimian = 2131689576;
   public static final int ic_credit_shenfenzhengzhengmian = 2131689577;
   public static final int ic_dialog_face_result_1 = 2131689578;
   public static final int ic_dialog_face_result_2 = 2131689579;
   public static final int ic_edit_clear = 2131689580;
   public static final int ic_elliptic = 2131689581;
   public static final int ic_error = 2131689582;
   public static final int ic_eye_close = 2131689583;
   public static final int ic_eye_open = 2131689584;
   public static final int ic_face = 2131689585;
   public static final int ic_face_pepole = 2131689586;
   public static final int ic_fail = 2131689587;
   public static final int ic_flash_off_white = 2131689588;
   public static final int ic_flash_on_white = 2131689589;
   public static final int ic_home_btn_scan = 2131689590;
   public static final int ic_home_header_bg = 2131689591;
   public static final int ic_home_split_line = 2131689592;
   public static final int ic_icon = 2131689593;
   public static final int ic_launcher = 2131689595;
   public static final int ic_launcher_round = 2131689596;
   public static final int ic_light = 2131689597;
   public static final int ic_loan_credit_shanchutupian = 2131689598;
   public static final int ic_logo = 2131689599;
   public static final int ic_mark = 2131689600;
   public static final int ic_no_card = 2131689601;
   public static final int ic_no_transition = 2131689602;
   public static final int ic_not_pass = 2131689603;
   public static final int ic_payment_code = 2131689604;
   public static final int ic_period_of_validity_tip = 2131689605;
   public static final int ic_period_of_validity_tip_dialog = 2131689606;
   public static final int ic_phone = 2131689607;
   public static final int ic_photo = 2131689608;
   public static final int ic_receiving_side = 2131689609;
   public static final int ic_review = 2131689610;
   public static final int ic_scan_pay_code = 2131689611;
   public static final int ic_sectry = 2131689612;
   public static final int ic_security_code_tip_dialog = 2131689613;
   public static final int ic_selected = 2131689614;
   public static final int ic_success = 2131689615;
   public static final int ic_transition = 2131689617;
   public static final int ic_uncheck = 2131689618;
   public static final int ic_update = 2131689619;
   public static final int ic_upload = 2131689620;
   public static final int ic_waring = 2131689621;
   /**
    * Like the layout IDs, these are compile-time constants that get inlined into their callers. A
    * caller compiled against an older table keeps the old number until it is recompiled.
    */
   public static final int icon_positive = 2131689629;
   public static final int icon_reverse = 2131689630;
   public static final int spinner_48_inner_holo = 2131689678;
   public static final int spinner_48_outer_holo = 2131689679;
   public static final int switch_thumb = 2131689680;
   public static final int switch_track_off = 2131689681;
   public static final int switch_track_on = 2131689682;
   public static final int webox_dialog_face_bg = 2131689704;
   public static final int webox_ic_back_black = 2131689705;
   public static final int webox_ic_back_white = 2131689706;
   public static final int webox_ic_dotted_line = 2131689707;
   public static final int webox_ic_duanxin = 2131689708;
   public static final int webox_ic_id_card_add = 2131689709;
   public static final int webox_ic_id_card_national_emblem_bg = 2131689710;
   public static final int webox_ic_id_card_portrait_bg = 2131689711;
   public static final int webox_ic_id_card_result_ok = 2131689712;
   public static final int webox_ic_shenfen = 2131689713;
   public static final int webox_scan_bankcard = 2131689714;
   public static final int xiayibu = 2131689717;
   public static final int yue1 = 2131689718;
}
