package cc.topop.gacha;

public final class R {
  public static final class layout {
    public static int acitivty_flea_market_publish_start = 0x7f0d0024;

    public static int act_mask_view = 0x7f0d0025;

    public static int activity_about = 0x7f0d0026;

    public static int activity_achieve = 0x7f0d0027;

    public static int activity_add_new_address = 0x7f0d0028;

    public static int activity_adver = 0x7f0d0029;

    public static int activity_answer_detail = 0x7f0d002a;

    public static int activity_base = 0x7f0d002b;

    public static int activity_base_buy = 0x7f0d002c;

    public static int activity_base_exchange_detail_activity = 0x7f0d002d;

    public static int activity_bind_phone = 0x7f0d002e;

    public static int activity_black_list = 0x7f0d002f;

    public static int activity_cabinet = 0x7f0d0030;

    public static int activity_catch_fish = 0x7f0d0032;

    public static int activity_change_nickname = 0x7f0d0033;

    public static int activity_choose_user_image = 0x7f0d0034;

    public static int activity_collect_book = 0x7f0d0035;

    public static int activity_collection = 0x7f0d0036;

    public static int activity_commit_order = 0x7f0d0037;

    public static int activity_common_activity = 0x7f0d0038;

    public static int activity_common_web = 0x7f0d0039;

    public static int activity_coupon_history_v4 = 0x7f0d003a;

    public static int activity_coupon_verification_code = 0x7f0d003b;

    public static int activity_cut_price = 0x7f0d003d;

    public static int activity_cycle_newer_product = 0x7f0d003e;

    public static int activity_device = 0x7f0d003f;

    public static int activity_digital_detail_base = 0x7f0d0040;

    public static int activity_digital_list = 0x7f0d0041;

    public static int activity_egg_guest = 0x7f0d0042;

    public static int activity_egg_result = 0x7f0d0043;

    public static int activity_empty_zs_bank_result = 0x7f0d0044;

    public static int activity_exchange_collect = 0x7f0d0046;

    public static int activity_exchange_home = 0x7f0d0047;

    public static int activity_exchange_more = 0x7f0d0048;

    public static int activity_exhibition = 0x7f0d0049;

    public static int activity_exhibition_shop = 0x7f0d004a;

    public static int activity_fan_pai_detail = 0x7f0d004b;

    public static int activity_fans = 0x7f0d004c;

    public static int activity_feedback = 0x7f0d004d;

    public static int activity_feedback_detail = 0x7f0d004e;

    public static int activity_feedback_select_type = 0x7f0d004f;

    public static int activity_flea_market_swap_detail = 0x7f0d0050;

    public static int activity_flea_market_swap_publish = 0x7f0d0051;

    public static int activity_flea_market_swap_select = 0x7f0d0052;

    public static int activity_flea_market_swap_users = 0x7f0d0053;

    public static int activity_flea_market_want_publish = 0x7f0d0054;

    public static int activity_flea_market_want_search_product = 0x7f0d0055;

    public static int activity_flea_market_want_select = 0x7f0d0056;

    public static int activity_flea_market_wanted_deal = 0x7f0d0057;

    public static int activity_bradelia_hot_machine = 0x7f0d0058;

    public static int activity_bradelia_search = 0x7f0d0059;

    public static int activity_bradelia_topic = 0x7f0d005a;

    public static int activity_forget_password = 0x7f0d005b;

    public static int activity_function_card_me = 0x7f0d005c;

    public static int activity_function_card_simple = 0x7f0d005d;

    public static int activity_gacha_activitys = 0x7f0d005e;

    public static int activity_gacha_calendar_v4 = 0x7f0d005f;

    public static int activity_guide_login = 0x7f0d0060;

    public static int activity_help = 0x7f0d0061;

    public static int activity_illustration = 0x7f0d0062;

    public static int activity_income_expense_detail = 0x7f0d0063;

    public static int activity_ip_v4 = 0x7f0d0064;

    public static int activity_item_machine_buy_commit = 0x7f0d0065;

    public static int activity_jpush_open = 0x7f0d0066;

    public static int activity_label_select = 0x7f0d0067;

    public static int activity_login_main = 0x7f0d0068;

    public static int activity_login_password = 0x7f0d0069;

    public static int activity_logistics = 0x7f0d006a;

    public static int activity_machine = 0x7f0d006b;

    public static int activity_machine_box = 0x7f0d006c;

    public static int activity_machine_box_enter = 0x7f0d006d;

    public static int activity_machine_box_v2 = 0x7f0d006e;

    public static int activity_machine_box_v2_donation_list = 0x7f0d006f;

    public static int activity_machine_box_v2_pay_order = 0x7f0d0070;

    public static int activity_machine_box_v2_result = 0x7f0d0071;

    public static int activity_machine_box_v2_select = 0x7f0d0072;

    public static int activity_machine_box_v2_select_more = 0x7f0d0073;

    public static int activity_machine_box_v2_select_more_for_order = 0x7f0d0074;

    public static int activity_machine_box_v3 = 0x7f0d0075;

    public static int activity_machine_box_v3_try = 0x7f0d0076;

    public static int activity_machine_box_v4 = 0x7f0d0077;

    public static int activity_machine_buy = 0x7f0d0078;

    public static int activity_machine_buy_pay = 0x7f0d0079;

    public static int activity_machine_for_check = 0x7f0d007a;

    public static int activity_machine_rank = 0x7f0d007b;

    public static int activity_machine_relate = 0x7f0d007c;

    public static int activity_machine_sku_list = 0x7f0d007d;

    public static int activity_main_v4 = 0x7f0d007e;

    public static int activity_me_coupon = 0x7f0d007f;

    public static int activity_me_share_logs = 0x7f0d0080;

    public static int activity_me_share_month = 0x7f0d0081;

    public static int activity_me_share_redeem = 0x7f0d0082;

    public static int activity_me_share_user = 0x7f0d0083;

    public static int activity_me_share_yesterday_redeem = 0x7f0d0084;

    public static int activity_member_day = 0x7f0d0085;

    public static int activity_member_game_content = 0x7f0d0086;

    public static int activity_member_game_main = 0x7f0d0087;

    public static int activity_message = 0x7f0d0088;

    public static int activity_mine_address = 0x7f0d0089;

    public static int activity_mine_feedback = 0x7f0d008a;

    public static int activity_mine_group_on = 0x7f0d008b;

    public static int activity_mine_group_on_detail = 0x7f0d008c;

    public static int activity_mine_info_v4 = 0x7f0d008d;

    public static int activity_mine_order = 0x7f0d008e;

    public static int activity_mine_question = 0x7f0d008f;

    public static int activity_mine_recharge_cards = 0x7f0d0090;

    public static int activity_modify = 0x7f0d0091;

    public static int activity_modify_me_intrduction = 0x7f0d0092;

    public static int activity_msg_container = 0x7f0d0093;

    public static int activity_mystery_box = 0x7f0d0094;

    public static int activity_mystical_topic = 0x7f0d0095;

    public static int activity_noob = 0x7f0d0096;

    public static int activity_noob_exclusive = 0x7f0d0097;

    public static int activity_noob_gacha_machine = 0x7f0d0098;

    public static int activity_noob_result = 0x7f0d0099;

    public static int activity_noob_v3_machine = 0x7f0d009a;

    public static int activity_order_result = 0x7f0d009b;

    public static int activity_ouqi = 0x7f0d009c;

    public static int activity_ouqi_hot_list = 0x7f0d009d;

    public static int activity_photo = 0x7f0d009e;

    public static int activity_photos = 0x7f0d009f;

    public static int activity_point_detail_v4 = 0x7f0d00a0;

    public static int activity_point_exchange_deatil = 0x7f0d00a1;

    public static int activity_post_base = 0x7f0d00a2;

    public static int activity_post_relate = 0x7f0d00a3;

    public static int activity_post_topic = 0x7f0d00a4;

    public static int activity_publish = 0x7f0d00a5;

    public static int activity_put_forward = 0x7f0d00a6;

    public static int activity_qr_v4 = 0x7f0d00a7;

    public static int activity_qrcode_detail = 0x7f0d00a8;

    public static int activity_qrcode_scan = 0x7f0d00a9;

    public static int activity_question_detail = 0x7f0d00aa;

    public static int activity_raffle_assist = 0x7f0d00ab;

    public static int activity_raffle_detail = 0x7f0d00ac;

    public static int activity_raffle_list = 0x7f0d00ad;

    public static int activity_recharge = 0x7f0d00ae;

    public static int activity_recharge2 = 0x7f0d00af;

    public static int activity_redeem_new = 0x7f0d00b0;

    public static int activity_redeem_result = 0x7f0d00b1;

    public static int activity_repick_machine = 0x7f0d00b2;

    public static int activity_repick_package = 0x7f0d00b3;

    public static int activity_report = 0x7f0d00b4;

    public static int activity_rights_and_interests_grade_v4 = 0x7f0d00b5;

    public static int activity_search = 0x7f0d00b6;

    public static int activity_search_label = 0x7f0d00b7;

    public static int activity_second_hand = 0x7f0d00b8;

    public static int activity_second_hand_market = 0x7f0d00b9;

    public static int activity_sell_toys_publish = 0x7f0d00ba;

    public static int activity_shop_list_v4 = 0x7f0d00bb;

    public static int activity_sort = 0x7f0d00bc;

    public static int activity_sort_detail_list = 0x7f0d00bd;

    public static int activity_sort_pop = 0x7f0d00be;

    public static int activity_special_topic = 0x7f0d00bf;

    public static int activity_topic = 0x7f0d00c0;

    public static int activity_user_detail = 0x7f0d00c1;

    public static int activity_v4_lorbebex_detail = 0x7f0d00c2;

    public static int activity_verify_code_login = 0x7f0d00c3;

    public static int activity_wallet = 0x7f0d00c4;

    public static int activity_write_ask = 0x7f0d00c5;

    public static int activity_year_card_activate_list = 0x7f0d00c6;

    public static int activity_year_card_exchange_record = 0x7f0d00c7;

    public static int activity_year_card_join_record = 0x7f0d00c8;

    public static int activity_year_card_product_detail = 0x7f0d00c9;

    public static int activity_yifan = 0x7f0d00ca;

    public static int activity_yifan_releate = 0x7f0d00cb;

    public static int activtiy_setting = 0x7f0d00cc;

    public static int add_sub_view = 0x7f0d00cd;

    public static int alert_dlg_msg = 0x7f0d00ce;

    public static int alert_dlg_msg_new = 0x7f0d00cf;

    public static int avtivity_wx_entry = 0x7f0d00d0;

    public static int badge_layout = 0x7f0d00d1;

    public static int buy_bottom_layout = 0x7f0d00d3;

    public static int camera_include_title = 0x7f0d00d5;

    public static int catch_fish_headerview = 0x7f0d00d7;

    public static int category_switch_tab = 0x7f0d00d8;

    public static int clock_rotate_view = 0x7f0d00d9;

    public static int coll_list_dlg_layout = 0x7f0d00db;

    public static int comming_sale_layout = 0x7f0d00dc;

    public static int commit_order_footer_view = 0x7f0d00dd;

    public static int commit_order_headerview = 0x7f0d00de;

    public static int common_btn_layout = 0x7f0d00df;

    public static int custom_sheet_layout = 0x7f0d00e4;

    public static int cycle_newer_product_list = 0x7f0d00e5;

    public static int dialog_bottom_sheet_recommend_machine = 0x7f0d00f5;

    public static int dialog_fragment_activity = 0x7f0d00f8;

    public static int dialog_fragment_bind_mobile_tip = 0x7f0d00f9;

    public static int dialog_fragment_cabinet = 0x7f0d00fa;

    public static int dialog_fragment_cabinet_repick = 0x7f0d00fb;

    public static int dialog_fragment_cabinet_swap_commit = 0x7f0d00fc;

    public static int dialog_fragment_cabinet_swap_guide = 0x7f0d00fd;

    public static int dialog_fragment_cabinet_swap_select = 0x7f0d00fe;

    public static int dialog_fragment_coupon_select_default = 0x7f0d00ff;

    public static int dialog_fragment_exchange = 0x7f0d0100;

    public static int dialog_fragment_exhibition_manual_verify = 0x7f0d0101;

    public static int dialog_fragment_exhibition_qrcode_display = 0x7f0d0102;

    public static int dialog_fragment_flea_market_wanted_pay = 0x7f0d0103;

    public static int dialog_fragment_flea_market_wanted_publish_pay = 0x7f0d0104;

    public static int dialog_fragment_bradelia_publish_start = 0x7f0d0105;

    public static int dialog_fragment_home_tip_info = 0x7f0d0106;

    public static int dialog_fragment_item_machine_box_v2_cabinet = 0x7f0d0107;

    public static int dialog_fragment_machine_box_card = 0x7f0d0108;

    public static int dialog_fragment_machine_box_guide_first_step = 0x7f0d0109;

    public static int dialog_fragment_machine_box_guide_second_step = 0x7f0d010a;

    public static int dialog_fragment_machine_box_pay = 0x7f0d010b;

    public static int dialog_fragment_machine_box_v2_coupon_obtain = 0x7f0d010c;

    public static int dialog_fragment_machine_box_v2_coupon_select = 0x7f0d010d;

    public static int dialog_fragment_machine_box_v2_full_amount = 0x7f0d010e;

    public static int dialog_fragment_machine_box_v2_give_present = 0x7f0d010f;

    public static int dialog_fragment_machine_box_v2_pay = 0x7f0d0110;

    public static int dialog_fragment_machine_box_v2_pay_order = 0x7f0d0111;

    public static int dialog_fragment_machine_box_v2_reserve = 0x7f0d0112;

    public static int dialog_fragment_machine_box_v2_share_poster = 0x7f0d0113;

    public static int dialog_fragment_machine_buy_guide_first_step = 0x7f0d0114;

    public static int dialog_fragment_machine_guide_base = 0x7f0d0115;

    public static int dialog_fragment_machine_guide_first_step = 0x7f0d0116;

    public static int dialog_fragment_machine_guide_second_step = 0x7f0d0117;

    public static int dialog_fragment_machine_guide_third_step = 0x7f0d0118;

    public static int dialog_fragment_machine_guide_try_step = 0x7f0d0119;

    public static int dialog_fragment_machine_matching = 0x7f0d011a;

    public static int dialog_fragment_msg_send_failed_reason = 0x7f0d011b;

    public static int dialog_fragment_noob_exclusive = 0x7f0d011c;

    public static int dialog_fragment_select_gender = 0x7f0d011d;

    public static int dialog_fragment_share_chat = 0x7f0d011e;

    public static int dialog_fragment_share_digital_machine = 0x7f0d011f;

    public static int dialog_fragment_wallet_actions = 0x7f0d0120;

    public static int dialog_fragment_year_card_activity_rule = 0x7f0d0121;

    public static int dialog_fragment_year_card_get_bonus = 0x7f0d0122;

    public static int dialog_fragment_year_card_vip_game_product = 0x7f0d0123;

    public static int dialog_fragment_year_card_vip_game_product_gongxijiesuo = 0x7f0d0124;

    public static int dialog_huawei_check_content = 0x7f0d0125;

    public static int dialog_huawei_gacha_check_content = 0x7f0d0126;

    public static int dialog_machine_box_v2_card = 0x7f0d0127;

    public static int dialog_machine_box_v2_donation_tips = 0x7f0d0128;

    public static int dialog_machine_box_v2_select_product = 0x7f0d0129;

    public static int dialog_selected = 0x7f0d012a;

    public static int dialog_slide_layout = 0x7f0d012b;

    public static int egg_result_content_layout = 0x7f0d012c;

    public static int egg_result_item_five_layout = 0x7f0d012d;

    public static int egg_result_item_more_layout = 0x7f0d012e;

    public static int egg_result_item_one_layout = 0x7f0d012f;

    public static int egg_result_item_three_layout = 0x7f0d0130;

    public static int empty_footer_view = 0x7f0d0131;

    public static int ex_coupon_header_view = 0x7f0d0132;

    public static int ex_detail_bottom_layout = 0x7f0d0133;

    public static int ex_detail_new_bottom_layout = 0x7f0d0134;

    public static int ex_recharge_title_layout = 0x7f0d0135;

    public static int exp_progress_view = 0x7f0d0141;

    public static int filter_view = 0x7f0d0142;

    public static int flip_item_text_view = 0x7f0d0143;

    public static int frag_classify_inner = 0x7f0d0144;

    public static int frag_classify_inner_for_sort = 0x7f0d0145;

    public static int frag_collection = 0x7f0d0146;

    public static int frag_label_select = 0x7f0d0147;

    public static int fragment_achieve = 0x7f0d0148;

    public static int fragment_category = 0x7f0d0149;

    public static int fragment_category_for_sort = 0x7f0d014a;

    public static int fragment_collect_book = 0x7f0d014b;

    public static int fragment_cycle_newer_product = 0x7f0d014c;

    public static int fragment_default = 0x7f0d014d;

    public static int fragment_dialog_egg_result_guide = 0x7f0d014e;

    public static int fragment_dialog_bradelia_sell_product = 0x7f0d014f;

    public static int fragment_dialog_im_more = 0x7f0d0150;

    public static int fragment_dialog_machine_box_comment = 0x7f0d0151;

    public static int fragment_dialog_machine_box_detail = 0x7f0d0152;

    public static int fragment_dialog_machine_box_shark_tip_guide = 0x7f0d0153;

    public static int fragment_dialog_order_guide = 0x7f0d0154;

    public static int fragment_dialog_resend = 0x7f0d0155;

    public static int fragment_dialog_yifan_buy = 0x7f0d0156;

    public static int fragment_dialog_yifan_guide_step_fourth = 0x7f0d0157;

    public static int fragment_dialog_yifan_guide_step_one = 0x7f0d0158;

    public static int fragment_dialog_yifan_guide_step_second = 0x7f0d0159;

    public static int fragment_dialog_yifan_guide_step_third = 0x7f0d015a;

    public static int fragment_egg_cabinet = 0x7f0d015b;

    public static int fragment_flea_market = 0x7f0d015c;

    public static int fragment_function_card_history_v4 = 0x7f0d015d;

    public static int fragment_function_card_v4 = 0x7f0d015e;

    public static int fragment_group_on_buy_result = 0x7f0d015f;

    public static int fragment_group_on_join_list = 0x7f0d0160;

    public static int fragment_home_v4 = 0x7f0d0161;

    public static int fragment_ip_v4 = 0x7f0d0162;

    public static int fragment_machine_group_on = 0x7f0d0163;

    public static int fragment_machine_rank = 0x7f0d0164;

    public static int fragment_me_coupon = 0x7f0d0165;

    public static int fragment_mine_feedback_list = 0x7f0d0166;

    public static int fragment_mine_v4 = 0x7f0d0167;

    public static int fragment_msg = 0x7f0d0168;

    public static int fragment_noob_checkin = 0x7f0d0169;

    public static int fragment_noob_deposit = 0x7f0d016a;

    public static int fragment_noob_machine = 0x7f0d016b;

    public static int fragment_noob_vip = 0x7f0d016c;

    public static int fragment_ouqi = 0x7f0d016d;

    public static int fragment_ouqi_common = 0x7f0d016e;

    public static int fragment_ouqi_home = 0x7f0d016f;

    public static int fragment_post = 0x7f0d0170;

    public static int fragment_post_discover = 0x7f0d0171;

    public static int fragment_post_list = 0x7f0d0172;

    public static int fragment_poster = 0x7f0d0173;

    public static int fragment_progress = 0x7f0d0174;

    public static int fragment_put_forward = 0x7f0d0175;

    public static int fragment_share_bottom = 0x7f0d0176;

    public static int fragment_share_bottom_for_guest = 0x7f0d0177;

    public static int fragment_v4_get_coupons_list = 0x7f0d0178;

    public static int fragment_v4_lorbebex_tip_rate = 0x7f0d0179;

    public static int fragment_yifan = 0x7f0d017a;

    public static int frgment_dialog_pay = 0x7f0d017b;

    public static int gacha_flea_market_wanted_publish_pickerview_options = 0x7f0d017c;

    public static int gacha_item_v4_get_coupons_item = 0x7f0d017d;

    public static int gacha_v4_exhibition_shop_footer_view = 0x7f0d017e;

    public static int gacha_v4_exhibition_shop_verification_header = 0x7f0d017f;

    public static int gacha_v4_exhibition_spiner_window_layout = 0x7f0d0180;

    public static int gacha_v4_item_blocks_image_member_day = 0x7f0d0181;

    public static int illus_frag_layout = 0x7f0d0183;

    public static int image_watcher_layout = 0x7f0d0184;

    public static int inclu_ex_point_fish_layout = 0x7f0d0187;

    public static int item_achieve = 0x7f0d0189;

    public static int item_activities = 0x7f0d018a;

    public static int item_activities_title = 0x7f0d018b;

    public static int item_activity_exchange_task = 0x7f0d018c;

    public static int item_activity_machine_info = 0x7f0d018d;

    public static int item_activity_me_coupon_select = 0x7f0d018e;

    public static int item_activity_raffle_detail_condition = 0x7f0d018f;

    public static int item_addphoto = 0x7f0d0190;

    public static int item_address = 0x7f0d0191;

    public static int item_agree_contract = 0x7f0d0192;

    public static int item_assist_treasure_box = 0x7f0d0193;

    public static int item_award = 0x7f0d0194;

    public static int item_award_people = 0x7f0d0195;

    public static int item_banner_cheap_reserve_view = 0x7f0d0196;

    public static int item_banner_home_v4_view = 0x7f0d0197;

    public static int item_banner_layout = 0x7f0d0198;

    public static int item_banner_order_result_success = 0x7f0d0199;

    public static int item_black_list = 0x7f0d019a;

    public static int item_block_hot = 0x7f0d019b;

    public static int item_block_layout = 0x7f0d019c;

    public static int item_block_layout_v3 = 0x7f0d019d;

    public static int item_block_machine = 0x7f0d019e;

    public static int item_bottom_navigation_layout_item = 0x7f0d019f;

    public static int item_bottom_notification = 0x7f0d01a0;

    public static int item_bottom_result_tip = 0x7f0d01a1;

    public static int item_box_fanpai_item = 0x7f0d01a2;

    public static int item_box_layout_mystery = 0x7f0d01a3;

    public static int item_box_unread_popup = 0x7f0d01a4;

    public static int item_cabinet_bottom_button = 0x7f0d01a5;

    public static int item_cabinet_reommend_foot = 0x7f0d01a6;

    public static int item_cabinet_reommend_head = 0x7f0d01a7;

    public static int item_cabinet_swap_select = 0x7f0d01a8;

    public static int item_catch_fish = 0x7f0d01a9;

    public static int item_catch_fish_empty = 0x7f0d01aa;

    public static int item_cate_flow_layout = 0x7f0d01ab;

    public static int item_categoty_home_head_view = 0x7f0d01ac;

    public static int item_check_address_contract = 0x7f0d01ad;

    public static int item_check_pay_order_contract = 0x7f0d01ae;

    public static int item_choose_user_image = 0x7f0d01af;

    public static int item_classify_head_button_item_view = 0x7f0d01b0;

    public static int item_classify_head_view = 0x7f0d01b1;

    public static int item_clooected_bonus_view = 0x7f0d01b2;

    public static int item_coll_list_layout = 0x7f0d01b3;

    public static int item_coll_list_title = 0x7f0d01b4;

    public static int item_collection = 0x7f0d01b5;

    public static int item_comment_zan = 0x7f0d01b6;

    public static int item_commit_order = 0x7f0d01b7;

    public static int item_commit_order_for_yifan = 0x7f0d01b8;

    public static int item_common_search_title = 0x7f0d01b9;

    public static int item_common_title = 0x7f0d01ba;

    public static int item_composite_machine = 0x7f0d01bb;

    public static int item_count = 0x7f0d01bc;

    public static int item_coupon_default = 0x7f0d01bd;

    public static int item_coupon_default2 = 0x7f0d01be;

    public static int item_coupon_ex = 0x7f0d01bf;

    public static int item_coupon_ex_big = 0x7f0d01c0;

    public static int item_coupon_hsitory_head_view = 0x7f0d01c1;

    public static int item_coupon_machine_box_v2_coupon_label_view = 0x7f0d01c2;

    public static int item_coupon_store = 0x7f0d01c3;

    public static int item_coupon_tip = 0x7f0d01c4;

    public static int item_cut_price = 0x7f0d01c5;

    public static int item_cycle_newer = 0x7f0d01c6;

    public static int item_dialog_bind_mobile_tip = 0x7f0d01c7;

    public static int item_dialog_bottom = 0x7f0d01c8;

    public static int item_dialog_bradelia_pay = 0x7f0d01c9;

    public static int item_dialog_fragment_flea_market_swap_success = 0x7f0d01ca;

    public static int item_dialog_fragment_v4_lorbebex_new_bie = 0x7f0d01cb;

    public static int item_dialog_machine_buy_commit = 0x7f0d01cc;

    public static int item_dialog_machine_buy_filling_money = 0x7f0d01cd;

    public static int item_dialog_machine_buy_product = 0x7f0d01ce;

    public static int item_dialog_machine_buy_select = 0x7f0d01cf;

    public static int item_dialog_my_card_log = 0x7f0d01d0;

    public static int item_digital_code_view = 0x7f0d01d1;

    public static int item_digital_detail_collect_user_info = 0x7f0d01d2;

    public static int item_digital_limit_count = 0x7f0d01d3;

    public static int item_digital_product_list = 0x7f0d01d4;

    public static int item_digital_result_tip_layout = 0x7f0d01d5;

    public static int item_digital_select_tip = 0x7f0d01d6;

    public static int item_discount_rank = 0x7f0d01d7;

    public static int item_discount_step = 0x7f0d01d8;

    public static int item_egg_cabinet = 0x7f0d01d9;

    public static int item_egg_cabinet_no_data = 0x7f0d01da;

    public static int item_egg_guest_head_view = 0x7f0d01db;

    public static int item_egg_ring_inner = 0x7f0d01dc;

    public static int item_ex_new_item = 0x7f0d01dd;

    public static int item_ex_obj = 0x7f0d01de;

    public static int item_exchange_collect = 0x7f0d01df;

    public static int item_exchange_collect_topic_coupon = 0x7f0d01e0;

    public static int item_exchange_collect_topic_item = 0x7f0d01e1;

    public static int item_exchange_collect_topic_product = 0x7f0d01e2;

    public static int item_exchange_coupon_head = 0x7f0d01e3;

    public static int item_exchange_home = 0x7f0d01e4;

    public static int item_exchange_home_head_view = 0x7f0d01e5;

    public static int item_exchange_home_item_title = 0x7f0d01e6;

    public static int item_exchange_product_head = 0x7f0d01e7;

    public static int item_exchange_unlock_conditions_view = 0x7f0d01e8;

    public static int item_excoupon = 0x7f0d01e9;

    public static int item_exhibition_activity_adapter = 0x7f0d01ea;

    public static int item_exhibition_shop_record = 0x7f0d01eb;

    public static int item_exhibition_title = 0x7f0d01ec;

    public static int item_expense_detail = 0x7f0d01ed;

    public static int item_lormevia = 0x7f0d01ee;

    public static int item_lormevia_prize = 0x7f0d01ef;

    public static int item_fanpai_header = 0x7f0d01f0;

    public static int item_fans_list = 0x7f0d01f1;

    public static int item_feedback_image = 0x7f0d01f2;

    public static int item_feedback_type = 0x7f0d01f3;

    public static int item_filter_layout = 0x7f0d01f4;

    public static int item_flea_item_empty_item = 0x7f0d01f5;

    public static int item_flea_market = 0x7f0d01f6;

    public static int item_flea_market_buy_head = 0x7f0d01f7;

    public static int item_flea_market_empty_title_my_toys = 0x7f0d01f8;

    public static int item_flea_market_head_view = 0x7f0d01f9;

    public static int item_flea_market_hot_machine = 0x7f0d01fa;

    public static int item_flea_market_item_title = 0x7f0d01fb;

    public static int item_flea_market_publish_start_page = 0x7f0d01fc;

    public static int item_flea_market_swap_detail = 0x7f0d01fd;

    public static int item_flea_market_swap_detail_swap_out_product = 0x7f0d01fe;

    public static int item_flea_market_swap_detail_user_product = 0x7f0d01ff;

    public static int item_flea_market_swap_publish_foot_view = 0x7f0d0200;

    public static int item_flea_market_swap_publish_head_view = 0x7f0d0201;

    public static int item_flea_market_swap_publish_select_products = 0x7f0d0202;

    public static int item_flea_market_swap_select = 0x7f0d0203;

    public static int item_flea_market_swap_user_head_view = 0x7f0d0204;

    public static int item_flea_market_top_head = 0x7f0d0205;

    public static int item_flea_market_user_wanted = 0x7f0d0206;

    public static int item_flea_market_want_search_product = 0x7f0d0207;

    public static int item_flea_market_want_select_product = 0x7f0d0208;

    public static int item_flea_market_wanted = 0x7f0d0209;

    public static int item_flea_market_wanted_deal_head_view = 0x7f0d020a;

    public static int item_flea_market_wanted_deal_users = 0x7f0d020b;

    public static int item_bradelia_product_title = 0x7f0d020c;

    public static int item_following_message = 0x7f0d020d;

    public static int item_foot_fan_pai = 0x7f0d020e;

    public static int item_foot_view_me_coupon_list = 0x7f0d020f;

    public static int item_free_shipping_tip_view = 0x7f0d0210;

    public static int item_function_card_detail = 0x7f0d0211;

    public static int item_function_card_detail_header_view = 0x7f0d0212;

    public static int item_function_card_history_v4 = 0x7f0d0213;

    public static int item_gacha_calendar_header_view_v4 = 0x7f0d0214;

    public static int item_gacha_calendar_v4 = 0x7f0d0215;

    public static int item_gacha_calendar_v4_title = 0x7f0d0216;

    public static int item_gacha_cat_paw = 0x7f0d0217;

    public static int item_gacha_comment_edit_text_view = 0x7f0d0218;

    public static int item_gacha_commit_address_check = 0x7f0d0219;

    public static int item_gacha_digital_product_info_for_buy_layout = 0x7f0d021a;

    public static int item_gacha_edit_view = 0x7f0d021b;

    public static int item_gacha_home = 0x7f0d021c;

    public static int item_gacha_list_allowance_tip = 0x7f0d021d;

    public static int item_gacha_list_discount_tip = 0x7f0d021e;

    public static int item_gacha_lottie_view = 0x7f0d021f;

    public static int item_gacha_post_bottom_like = 0x7f0d0220;

    public static int item_gacha_user_avatar = 0x7f0d0221;

    public static int item_gacha_v4_search = 0x7f0d0222;

    public static int item_group_invite_friend_dialog = 0x7f0d0223;

    public static int item_group_on_detail_head = 0x7f0d0224;

    public static int item_group_on_join_people = 0x7f0d0225;

    public static int item_group_on_join_peoples_member_view = 0x7f0d0226;

    public static int item_group_on_join_peoples_view = 0x7f0d0227;

    public static int item_group_on_mine = 0x7f0d0228;

    public static int item_group_record = 0x7f0d0229;

    public static int item_guest_item_info = 0x7f0d022a;

    public static int item_head_view_machine_buy = 0x7f0d022b;

    public static int item_help = 0x7f0d022c;

    public static int item_help_product_list = 0x7f0d022d;

    public static int item_help_title = 0x7f0d022e;

    public static int item_helper_discount_complete = 0x7f0d022f;

    public static int item_helper_discount_progress = 0x7f0d0230;

    public static int item_home_ad_view = 0x7f0d0231;

    public static int item_home_banner_layout = 0x7f0d0232;

    public static int item_home_banner_view = 0x7f0d0233;

    public static int item_home_button_item_item = 0x7f0d0234;

    public static int item_home_button_view = 0x7f0d0235;

    public static int item_home_center_banner_view = 0x7f0d0236;

    public static int item_home_cheap_reserve_view = 0x7f0d0237;

    public static int item_home_noob_view = 0x7f0d0238;

    public static int item_home_rank_list_view = 0x7f0d0239;

    public static int item_home_search = 0x7f0d023a;

    public static int item_home_search_v3 = 0x7f0d023b;

    public static int item_home_topic = 0x7f0d023c;

    public static int item_home_v4_button = 0x7f0d023d;

    public static int item_home_v4_header = 0x7f0d023e;

    public static int item_hot_search = 0x7f0d023f;

    public static int item_illustration_layout = 0x7f0d0240;

    public static int item_image_product = 0x7f0d0241;

    public static int item_image_watcher_layout_for_post = 0x7f0d0242;

    public static int item_ip_tags = 0x7f0d0243;

    public static int item_item_flea_market_swap_publish_select_product = 0x7f0d0244;

    public static int item_key_board = 0x7f0d0245;

    public static int item_ladder_for_ouqi_hand_pick = 0x7f0d0246;

    public static int item_layout_machine_box_celll = 0x7f0d0247;

    public static int item_layout_machine_pay_dialog_bottom = 0x7f0d0248;

    public static int item_layout_pay_wechat_mini_style_bg = 0x7f0d0249;

    public static int item_layout_recommand_machine_block = 0x7f0d024a;

    public static int item_layout_sort_filter = 0x7f0d024b;

    public static int item_load_view_bradelia = 0x7f0d024c;

    public static int item_logistic_view = 0x7f0d024d;

    public static int item_machine_bottom_view = 0x7f0d024e;

    public static int item_machine_box_card_default = 0x7f0d024f;

    public static int item_machine_box_cat_view = 0x7f0d0250;

    public static int item_machine_box_detail = 0x7f0d0251;

    public static int item_machine_box_list_comment = 0x7f0d0252;

    public static int item_machine_box_refresh_layout = 0x7f0d0253;

    public static int item_machine_box_v2_cabinet = 0x7f0d0254;

    public static int item_machine_box_v2_cell_item = 0x7f0d0255;

    public static int item_machine_box_v2_cell_lyout = 0x7f0d0256;

    public static int item_machine_box_v2_cell_select_item = 0x7f0d0257;

    public static int item_machine_box_v2_content_head_view = 0x7f0d0258;

    public static int item_machine_box_v2_content_view = 0x7f0d0259;

    public static int item_machine_box_v2_coupon = 0x7f0d025a;

    public static int item_machine_box_v2_coupon_dialog_select_head_view = 0x7f0d025b;

    public static int item_machine_box_v2_coupon_obatin_dialog_fragment = 0x7f0d025c;

    public static int item_machine_box_v2_detail = 0x7f0d025d;

    public static int item_machine_box_v2_donation_list_item = 0x7f0d025e;

    public static int item_machine_box_v2_machine_box_cell = 0x7f0d025f;

    public static int item_machine_box_v2_member_disocunt = 0x7f0d0260;

    public static int item_machine_box_v2_pager_layout = 0x7f0d0261;

    public static int item_machine_box_v2_pager_layout2 = 0x7f0d0262;

    public static int item_machine_box_v2_pager_layout_item = 0x7f0d0263;

    public static int item_machine_box_v2_product_item = 0x7f0d0264;

    public static int item_machine_box_v2_product_view = 0x7f0d0265;

    public static int item_machine_box_v2_reserve_dialog_fragment = 0x7f0d0266;

    public static int item_machine_box_v2_reslut_item = 0x7f0d0267;

    public static int item_machine_box_v2_see_record_item = 0x7f0d0268;

    public static int item_machine_box_v3_view = 0x7f0d0269;

    public static int item_machine_button_item_view = 0x7f0d026a;

    public static int item_machine_buy_group_on_join_people = 0x7f0d026b;

    public static int item_machine_buy_group_on_time = 0x7f0d026c;

    public static int item_machine_comment = 0x7f0d026d;

    public static int item_machine_detail_desc = 0x7f0d026e;

    public static int item_machine_detail_photo = 0x7f0d026f;

    public static int item_machine_for_check = 0x7f0d0270;

    public static int item_machine_info_tip_view = 0x7f0d0271;

    public static int item_machine_matching_pop_window = 0x7f0d0272;

    public static int item_machine_mystical = 0x7f0d0273;

    public static int item_machine_mystical_layout = 0x7f0d0274;

    public static int item_machine_pay_dialog_for_discount = 0x7f0d0275;

    public static int item_machine_pay_view = 0x7f0d0276;

    public static int item_machine_product = 0x7f0d0277;

    public static int item_machine_raffle_layout = 0x7f0d0278;

    public static int item_machine_relate_head = 0x7f0d0279;

    public static int item_machine_reserve_tip = 0x7f0d027a;

    public static int item_machine_topic_group_head = 0x7f0d027b;

    public static int item_machine_topic_group_head_new = 0x7f0d027c;

    public static int item_machine_view = 0x7f0d027d;

    public static int item_me_share_data_item = 0x7f0d027e;

    public static int item_me_share_income = 0x7f0d027f;

    public static int item_me_share_user_item = 0x7f0d0280;

    public static int item_member_discount_vip_view_v4 = 0x7f0d0281;

    public static int item_member_game_content = 0x7f0d0282;

    public static int item_member_game_join_record = 0x7f0d0283;

    public static int item_member_game_record_item = 0x7f0d0284;

    public static int item_message_cover = 0x7f0d0285;

    public static int item_min_post_head = 0x7f0d0286;

    public static int item_mind_vip_card = 0x7f0d0287;

    public static int item_mine_feedback = 0x7f0d0288;

    public static int item_mine_function_card = 0x7f0d0289;

    public static int item_mine_info_item = 0x7f0d028a;

    public static int item_mine_info_view_v4 = 0x7f0d028b;

    public static int item_mine_order = 0x7f0d028c;

    public static int item_mine_order_inner = 0x7f0d028d;

    public static int item_mine_order_inner_for_yifan = 0x7f0d028e;

    public static int item_mine_post_head2 = 0x7f0d028f;

    public static int item_mine_question = 0x7f0d0290;

    public static int item_mine_recharge_cards = 0x7f0d0291;

    public static int item_mine_recharge_cards_bottom = 0x7f0d0292;

    public static int item_mine_recharge_cards_top = 0x7f0d0293;

    public static int item_msg_thumb = 0x7f0d0294;

    public static int item_music_egg_one = 0x7f0d0295;

    public static int item_my_card_log = 0x7f0d0296;

    public static int item_new_comer_header_view = 0x7f0d0297;

    public static int item_new_item_view = 0x7f0d0298;

    public static int item_no_data = 0x7f0d0299;

    public static int item_noob_checkin_boxs_day7 = 0x7f0d029a;

    public static int item_noob_exclusive_coupon = 0x7f0d029b;

    public static int item_noob_exclusive_function_card = 0x7f0d029c;

    public static int item_noob_first_deposit_prize = 0x7f0d029d;

    public static int item_noob_first_deposit_prize_item = 0x7f0d029e;

    public static int item_noob_gacha_machine_content = 0x7f0d029f;

    public static int item_noob_gacha_machine_content_v3 = 0x7f0d02a0;

    public static int item_noob_machine_progress = 0x7f0d02a1;

    public static int item_noob_machine_progress_v3 = 0x7f0d02a2;

    public static int item_noob_machine_v3_view = 0x7f0d02a3;

    public static int item_noob_machine_view = 0x7f0d02a4;

    public static int item_noog_machine_tasks = 0x7f0d02a5;

    public static int item_nooob_tab = 0x7f0d02a6;

    public static int item_normal_banner_layout = 0x7f0d02a7;

    public static int item_normal_banner_layout_top_radius = 0x7f0d02a8;

    public static int item_normal_banner_video_layout = 0x7f0d02a9;

    public static int item_normal_post_banner_layout = 0x7f0d02aa;

    public static int item_notice_msg = 0x7f0d02ab;

    public static int item_notice_msg2 = 0x7f0d02ac;

    public static int item_offical_attention = 0x7f0d02ad;

    public static int item_option_data = 0x7f0d02ae;

    public static int item_order_draw_lottery = 0x7f0d02af;

    public static int item_order_success_get_gift_view = 0x7f0d02b0;

    public static int item_ou_qi_buy_tip_dialog_fragment = 0x7f0d02b1;

    public static int item_ouqi_common = 0x7f0d02b2;

    public static int item_ouqi_contend = 0x7f0d02b3;

    public static int item_ouqi_header = 0x7f0d02b4;

    public static int item_ouqi_recommend = 0x7f0d02b5;

    public static int item_ouqi_second_nav_item = 0x7f0d02b6;

    public static int item_paw_postage_desc_view_v4 = 0x7f0d02b7;

    public static int item_pay_dialog_top_tip_layout = 0x7f0d02b8;

    public static int item_pay_select = 0x7f0d02b9;

    public static int item_pay_select_for_bg_style = 0x7f0d02ba;

    public static int item_pay_set_background = 0x7f0d02bb;

    public static int item_pay_set_checkbox = 0x7f0d02bc;

    public static int item_photo_add = 0x7f0d02bd;

    public static int item_photo_preview_publish = 0x7f0d02be;

    public static int item_photos = 0x7f0d02bf;

    public static int item_point_detail_v4 = 0x7f0d02c0;

    public static int item_point_item_title_v4 = 0x7f0d02c1;

    public static int item_popup_window_sort = 0x7f0d02c2;

    public static int item_post = 0x7f0d02c3;

    public static int item_post_banner_head = 0x7f0d02c4;

    public static int item_post_collect_image = 0x7f0d02c5;

    public static int item_post_comment_empty = 0x7f0d02c6;

    public static int item_post_comment_item = 0x7f0d02c7;

    public static int item_post_commit_bottom = 0x7f0d02c8;

    public static int item_post_defail_consignment = 0x7f0d02c9;

    public static int item_post_defail_default_view = 0x7f0d02ca;

    public static int item_post_defail_swap = 0x7f0d02cb;

    public static int item_post_detail_comment = 0x7f0d02cc;

    public static int item_post_detail_detail = 0x7f0d02cd;

    public static int item_post_detail_photo = 0x7f0d02ce;

    public static int item_post_discover = 0x7f0d02cf;

    public static int item_post_exchange_image = 0x7f0d02d0;

    public static int item_post_following_empty = 0x7f0d02d1;

    public static int item_post_group = 0x7f0d02d2;

    public static int item_post_header_tab = 0x7f0d02d3;

    public static int item_post_item_content_collection_view = 0x7f0d02d4;

    public static int item_post_item_content_consignment_view = 0x7f0d02d5;

    public static int item_post_item_content_danmu_view = 0x7f0d02d6;

    public static int item_post_item_content_exchange_view = 0x7f0d02d7;

    public static int item_post_item_content_view = 0x7f0d02d8;

    public static int item_post_item_foot_view = 0x7f0d02d9;

    public static int item_post_item_title = 0x7f0d02da;

    public static int item_post_recommend_post_head = 0x7f0d02db;

    public static int item_post_recommend_title = 0x7f0d02dc;

    public static int item_post_reference_item = 0x7f0d02dd;

    public static int item_post_reference_layout = 0x7f0d02de;

    public static int item_post_swap_product = 0x7f0d02df;

    public static int item_post_trade_v4 = 0x7f0d02e0;

    public static int item_post_user_info_v4 = 0x7f0d02e1;

    public static int item_postage_paw_desc = 0x7f0d02e2;

    public static int item_poster_layout = 0x7f0d02e3;

    public static int item_poster_layout_simple = 0x7f0d02e4;

    public static int item_poster_share_group_buy_layout = 0x7f0d02e5;

    public static int item_poster_share_model_image_layout_v4 = 0x7f0d02e6;

    public static int item_price_machine_buy = 0x7f0d02e7;

    public static int item_price_view_machine_buy = 0x7f0d02e8;

    public static int item_price_view_machine_buy_preorder = 0x7f0d02e9;

    public static int item_price_view_machine_buy_reserve = 0x7f0d02ea;

    public static int item_product_egg_collection = 0x7f0d02eb;

    public static int item_profile_item = 0x7f0d02ec;

    public static int item_protect_button = 0x7f0d02ed;

    public static int item_purchasing_rights_pay_tip_view = 0x7f0d02ee;

    public static int item_question_answer_detail_head_view = 0x7f0d02ef;

    public static int item_question_cover = 0x7f0d02f0;

    public static int item_question_detail_answer = 0x7f0d02f1;

    public static int item_question_detail_answer_empty = 0x7f0d02f2;

    public static int item_question_detail_content = 0x7f0d02f3;

    public static int item_question_detail_head = 0x7f0d02f4;

    public static int item_raffle = 0x7f0d02f5;

    public static int item_raffle_award_product = 0x7f0d02f6;

    public static int item_raffle_box = 0x7f0d02f7;

    public static int item_recharge = 0x7f0d02f8;

    public static int item_recharge_and_points = 0x7f0d02f9;

    public static int item_recharge_money = 0x7f0d02fa;

    public static int item_recommand_block_title = 0x7f0d02fb;

    public static int item_recommand_block_title_tip = 0x7f0d02fc;

    public static int item_recommend_ad = 0x7f0d02fd;

    public static int item_recommend_banner = 0x7f0d02fe;

    public static int item_recommend_button = 0x7f0d02ff;

    public static int item_recommend_cheap_reserve = 0x7f0d0300;

    public static int item_recommend_cheap_reserve_v3 = 0x7f0d0301;

    public static int item_recommend_empty = 0x7f0d0302;

    public static int item_recommend_item_title = 0x7f0d0303;

    public static int item_recommend_mystical = 0x7f0d0304;

    public static int item_recommend_nav = 0x7f0d0305;

    public static int item_recommend_new_item = 0x7f0d0306;

    public static int item_recommend_new_item_item = 0x7f0d0307;

    public static int item_recommend_new_item_v3 = 0x7f0d0308;

    public static int item_recommend_noob = 0x7f0d0309;

    public static int item_recommend_noob_v3 = 0x7f0d030a;

    public static int item_recommend_page_topic_view_v3 = 0x7f0d030b;

    public static int item_recommend_raffle = 0x7f0d030c;

    public static int item_recommend_rank_list = 0x7f0d030d;

    public static int item_recommend_rank_list_v3 = 0x7f0d030e;

    public static int item_recommend_sort = 0x7f0d030f;

    public static int item_recommend_sort_item = 0x7f0d0310;

    public static int item_recommend_topic = 0x7f0d0311;

    public static int item_recommend_topic_button = 0x7f0d0312;

    public static int item_recommend_topic_button_item = 0x7f0d0313;

    public static int item_recommend_topic_machines = 0x7f0d0314;

    public static int item_recommend_topic_topic = 0x7f0d0315;

    public static int item_redeem_ads = 0x7f0d0316;

    public static int item_redeem_result_head_view_v4 = 0x7f0d0317;

    public static int item_redommend_home_calendar_v4 = 0x7f0d0318;

    public static int item_refresh = 0x7f0d0319;

    public static int item_repick_head = 0x7f0d031a;

    public static int item_repick_machine = 0x7f0d031b;

    public static int item_repick_package = 0x7f0d031c;

    public static int item_reward_stroke = 0x7f0d031d;

    public static int item_rights_and_interests_grade_content_v4 = 0x7f0d031e;

    public static int item_rights_and_interests_grade_v4 = 0x7f0d031f;

    public static int item_rv_machine = 0x7f0d0320;

    public static int item_search_empty = 0x7f0d0321;

    public static int item_search_empty_history = 0x7f0d0322;

    public static int item_search_post_label = 0x7f0d0323;

    public static int item_second_hand_buy = 0x7f0d0324;

    public static int item_shark_tip_view = 0x7f0d0325;

    public static int item_shop_member_button_v4 = 0x7f0d0326;

    public static int item_show_go_share_dialog_tip = 0x7f0d0327;

    public static int item_signin_box_prize = 0x7f0d0328;

    public static int item_simple_box = 0x7f0d0329;

    public static int item_skip_button_for_guide_page = 0x7f0d032a;

    public static int item_sku_list_head = 0x7f0d032b;

    public static int item_sku_machine_list = 0x7f0d032c;

    public static int item_sort = 0x7f0d032d;

    public static int item_special_topic_machine = 0x7f0d032e;

    public static int item_spinner_option = 0x7f0d032f;

    public static int item_swap = 0x7f0d0330;

    public static int item_swap_machine_top_list_head = 0x7f0d0331;

    public static int item_swap_out_user = 0x7f0d0332;

    public static int item_swap_product_user = 0x7f0d0333;

    public static int item_tab_bottom = 0x7f0d0334;

    public static int item_title_post_detail = 0x7f0d0335;

    public static int item_topic_title_time = 0x7f0d0336;

    public static int item_trade_status_mask = 0x7f0d0337;

    public static int item_trade_upgrading_dialog_v4 = 0x7f0d0338;

    public static int item_two_way_sort_view = 0x7f0d0339;

    public static int item_unread_popups = 0x7f0d033a;

    public static int item_upgrading_trade_tip_dialog_fragment_v4 = 0x7f0d033b;

    public static int item_user_toys_bottom_button = 0x7f0d033c;

    public static int item_v4_ip_list_top = 0x7f0d033d;

    public static int item_v4_screening_machine_box = 0x7f0d033e;

    public static int item_v4_lorbebex_default_list_default = 0x7f0d033f;

    public static int item_v4_lorbebex_detail_header = 0x7f0d0340;

    public static int item_v4_lorbebex_product_list = 0x7f0d0341;

    public static int item_v4_lorbebex_record = 0x7f0d0342;

    public static int item_view_fanpai_tab = 0x7f0d0343;

    public static int item_view_machine_title = 0x7f0d0344;

    public static int item_view_post_new = 0x7f0d0345;

    public static int item_vote_detail_content = 0x7f0d0346;

    public static int item_vote_detail_head = 0x7f0d0347;

    public static int item_vote_horizontal_item = 0x7f0d0348;

    public static int item_vote_option = 0x7f0d0349;

    public static int item_vote_vertical_item = 0x7f0d034a;

    public static int item_wallet = 0x7f0d034b;

    public static int item_wallet_actions = 0x7f0d034c;

    public static int item_wan_qu_shang_all_bottom_tip = 0x7f0d034d;

    public static int item_wan_qu_shang_info_dialog = 0x7f0d034e;

    public static int item_wanqu_shang_product_info_dialog_fragment = 0x7f0d034f;

    public static int item_wanqu_shang_product_info_dialog_fragment_for_view = 0x7f0d0350;

    public static int item_lorbebex_product_head_view = 0x7f0d0351;

    public static int item_wanted_list_sort_view = 0x7f0d0352;

    public static int item_year_card_exchange_record = 0x7f0d0353;

    public static int item_year_card_game_content_item = 0x7f0d0354;

    public static int item_year_card_list_tab_view = 0x7f0d0355;

    public static int item_year_card_price_sort = 0x7f0d0356;

    public static int item_year_card_product_list = 0x7f0d0357;

    public static int item_year_card_vip_game_sub_item = 0x7f0d0358;

    public static int item_year_card_win_prize_record = 0x7f0d0359;

    public static int item_yifan = 0x7f0d035a;

    public static int item_yifan_bar = 0x7f0d035b;

    public static int item_yifan_collection = 0x7f0d035c;

    public static int item_yifan_foot = 0x7f0d035d;

    public static int item_yifan_head = 0x7f0d035e;

    public static int item_yifan_list_item = 0x7f0d035f;

    public static int item_yifan_message = 0x7f0d0360;

    public static int item_yifan_record = 0x7f0d0361;

    public static int item_yifan_relate_head = 0x7f0d0362;

    public static int item_yifan_sort = 0x7f0d0363;

    public static int layout_add_label = 0x7f0d0369;

    public static int layout_agreement_checkbox = 0x7f0d036a;

    public static int layout_chat_cust_load_more = 0x7f0d036c;

    public static int layout_flea_market_deafult_title = 0x7f0d036e;

    public static int layout_fluid_layout = 0x7f0d036f;

    public static int layout_label_fluid_item = 0x7f0d0370;

    public static int layout_label_fluid_item_selected = 0x7f0d0371;

    public static int layout_machine_box_v2_content = 0x7f0d0372;

    public static int layout_msg_top_item = 0x7f0d0373;

    public static int layout_nav_tab2 = 0x7f0d0374;

    public static int layout_nav_tab2_child = 0x7f0d0375;

    public static int layout_operate_windows = 0x7f0d0376;

    public static int layout_other_label_fluid_item = 0x7f0d0377;

    public static int layout_recharge_card = 0x7f0d0378;

    public static int layout_recharge_center_msg = 0x7f0d0379;

    public static int layout_recharge_top_msg = 0x7f0d037a;

    public static int layout_recy = 0x7f0d037b;

    public static int layout_recy_common = 0x7f0d037c;

    public static int layout_right_menu_delete = 0x7f0d037d;

    public static int layout_tab_child_lottie_view = 0x7f0d037e;

    public static int layout_twist_allowance_time = 0x7f0d037f;

    public static int left_select_child_view = 0x7f0d0380;

    public static int login_title_back = 0x7f0d0381;

    public static int logistic_posted_header_view = 0x7f0d0382;

    public static int me_coupone_item_cover = 0x7f0d03b5;

    public static int no_data_empty_egg_view = 0x7f0d03e0;

    public static int no_data_empty_view = 0x7f0d03e1;

    public static int noob_gacha_machine = 0x7f0d03e2;

    public static int noob_gacha_machine_info = 0x7f0d03e3;

    public static int notify_fragment = 0x7f0d03f3;

    public static int notify_red_point = 0x7f0d03f4;

    public static int page_banner_layout = 0x7f0d03f5;

    public static int page_post_banner_layout = 0x7f0d03f6;

    public static int page_tab_item_layout = 0x7f0d03f7;

    public static int play_egg_dlg_fragment = 0x7f0d03fc;

    public static int point_layout = 0x7f0d03fe;

    public static int popup_spinner = 0x7f0d03ff;

    public static int popup_window_sort = 0x7f0d0400;

    public static int putforward_tip_layout = 0x7f0d0401;

    public static int recharge_layout = 0x7f0d0402;

    public static int recharge_point_layout = 0x7f0d0403;

    public static int recharge_select_layout = 0x7f0d0404;

    public static int recomd_tab = 0x7f0d0405;

    public static int reward_detail = 0x7f0d0406;

    public static int reward_detail_header_view = 0x7f0d0407;

    public static int scale_to_lb_rotate_view = 0x7f0d0408;

    public static int search_layout = 0x7f0d0409;

    public static int select_hook_view = 0x7f0d040d;

    public static int sort_dlg_frag = 0x7f0d040e;

    public static int sort_ele_textview = 0x7f0d040f;

    public static int sort_filter_layout = 0x7f0d0410;

    public static int sort_fragment = 0x7f0d0411;

    public static int tab_menu_v2 = 0x7f0d0415;

    public static int toast_center = 0x7f0d0416;

    public static int twist_egg_title_desc_view = 0x7f0d0417;

    public static int upgrade_dialog = 0x7f0d0418;

    public static int view_ge_bling = 0x7f0d0419;

    public static int view_ge_horl = 0x7f0d041a;

    public static int view_ge_horl_small = 0x7f0d041b;

    public static int view_ge_vertical = 0x7f0d041c;

    public static int view_huawei_check_tip = 0x7f0d041d;

    public static int view_item_repick_machine = 0x7f0d041e;

    public static int view_machine_box_v2_function_card_label = 0x7f0d041f;

    public static int view_user_detail_head = 0x7f0d0420;

    public static int wait_dialog = 0x7f0d0421;

    public static int yifan_bottom_view = 0x7f0d0422;

    public static int yifan_detail_header_bottom_view = 0x7f0d0423;

    public static int zs_bank_pay_layout = 0x7f0d0424;

    private layout() {
    }
  }
}
