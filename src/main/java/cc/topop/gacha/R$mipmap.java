/*
 * Maps each mipmap image resource of the app to the integer ID that Android resource APIs take,
 * such as ImageView.setImageResource or Resources.getDrawable. Every ID has the form 0x7f10XXXX,
 * and each field's name is the resource name it stands for. Other code reads these fields by class
 * name and passes the int on to a view or a resource lookup. The class has no methods or
 * per-object state, so lookups need no setup and may happen in any order.
 */
package cc.topop.gacha;

/**
 * Being final with a private constructor, the class works only as a holder of static fields. The
 * fields are not final, so they are not compile-time constants. Each use compiles to a field read
 * rather than an inlined number, and no field here can serve as a switch case label; pick between
 * them with if/else or a map instead.
 */
public final class R$mipmap {
  /**
   * An ID is only meaningful if it matches the entry for the same name in the packaged resource
   * table. Editing a value by hand makes the platform load a different image or throw
   * Resources.NotFoundException. Pass these values only to APIs that expect a drawable or mipmap
   * ID.
   */
  public static int alert = 0x7f100000;

  public static int arrow_right = 0x7f100001;

  public static int bg_catch_fish = 0x7f100002;

  public static int bg_commit_order_white = 0x7f100003;

  public static int bg_coupon = 0x7f100004;

  public static int bg_coupon_no_ge = 0x7f100005;

  public static int bg_egg_guest = 0x7f100006;

  public static int bg_free_ship_no_ge = 0x7f100007;

  public static int bg_gray_long = 0x7f100008;

  public static int bg_green = 0x7f100009;

  public static int bg_login_green = 0x7f10000a;

  public static int bg_login_yellow = 0x7f10000b;

  public static int bg_main_nav = 0x7f10000c;

  public static int bg_red = 0x7f10000d;

  public static int bg_red_bag = 0x7f10000e;

  public static int bg_red_btn = 0x7f10000f;

  public static int bg_time_limit = 0x7f100010;

  public static int bg_yellow = 0x7f100011;

  public static int btn_bg_yellow = 0x7f100012;

  public static int btn_bg_yellow_rect = 0x7f100013;

  public static int cabinet_unchecked = 0x7f100014;

  public static int cate_down_arrow = 0x7f100015;

  public static int cate_up_arrow = 0x7f100016;

  public static int coupon_mine = 0x7f100017;

  public static int danmu_open = 0x7f100018;

  public static int egg_left_box_mask = 0x7f100019;

  public static int egg_result_cat_plus = 0x7f10001a;

  public static int egg_result_go_cabinet = 0x7f10001b;

  public static int egg_result_son = 0x7f10001c;

  public static int egg_result_spiral_anim = 0x7f10001d;

  public static int egg_result_yellow_ball = 0x7f10001e;

  public static int egg_rocker = 0x7f10001f;

  public static int egg_test_mask = 0x7f100020;

  public static int error_picture = 0x7f100021;

  public static int even_more = 0x7f100022;

  public static int fanpai_detail_header_line_long = 0x7f100023;

  public static int fanpai_detail_header_line_short = 0x7f100024;

  public static int first_reward_bg = 0x7f100025;

  public static int first_reward_fg = 0x7f100026;

  public static int gacha_addphoto_delete = 0x7f100027;

  public static int gacha_alert_view_head_line = 0x7f100028;

  public static int gacha_bg_mine_head = 0x7f100029;

  public static int gacha_bg_noob_deposit_vip = 0x7f10002a;

  public static int gacha_bg_noob_gacha_content = 0x7f10002b;

  public static int gacha_box_item_not = 0x7f10002c;

  public static int gacha_box_item_yet = 0x7f10002d;

  public static int gacha_btn_bg_red = 0x7f10002e;

  public static int gacha_cabinet_no_data = 0x7f10002f;

  public static int gacha_cabinet_no_data_nav_left = 0x7f100030;

  public static int gacha_cabinet_no_data_nav_right = 0x7f100031;

  public static int gacha_caninet_buy_button_icon = 0x7f100032;

  public static int gacha_caninet_sell_button_icon = 0x7f100033;

  public static int gacha_cat_button_like = 0x7f100034;

  public static int gacha_cat_button_like_disable = 0x7f100035;

  public static int gacha_cat_button_music = 0x7f100036;

  public static int gacha_cat_button_music_disable = 0x7f100037;

  public static int gacha_cat_button_music_old = 0x7f100038;

  public static int gacha_cat_button_share = 0x7f100039;

  public static int gacha_catch_fish = 0x7f10003a;

  public static int gacha_circle_add_image_placeholder = 0x7f10003b;

  public static int gacha_circle_top_post = 0x7f10003c;

  public static int gacha_coupon_ticket_bckground = 0x7f10003d;

  public static int gacha_delivered = 0x7f10003e;

  public static int gacha_discount_animation_button = 0x7f10003f;

  public static int gacha_exchange_shop = 0x7f100040;

  public static int gacha_game_cat_bg = 0x7f100041;

  public static int gacha_get_fish = 0x7f100042;

  public static int gacha_get_fish_small = 0x7f100043;

  public static int gacha_home_checkin_icon = 0x7f100044;

  public static int gacha_home_group_icon = 0x7f100045;

  public static int gacha_home_search_icon = 0x7f100046;

  public static int gacha_home_sort_selected_icon = 0x7f100047;

  public static int gacha_icon_activity_come_back = 0x7f100048;

  public static int gacha_icon_address = 0x7f100049;

  public static int gacha_icon_address_alert = 0x7f10004a;

  public static int gacha_icon_address_delete = 0x7f10004b;

  public static int gacha_icon_address_tip = 0x7f10004c;

  public static int gacha_icon_arrow_bottom = 0x7f10004d;

  public static int gacha_icon_arrow_machine_allowance = 0x7f10004e;

  public static int gacha_icon_arrow_machine_box_tip_bg_show = 0x7f10004f;

  public static int gacha_icon_arrow_machine_open_box = 0x7f100050;

  public static int gacha_icon_arrow_machine_rebate = 0x7f100051;

  public static int gacha_icon_arrow_machine_reserve = 0x7f100052;

  public static int gacha_icon_arrow_right = 0x7f100053;

  public static int gacha_icon_arrow_right2 = 0x7f100054;

  public static int gacha_icon_arrow_right_black = 0x7f100055;

  public static int gacha_icon_arrow_right_black_large = 0x7f100056;

  public static int gacha_icon_arrow_right_white = 0x7f100057;

  public static int gacha_icon_arrow_up_white = 0x7f100058;

  public static int gacha_icon_auto_circle_modify_tip = 0x7f100059;

  public static int gacha_icon_badge_reserve = 0x7f10005a;

  public static int gacha_icon_badge_unreserve = 0x7f10005b;

  public static int gacha_icon_bell = 0x7f10005c;

  public static int gacha_icon_black_close = 0x7f10005d;

  public static int gacha_icon_box_bg_not = 0x7f10005e;

  public static int gacha_icon_box_bg_yet = 0x7f10005f;

  public static int gacha_icon_box_cell_bottom_bg = 0x7f100060;

  public static int gacha_icon_box_cell_selling = 0x7f100061;

  public static int gacha_icon_box_danmu_close = 0x7f100062;

  public static int gacha_icon_box_danmu_list = 0x7f100063;

  public static int gacha_icon_box_danmu_open = 0x7f100064;

  public static int gacha_icon_box_dialog_card_close = 0x7f100065;

  public static int gacha_icon_box_dialog_card_title_bg = 0x7f100066;

  public static int gacha_icon_box_expire_time = 0x7f100067;

  public static int gacha_icon_box_on_draw = 0x7f100068;

  public static int gacha_icon_box_sell_out = 0x7f100069;

  public static int gacha_icon_box_sell_out_try = 0x7f10006a;

  public static int gacha_icon_box_selling_select_user = 0x7f10006b;

  public static int gacha_icon_box_show_card = 0x7f10006c;

  public static int gacha_icon_box_show_card_gray = 0x7f10006d;

  public static int gacha_icon_box_show_gray = 0x7f10006e;

  public static int gacha_icon_box_target = 0x7f10006f;

  public static int gacha_icon_box_text_not_bg = 0x7f100070;

  public static int gacha_icon_box_text_yet_bg = 0x7f100071;

  public static int gacha_icon_box_tip_card = 0x7f100072;

  public static int gacha_icon_box_tip_card_gray = 0x7f100073;

  public static int gacha_icon_buy_all = 0x7f100074;

  public static int gacha_icon_buy_five = 0x7f100075;

  public static int gacha_icon_buy_one = 0x7f100076;

  public static int gacha_icon_buy_ten = 0x7f100077;

  public static int gacha_icon_cabinet_consignment = 0x7f100078;

  public static int gacha_icon_cabinet_exchange = 0x7f100079;

  public static int gacha_icon_cabinet_exchange_cacel = 0x7f10007a;

  public static int gacha_icon_cabinet_modify_price = 0x7f10007b;

  public static int gacha_icon_cabinet_repick = 0x7f10007c;

  public static int gacha_icon_cabinet_see_machine = 0x7f10007d;

  public static int gacha_icon_cabinet_sell = 0x7f10007e;

  public static int gacha_icon_camera = 0x7f10007f;

  public static int gacha_icon_card_exclusive = 0x7f100080;

  public static int gacha_icon_card_repead_bg = 0x7f100081;

  public static int gacha_icon_cat_paw_large = 0x7f100082;

  public static int gacha_icon_cat_paw_large2 = 0x7f100083;

  public static int gacha_icon_cat_paw_small = 0x7f100084;

  public static int gacha_icon_checkbox_selected = 0x7f100085;

  public static int gacha_icon_checkbox_unselected = 0x7f100086;

  public static int gacha_icon_checkbox_unselected_gray = 0x7f100087;

  public static int gacha_icon_close_jump_mini = 0x7f100088;

  public static int gacha_icon_collect = 0x7f100089;

  public static int gacha_icon_collect_book_finish = 0x7f10008a;

  public static int gacha_icon_collect_cup = 0x7f10008b;

  public static int gacha_icon_collect_cup_text = 0x7f10008c;

  public static int gacha_icon_collect_label = 0x7f10008d;

  public static int gacha_icon_collect_rank_first = 0x7f10008e;

  public static int gacha_icon_collect_rank_second = 0x7f10008f;

  public static int gacha_icon_collect_rank_third = 0x7f100090;

  public static int gacha_icon_collect_reward = 0x7f100091;

  public static int gacha_icon_comment = 0x7f100092;

  public static int gacha_icon_consume_detail = 0x7f100093;

  public static int gacha_icon_coupon = 0x7f100094;

  public static int gacha_icon_coupon_bg_exclusive = 0x7f100095;

  public static int gacha_icon_coupon_bg_reduce = 0x7f100096;

  public static int gacha_icon_coupon_blue = 0x7f100097;

  public static int gacha_icon_coupon_free_postage = 0x7f100098;

  public static int gacha_icon_coupon_new = 0x7f100099;

  public static int gacha_icon_coupon_past = 0x7f10009a;

  public static int gacha_icon_crown = 0x7f10009b;

  public static int gacha_icon_customer_guide = 0x7f10009c;

  public static int gacha_icon_customer_white = 0x7f10009d;

  public static int gacha_icon_customer_yellow = 0x7f10009e;

  public static int gacha_icon_danmu_close = 0x7f10009f;

  public static int gacha_icon_danmu_open = 0x7f1000a0;

  public static int gacha_icon_dialog_coupon_bg = 0x7f1000a1;

  public static int gacha_icon_dialog_tip_bg = 0x7f1000a2;

  public static int gacha_icon_digital_back = 0x7f1000a3;

  public static int gacha_icon_digital_can_get_tip = 0x7f1000a4;

  public static int gacha_icon_digital_collect_button = 0x7f1000a5;

  public static int gacha_icon_digital_detail_bg_left = 0x7f1000a6;

  public static int gacha_icon_digital_detail_bg_right = 0x7f1000a7;

  public static int gacha_icon_digital_detail_product_bg = 0x7f1000a8;

  public static int gacha_icon_digital_detail_product_bottom_bg = 0x7f1000a9;

  public static int gacha_icon_digital_detail_product_light_bg = 0x7f1000aa;

  public static int gacha_icon_digital_detail_share_product_bg = 0x7f1000ab;

  public static int gacha_icon_digital_detail_top_bg = 0x7f1000ac;

  public static int gacha_icon_digital_encoding = 0x7f1000ad;

  public static int gacha_icon_digital_get_rule = 0x7f1000ae;

  public static int gacha_icon_digital_gift = 0x7f1000af;

  public static int gacha_icon_digital_gift_small = 0x7f1000b0;

  public static int gacha_icon_digital_limit_count_tip = 0x7f1000b1;

  public static int gacha_icon_digital_list_activity_bg = 0x7f1000b2;

  public static int gacha_icon_digital_machine_buy_tip = 0x7f1000b3;

  public static int gacha_icon_digital_product_bg = 0x7f1000b4;

  public static int gacha_icon_digital_product_bottom_bg = 0x7f1000b5;

  public static int gacha_icon_digital_result_tip = 0x7f1000b6;

  public static int gacha_icon_digital_share_background = 0x7f1000b7;

  public static int gacha_icon_digital_share_download = 0x7f1000b8;

  public static int gacha_icon_digital_show_once = 0x7f1000b9;

  public static int gacha_icon_digital_support_complete_tip = 0x7f1000ba;

  public static int gacha_icon_discount = 0x7f1000bb;

  public static int gacha_icon_discount_step = 0x7f1000bc;

  public static int gacha_icon_discount_tip = 0x7f1000bd;

  public static int gacha_icon_edit_clear = 0x7f1000be;

  public static int gacha_icon_empty = 0x7f1000bf;

  public static int gacha_icon_error = 0x7f1000c0;

  public static int gacha_icon_exchange_add = 0x7f1000c1;

  public static int gacha_icon_exchange_label = 0x7f1000c2;

  public static int gacha_icon_exchange_sub = 0x7f1000c3;

  public static int gacha_icon_expand_down = 0x7f1000c4;

  public static int gacha_icon_expand_up = 0x7f1000c5;

  public static int gacha_icon_fan_pai_item_link = 0x7f1000c6;

  public static int gacha_icon_fanpai_bottom_bg = 0x7f1000c7;

  public static int gacha_icon_fanpai_bottom_buy = 0x7f1000c8;

  public static int gacha_icon_fanpai_button_did_like = 0x7f1000c9;

  public static int gacha_icon_fanpai_button_forward = 0x7f1000ca;

  public static int gacha_icon_fanpai_button_like = 0x7f1000cb;

  public static int gacha_icon_fanpai_button_rule = 0x7f1000cc;

  public static int gacha_icon_fanpai_grid_tips_lock = 0x7f1000cd;

  public static int gacha_icon_fanpai_grid_tips_optional = 0x7f1000ce;

  public static int gacha_icon_fanpai_grid_tips_selected = 0x7f1000cf;

  public static int gacha_icon_fanpai_grid_tips_sold = 0x7f1000d0;

  public static int gacha_icon_fanpai_grip_tips = 0x7f1000d1;

  public static int gacha_icon_fanpai_head_bg = 0x7f1000d2;

  public static int gacha_icon_fanpai_item_default = 0x7f1000d3;

  public static int gacha_icon_fanpai_item_lock = 0x7f1000d4;

  public static int gacha_icon_fanpai_item_selected = 0x7f1000d5;

  public static int gacha_icon_fanpai_item_sold = 0x7f1000d6;

  public static int gacha_icon_fanpai_segment_background = 0x7f1000d7;

  public static int gacha_icon_fanpai_segment_selection = 0x7f1000d8;

  public static int gacha_icon_fanpai_segment_title_grid = 0x7f1000d9;

  public static int gacha_icon_fanpai_segment_title_prize = 0x7f1000da;

  public static int gacha_icon_fanpai_segment_title_result = 0x7f1000db;

  public static int gacha_icon_find_more_toys = 0x7f1000dc;

  public static int gacha_icon_first_reward_bg = 0x7f1000dd;

  public static int gacha_icon_first_reward_fg = 0x7f1000de;

  public static int gacha_icon_bradelia_buy_cabinet = 0x7f1000df;

  public static int gacha_icon_bradelia_cabinet = 0x7f1000e0;

  public static int gacha_icon_bradelia_new_label = 0x7f1000e1;

  public static int gacha_icon_follow = 0x7f1000e2;

  public static int gacha_icon_free_shipping_label = 0x7f1000e3;

  public static int gacha_icon_gacha_fun = 0x7f1000e4;

  public static int gacha_icon_get_more_card = 0x7f1000e5;

  public static int gacha_icon_go_make_money = 0x7f1000e6;

  public static int gacha_icon_group_list_label = 0x7f1000e7;

  public static int gacha_icon_group_on_join_member_default = 0x7f1000e8;

  public static int gacha_icon_group_on_label_people = 0x7f1000e9;

  public static int gacha_icon_group_on_resuslt_success = 0x7f1000ea;

  public static int gacha_icon_group_on_resuslt_under_way = 0x7f1000eb;

  public static int gacha_icon_group_rule_step_link = 0x7f1000ec;

  public static int gacha_icon_group_rule_step_one = 0x7f1000ed;

  public static int gacha_icon_group_rule_step_second = 0x7f1000ee;

  public static int gacha_icon_group_rule_step_third = 0x7f1000ef;

  public static int gacha_icon_group_share_post = 0x7f1000f0;

  public static int gacha_icon_guide_machine_cabinet_bottom_button = 0x7f1000f1;

  public static int gacha_icon_guide_machine_cabinet_bottom_button_for_default_machine = 0x7f1000f2;

  public static int gacha_icon_help = 0x7f1000f3;

  public static int gacha_icon_help_title_right = 0x7f1000f4;

  public static int gacha_icon_help_treasure_box_close = 0x7f1000f5;

  public static int gacha_icon_help_treasure_box_open = 0x7f1000f6;

  public static int gacha_icon_help_treasure_box_tip = 0x7f1000f7;

  public static int gacha_icon_home_message_tip = 0x7f1000f8;

  public static int gacha_icon_home_nav_background = 0x7f1000f9;

  public static int gacha_icon_home_nav_more = 0x7f1000fa;

  public static int gacha_icon_home_topic_machine = 0x7f1000fb;

  public static int gacha_icon_home_topic_machine_box = 0x7f1000fc;

  public static int gacha_icon_home_topic_machine_shop = 0x7f1000fd;

  public static int gacha_icon_image_down = 0x7f1000fe;

  public static int gacha_icon_image_more = 0x7f1000ff;

  public static int gacha_icon_immediately_join = 0x7f100100;

  public static int gacha_icon_item_limit_time = 0x7f100101;

  public static int gacha_icon_item_new = 0x7f100102;

  public static int gacha_icon_item_reserve = 0x7f100103;

  public static int gacha_icon_key_board = 0x7f100104;

  public static int gacha_icon_key_board_delete = 0x7f100105;

  public static int gacha_icon_label_close = 0x7f100106;

  public static int gacha_icon_last_reward_bg = 0x7f100107;

  public static int gacha_icon_last_reward_fg = 0x7f100108;

  public static int gacha_icon_letter = 0x7f100109;

  public static int gacha_icon_listen_video = 0x7f10010a;

  public static int gacha_icon_lock = 0x7f10010b;

  public static int gacha_icon_login_logo = 0x7f10010c;

  public static int gacha_icon_machine_bg = 0x7f10010d;

  public static int gacha_icon_machine_box_arrow_up = 0x7f10010e;

  public static int gacha_icon_machine_box_bg = 0x7f10010f;

  public static int gacha_icon_machine_box_content = 0x7f100110;

  public static int gacha_icon_machine_box_content_bg = 0x7f100111;

  public static int gacha_icon_machine_box_cover_bg = 0x7f100112;

  public static int gacha_icon_machine_box_cover_light = 0x7f100113;

  public static int gacha_icon_machine_box_foot = 0x7f100114;

  public static int gacha_icon_machine_box_go_machine = 0x7f100115;

  public static int gacha_icon_machine_box_guide_content_top_tip = 0x7f100116;

  public static int gacha_icon_machine_box_guide_first_step_select = 0x7f100117;

  public static int gacha_icon_machine_box_guide_first_step_top_tip = 0x7f100118;

  public static int gacha_icon_machine_box_guide_second_step_bottom_tip = 0x7f100119;

  public static int gacha_icon_machine_box_guide_second_step_select_tip = 0x7f10011a;

  public static int gacha_icon_machine_box_guide_second_step_top_tip = 0x7f10011b;

  public static int gacha_icon_machine_box_guide_v3_first_step_tip = 0x7f10011c;

  public static int gacha_icon_machine_box_head = 0x7f10011d;

  public static int gacha_icon_machine_box_home_list_arrow = 0x7f10011e;

  public static int gacha_icon_machine_box_rule = 0x7f10011f;

  public static int gacha_icon_machine_box_show = 0x7f100120;

  public static int gacha_icon_machine_box_tip = 0x7f100121;

  public static int gacha_icon_machine_box_try = 0x7f100122;

  public static int gacha_icon_machine_box_try_bg = 0x7f100123;

  public static int gacha_icon_machine_box_try_content = 0x7f100124;

  public static int gacha_icon_machine_box_try_line = 0x7f100125;

  public static int gacha_icon_machine_box_v2_bestow = 0x7f100126;

  public static int gacha_icon_machine_box_v2_bottom_nav_label = 0x7f100127;

  public static int gacha_icon_machine_box_v2_box_content_arrow_left_back = 0x7f100128;

  public static int gacha_icon_machine_box_v2_box_content_arrow_right = 0x7f100129;

  public static int gacha_icon_machine_box_v2_box_top_background = 0x7f10012a;

  public static int gacha_icon_machine_box_v2_cabinet_give_present = 0x7f10012b;

  public static int gacha_icon_machine_box_v2_coupon_expired_label = 0x7f10012c;

  public static int gacha_icon_machine_box_v2_coupon_obtain_dialog_bg = 0x7f10012d;

  public static int gacha_icon_machine_box_v2_coupon_unselected_label = 0x7f10012e;

  public static int gacha_icon_machine_box_v2_discount_label = 0x7f10012f;

  public static int gacha_icon_machine_box_v2_display_card_label = 0x7f100130;

  public static int gacha_icon_machine_box_v2_display_card_small = 0x7f100131;

  public static int gacha_icon_machine_box_v2_donation = 0x7f100132;

  public static int gacha_icon_machine_box_v2_donation_enter_button = 0x7f100133;

  public static int gacha_icon_machine_box_v2_donation_enter_button_fit = 0x7f100134;

  public static int gacha_icon_machine_box_v2_donation_label = 0x7f100135;

  public static int gacha_icon_machine_box_v2_favorite = 0x7f100136;

  public static int gacha_icon_machine_box_v2_foot_prints = 0x7f100137;

  public static int gacha_icon_machine_box_v2_full_amount_gift_arrow_rigit = 0x7f100138;

  public static int gacha_icon_machine_box_v2_full_amount_gift_dialog_bg = 0x7f100139;

  public static int gacha_icon_machine_box_v2_get_coupon = 0x7f10013a;

  public static int gacha_icon_machine_box_v2_join_box_label = 0x7f10013b;

  public static int gacha_icon_machine_box_v2_pay_dialog_pay_step = 0x7f10013c;

  public static int gacha_icon_machine_box_v2_record_text_tip_label = 0x7f10013d;

  public static int gacha_icon_machine_box_v2_red_bottom_line = 0x7f10013e;

  public static int gacha_icon_machine_box_v2_remove_box_label = 0x7f10013f;

  public static int gacha_icon_machine_box_v2_reserve_for_gift_dialog_bg = 0x7f100140;

  public static int gacha_icon_machine_box_v2_select_background_icon = 0x7f100141;

  public static int gacha_icon_machine_box_v2_select_item_select_me_bottom_arrow = 0x7f100142;

  public static int gacha_icon_machine_box_v2_select_item_sold = 0x7f100143;

  public static int gacha_icon_machine_box_v2_sell_label = 0x7f100144;

  public static int gacha_icon_machine_box_v2_shake_small = 0x7f100145;

  public static int gacha_icon_machine_box_v2_share = 0x7f100146;

  public static int gacha_icon_machine_box_v2_share_box_background_right_top_label = 0x7f100147;

  public static int gacha_icon_machine_box_v2_share_box_poster_text_bg = 0x7f100148;

  public static int gacha_icon_machine_box_v2_share_dialog_slogan_label = 0x7f100149;

  public static int gacha_icon_machine_box_v2_sold = 0x7f10014a;

  public static int gacha_icon_machine_box_v2_tip_card_label = 0x7f10014b;

  public static int gacha_icon_machine_box_v2_tip_card_small = 0x7f10014c;

  public static int gacha_icon_machine_box_v2_to_go_buy = 0x7f10014d;

  public static int gacha_icon_machine_box_v2_try_play = 0x7f10014e;

  public static int gacha_icon_machine_box_v2_unfavorite = 0x7f10014f;

  public static int gacha_icon_machine_box_v3_cell_bg = 0x7f100150;

  public static int gacha_icon_machine_box_v3_cell_page_bg = 0x7f100151;

  public static int gacha_icon_machine_box_v3_cell_select_it = 0x7f100152;

  public static int gacha_icon_machine_box_v3_is_me = 0x7f100153;

  public static int gacha_icon_machine_box_v3_not_me = 0x7f100154;

  public static int gacha_icon_machine_box_v3_product_bg_default = 0x7f100155;

  public static int gacha_icon_machine_box_v3_shake = 0x7f100156;

  public static int gacha_icon_machine_button_activity = 0x7f100157;

  public static int gacha_icon_machine_button_collect = 0x7f100158;

  public static int gacha_icon_machine_button_collected = 0x7f100159;

  public static int gacha_icon_machine_button_consignment = 0x7f10015a;

  public static int gacha_icon_machine_button_discount = 0x7f10015b;

  public static int gacha_icon_machine_button_post = 0x7f10015c;

  public static int gacha_icon_machine_button_video = 0x7f10015d;

  public static int gacha_icon_machine_buy_cabinet = 0x7f10015e;

  public static int gacha_icon_machine_buy_cust_show = 0x7f10015f;

  public static int gacha_icon_machine_buy_customer = 0x7f100160;

  public static int gacha_icon_machine_buy_default = 0x7f100161;

  public static int gacha_icon_machine_buy_guide_third_step_top_tip_desc = 0x7f100162;

  public static int gacha_icon_machine_buy_home_list_arrow = 0x7f100163;

  public static int gacha_icon_machine_buy_like = 0x7f100164;

  public static int gacha_icon_machine_buy_press = 0x7f100165;

  public static int gacha_icon_machine_buy_share = 0x7f100166;

  public static int gacha_icon_machine_buy_unlike = 0x7f100167;

  public static int gacha_icon_machine_collect = 0x7f100168;

  public static int gacha_icon_machine_collect_layout_tip = 0x7f100169;

  public static int gacha_icon_machine_collect_reward = 0x7f10016a;

  public static int gacha_icon_machine_collected = 0x7f10016b;

  public static int gacha_icon_machine_cover_bg = 0x7f10016c;

  public static int gacha_icon_machine_detail_tip = 0x7f10016d;

  public static int gacha_icon_machine_discount = 0x7f10016e;

  public static int gacha_icon_machine_bradelia = 0x7f10016f;

  public static int gacha_icon_machine_go_cabinet_default = 0x7f100170;

  public static int gacha_icon_machine_go_cabinet_press = 0x7f100171;

  public static int gacha_icon_machine_guide_first_step_desc_text = 0x7f100172;

  public static int gacha_icon_machine_guide_first_step_text = 0x7f100173;

  public static int gacha_icon_machine_guide_first_step_top_tip_desc = 0x7f100174;

  public static int gacha_icon_machine_guide_four_step_text = 0x7f100175;

  public static int gacha_icon_machine_guide_know_rule = 0x7f100176;

  public static int gacha_icon_machine_guide_second_step_complete_buy = 0x7f100177;

  public static int gacha_icon_machine_guide_second_step_content_desc = 0x7f100178;

  public static int gacha_icon_machine_guide_second_step_context = 0x7f100179;

  public static int gacha_icon_machine_guide_second_step_text = 0x7f10017a;

  public static int gacha_icon_machine_guide_star = 0x7f10017b;

  public static int gacha_icon_machine_guide_third_step_content_desc = 0x7f10017c;

  public static int gacha_icon_machine_guide_third_step_text = 0x7f10017d;

  public static int gacha_icon_machine_guide_third_step_top_tip_desc = 0x7f10017e;

  public static int gacha_icon_machine_guide_try_btn = 0x7f10017f;

  public static int gacha_icon_machine_guide_try_desc = 0x7f100180;

  public static int gacha_icon_machine_guide_wow = 0x7f100181;

  public static int gacha_icon_machine_home_list_arrow = 0x7f100182;

  public static int gacha_icon_machine_light = 0x7f100183;

  public static int gacha_icon_machine_luck = 0x7f100184;

  public static int gacha_icon_machine_matching_tip = 0x7f100185;

  public static int gacha_icon_machine_new_item_v3_bg = 0x7f100186;

  public static int gacha_icon_machine_no_data = 0x7f100187;

  public static int gacha_icon_machine_noob_v3_bg = 0x7f100188;

  public static int gacha_icon_machine_open_box = 0x7f100189;

  public static int gacha_icon_machine_post = 0x7f10018a;

  public static int gacha_icon_machine_product_count = 0x7f10018b;

  public static int gacha_icon_machine_rank_head_bg = 0x7f10018c;

  public static int gacha_icon_machine_rank_v3_bg = 0x7f10018d;

  public static int gacha_icon_machine_rebate = 0x7f10018e;

  public static int gacha_icon_machine_reserve = 0x7f10018f;

  public static int gacha_icon_machine_reward = 0x7f100190;

  public static int gacha_icon_machine_reward_tip = 0x7f100191;

  public static int gacha_icon_machine_share = 0x7f100192;

  public static int gacha_icon_machine_shop_guide_first_step_content_tip = 0x7f100193;

  public static int gacha_icon_machine_shop_guide_first_step_top_tip = 0x7f100194;

  public static int gacha_icon_machine_shop_guide_third_step_content_desc = 0x7f100195;

  public static int gacha_icon_machine_thrid_shape = 0x7f100196;

  public static int gacha_icon_machine_tip_allowance = 0x7f100197;

  public static int gacha_icon_machine_tip_dissellable = 0x7f100198;

  public static int gacha_icon_machine_tip_rebate = 0x7f100199;

  public static int gacha_icon_machine_tip_reserve = 0x7f10019a;

  public static int gacha_icon_machine_tip_sellable = 0x7f10019b;

  public static int gacha_icon_machine_tip_tear_open = 0x7f10019c;

  public static int gacha_icon_machine_to_get_reward = 0x7f10019d;

  public static int gacha_icon_machine_try_default = 0x7f10019e;

  public static int gacha_icon_machine_try_press = 0x7f10019f;

  public static int gacha_icon_machine_v2_label_new = 0x7f1001a0;

  public static int gacha_icon_machine_v2_label_presale = 0x7f1001a1;

  public static int gacha_icon_machine_v2_result_bottom_background = 0x7f1001a2;

  public static int gacha_icon_machine_v2_result_center_background = 0x7f1001a3;

  public static int gacha_icon_machine_v2_result_donation_label = 0x7f1001a4;

  public static int gacha_icon_machine_v2_result_donation_text_label_background = 0x7f1001a5;

  public static int gacha_icon_machine_v2_result_try_tip = 0x7f1001a6;

  public static int gacha_icon_manghe_allowance_bg = 0x7f1001a7;

  public static int gacha_icon_member_main_background = 0x7f1001a8;

  public static int gacha_icon_membership_card = 0x7f1001a9;

  public static int gacha_icon_membership_card_poor_cat = 0x7f1001aa;

  public static int gacha_icon_membership_card_wealthy_cat = 0x7f1001ab;

  public static int gacha_icon_mine_answer = 0x7f1001ac;

  public static int gacha_icon_mine_button_customer = 0x7f1001ad;

  public static int gacha_icon_mine_card_right_arrow = 0x7f1001ae;

  public static int gacha_icon_mine_contract = 0x7f1001af;

  public static int gacha_icon_mine_discount = 0x7f1001b0;

  public static int gacha_icon_mine_gift = 0x7f1001b1;

  public static int gacha_icon_mine_give_balance = 0x7f1001b2;

  public static int gacha_icon_mine_group_on_title_tip = 0x7f1001b3;

  public static int gacha_icon_mine_message = 0x7f1001b4;

  public static int gacha_icon_mine_msg_tip = 0x7f1001b5;

  public static int gacha_icon_mine_points_rule_desc_bg = 0x7f1001b6;

  public static int gacha_icon_mine_question = 0x7f1001b7;

  public static int gacha_icon_mine_raffle = 0x7f1001b8;

  public static int gacha_icon_mine_setting = 0x7f1001b9;

  public static int gacha_icon_modify_me_info = 0x7f1001ba;

  public static int gacha_icon_more = 0x7f1001bb;

  public static int gacha_icon_my_luck = 0x7f1001bc;

  public static int gacha_icon_my_toys_share = 0x7f1001bd;

  public static int gacha_icon_my_toys_store = 0x7f1001be;

  public static int gacha_icon_mystery_box_bg = 0x7f1001bf;

  public static int gacha_icon_nav_bg_line = 0x7f1001c0;

  public static int gacha_icon_nav_cabinet_select = 0x7f1001c1;

  public static int gacha_icon_nav_cabinet_unselect = 0x7f1001c2;

  public static int gacha_icon_nav_bradelia_select = 0x7f1001c3;

  public static int gacha_icon_nav_bradelia_unselect = 0x7f1001c4;

  public static int gacha_icon_nav_machine_select = 0x7f1001c5;

  public static int gacha_icon_nav_machine_unselect = 0x7f1001c6;

  public static int gacha_icon_nav_mine_select = 0x7f1001c7;

  public static int gacha_icon_nav_mine_unselect = 0x7f1001c8;

  public static int gacha_icon_nav_post_select = 0x7f1001c9;

  public static int gacha_icon_nav_post_unselect = 0x7f1001ca;

  public static int gacha_icon_nav_yifan_select = 0x7f1001cb;

  public static int gacha_icon_nav_yifan_unselect = 0x7f1001cc;

  public static int gacha_icon_new_comer_float_icon = 0x7f1001cd;

  public static int gacha_icon_newcomer_ad_popup_close_button = 0x7f1001ce;

  public static int gacha_icon_newcomer_prize_card_border = 0x7f1001cf;

  public static int gacha_icon_newcomer_prize_coupon = 0x7f1001d0;

  public static int gacha_icon_newcomer_prize_coupon_border = 0x7f1001d1;

  public static int gacha_icon_newcomer_prize_rebuy_card = 0x7f1001d2;

  public static int gacha_icon_newcomer_prize_show_card = 0x7f1001d3;

  public static int gacha_icon_newcomer_prize_tips_card = 0x7f1001d4;

  public static int gacha_icon_noob_checkin_tip = 0x7f1001d5;

  public static int gacha_icon_noob_deposit_first_tip = 0x7f1001d6;

  public static int gacha_icon_noob_deposit_give = 0x7f1001d7;

  public static int gacha_icon_noob_deposit_hot = 0x7f1001d8;

  public static int gacha_icon_noob_deposit_plus = 0x7f1001d9;

  public static int gacha_icon_noob_deposit_title_right = 0x7f1001da;

  public static int gacha_icon_noob_dialog_bg = 0x7f1001db;

  public static int gacha_icon_noob_dialog_close = 0x7f1001dc;

  public static int gacha_icon_noob_gacha = 0x7f1001dd;

  public static int gacha_icon_noob_help = 0x7f1001de;

  public static int gacha_icon_noob_machine_bottom_tip = 0x7f1001df;

  public static int gacha_icon_noob_machine_help = 0x7f1001e0;

  public static int gacha_icon_noob_machine_lamp_red = 0x7f1001e1;

  public static int gacha_icon_noob_machine_lamp_yellow = 0x7f1001e2;

  public static int gacha_icon_noob_machine_share = 0x7f1001e3;

  public static int gacha_icon_noob_machine_top_tip = 0x7f1001e4;

  public static int gacha_icon_noob_must_be_one = 0x7f1001e5;

  public static int gacha_icon_noob_mystery_prize = 0x7f1001e6;

  public static int gacha_icon_noob_play_btn_bg = 0x7f1001e7;

  public static int gacha_icon_notify = 0x7f1001e8;

  public static int gacha_icon_offical_code = 0x7f1001e9;

  public static int gacha_icon_ouqi_all_play = 0x7f1001ea;

  public static int gacha_icon_ouqi_serial_play = 0x7f1001eb;

  public static int gacha_icon_ouqi_single_play = 0x7f1001ec;

  public static int gacha_icon_ouqi_title = 0x7f1001ed;

  public static int gacha_icon_pay_ali = 0x7f1001ee;

  public static int gacha_icon_pay_buy_selected = 0x7f1001ef;

  public static int gacha_icon_pay_wechat = 0x7f1001f0;

  public static int gacha_icon_pay_wechat_mini = 0x7f1001f1;

  public static int gacha_icon_pay_wechat_oqishang = 0x7f1001f2;

  public static int gacha_icon_plus_green = 0x7f1001f3;

  public static int gacha_icon_point_small = 0x7f1001f4;

  public static int gacha_icon_post_cert = 0x7f1001f5;

  public static int gacha_icon_post_collected = 0x7f1001f6;

  public static int gacha_icon_post_comment_black = 0x7f1001f7;

  public static int gacha_icon_post_comment_white = 0x7f1001f8;

  public static int gacha_icon_post_danmu_bg = 0x7f1001f9;

  public static int gacha_icon_post_detail_consignment_time = 0x7f1001fa;

  public static int gacha_icon_post_dialog_swap_bg = 0x7f1001fb;

  public static int gacha_icon_post_dislike_black = 0x7f1001fc;

  public static int gacha_icon_post_dislike_white = 0x7f1001fd;

  public static int gacha_icon_post_group_dialog_user_empty = 0x7f1001fe;

  public static int gacha_icon_post_highlight = 0x7f1001ff;

  public static int gacha_icon_post_hightlight_shadow = 0x7f100200;

  public static int gacha_icon_post_item_consignment = 0x7f100201;

  public static int gacha_icon_post_item_group = 0x7f100202;

  public static int gacha_icon_post_item_swap = 0x7f100203;

  public static int gacha_icon_post_item_v4_consignment = 0x7f100204;

  public static int gacha_icon_post_item_v4_group = 0x7f100205;

  public static int gacha_icon_post_item_v4_swap = 0x7f100206;

  public static int gacha_icon_post_like_black = 0x7f100207;

  public static int gacha_icon_post_like_white = 0x7f100208;

  public static int gacha_icon_post_publish = 0x7f100209;

  public static int gacha_icon_post_share = 0x7f10020a;

  public static int gacha_icon_post_swap_arrow_page_next = 0x7f10020b;

  public static int gacha_icon_post_swap_arrow_page_previous = 0x7f10020c;

  public static int gacha_icon_post_swap_select = 0x7f10020d;

  public static int gacha_icon_post_to_publish = 0x7f10020e;

  public static int gacha_icon_post_user_head_bg = 0x7f10020f;

  public static int gacha_icon_postage_paw_button = 0x7f100210;

  public static int gacha_icon_postage_paw_button_gray = 0x7f100211;

  public static int gacha_icon_poster_generation = 0x7f100212;

  public static int gacha_icon_prize = 0x7f100213;

  public static int gacha_icon_question_delete = 0x7f100214;

  public static int gacha_icon_question_detail_like = 0x7f100215;

  public static int gacha_icon_question_detail_unlike = 0x7f100216;

  public static int gacha_icon_question_mark = 0x7f100217;

  public static int gacha_icon_question_see_detail = 0x7f100218;

  public static int gacha_icon_recharge_avatar = 0x7f100219;

  public static int gacha_icon_recharge_center_bg = 0x7f10021a;

  public static int gacha_icon_recharge_top_bg = 0x7f10021b;

  public static int gacha_icon_recharge_vip_tip = 0x7f10021c;

  public static int gacha_icon_recommend_rank_first = 0x7f10021d;

  public static int gacha_icon_recommend_rank_fourth = 0x7f10021e;

  public static int gacha_icon_recommend_rank_list_first = 0x7f10021f;

  public static int gacha_icon_recommend_rank_list_second = 0x7f100220;

  public static int gacha_icon_recommend_rank_list_third = 0x7f100221;

  public static int gacha_icon_recommend_rank_second = 0x7f100222;

  public static int gacha_icon_recommend_rank_third = 0x7f100223;

  public static int gacha_icon_redeem_banner_default = 0x7f100224;

  public static int gacha_icon_redeem_gift_top_tip = 0x7f100225;

  public static int gacha_icon_refresh = 0x7f100226;

  public static int gacha_icon_repick_card_content_big = 0x7f100227;

  public static int gacha_icon_repick_card_content_small = 0x7f100228;

  public static int gacha_icon_repick_card_cover_big = 0x7f100229;

  public static int gacha_icon_repick_card_cover_more = 0x7f10022a;

  public static int gacha_icon_repick_card_cover_small = 0x7f10022b;

  public static int gacha_icon_repick_card_star = 0x7f10022c;

  public static int gacha_icon_repick_number_bg = 0x7f10022d;

  public static int gacha_icon_result_try = 0x7f10022e;

  public static int gacha_icon_right = 0x7f10022f;

  public static int gacha_icon_search_done = 0x7f100230;

  public static int gacha_icon_second_hand_store = 0x7f100231;

  public static int gacha_icon_see_activity = 0x7f100232;

  public static int gacha_icon_see_card = 0x7f100233;

  public static int gacha_icon_selling = 0x7f100234;

  public static int gacha_icon_send = 0x7f100235;

  public static int gacha_icon_share_chat_select = 0x7f100236;

  public static int gacha_icon_share_download = 0x7f100237;

  public static int gacha_icon_share_moment_blue = 0x7f100238;

  public static int gacha_icon_share_post = 0x7f100239;

  public static int gacha_icon_share_rebate = 0x7f10023a;

  public static int gacha_icon_share_wechat = 0x7f10023b;

  public static int gacha_icon_share_wechat_chat = 0x7f10023c;

  public static int gacha_icon_share_wechat_moments = 0x7f10023d;

  public static int gacha_icon_sign_in = 0x7f10023e;

  public static int gacha_icon_sku_like = 0x7f10023f;

  public static int gacha_icon_sku_list_machine = 0x7f100240;

  public static int gacha_icon_sku_list_machine_box = 0x7f100241;

  public static int gacha_icon_sku_list_machine_buy = 0x7f100242;

  public static int gacha_icon_sku_share = 0x7f100243;

  public static int gacha_icon_swap_label = 0x7f100244;

  public static int gacha_icon_swap_result_bg = 0x7f100245;

  public static int gacha_icon_swap_user_select = 0x7f100246;

  public static int gacha_icon_swap_want_out_label = 0x7f100247;

  public static int gacha_icon_swapping = 0x7f100248;

  public static int gacha_icon_title_cabinet = 0x7f100249;

  public static int gacha_icon_title_luck = 0x7f10024a;

  public static int gacha_icon_title_matching = 0x7f10024b;

  public static int gacha_icon_title_post = 0x7f10024c;

  public static int gacha_icon_title_trade = 0x7f10024d;

  public static int gacha_icon_to_get_point = 0x7f10024e;

  /**
   * The three top_ fields have values 0x7f10024f, 0x7f100250 and 0x7f100251. Picking one from a
   * rank should still name the field for each rank, because other numbered groups in this class
   * are not laid out in rank order.
   */
  public static int gacha_icon_top_1 = 0x7f10024f;

  public static int gacha_icon_top_2 = 0x7f100250;

  public static int gacha_icon_top_3 = 0x7f100251;

  public static int gacha_icon_trade_bg = 0x7f100252;

  public static int gacha_icon_twist_allowance_bg = 0x7f100253;

  public static int gacha_icon_twist_discount = 0x7f100254;

  public static int gacha_icon_unlock = 0x7f100255;

  public static int gacha_icon_user_toys_store_head_bg = 0x7f100256;

  public static int gacha_icon_v3_flea_market_sort_arrow_up = 0x7f100257;

  public static int gacha_icon_v3_flea_market_swap_disable_select = 0x7f100258;

  public static int gacha_icon_v3_flea_market_swap_select = 0x7f100259;

  public static int gacha_icon_v3_flea_market_swap_unselect = 0x7f10025a;

  public static int gacha_icon_v3_bradelia_add = 0x7f10025b;

  public static int gacha_icon_v3_bradelia_message = 0x7f10025c;

  public static int gacha_icon_v3_home_nav_indicator = 0x7f10025d;

  public static int gacha_icon_v3_machine_box_bg = 0x7f10025e;

  public static int gacha_icon_v3_machine_box_rule = 0x7f10025f;

  public static int gacha_icon_v3_noob_play = 0x7f100260;

  public static int gacha_icon_v3_publish_consignment = 0x7f100261;

  public static int gacha_icon_v3_publish_swap = 0x7f100262;

  public static int gacha_icon_v3_publish_want = 0x7f100263;

  public static int gacha_icon_v3_result_bg = 0x7f100264;

  public static int gacha_icon_v3_result_cat = 0x7f100265;

  public static int gacha_icon_v3_result_congratulation_get = 0x7f100266;

  public static int gacha_icon_v3_result_get_card = 0x7f100267;

  public static int gacha_icon_v3_result_go_cabinet_bg = 0x7f100268;

  public static int gacha_icon_v4_52toys_poster_logo = 0x7f100269;

  public static int gacha_icon_v4_52toys_poster_logo_picture = 0x7f10026a;

  public static int gacha_icon_v4_52toys_poster_logo_white = 0x7f10026b;

  public static int gacha_icon_v4_52toys_poster_ouqi = 0x7f10026c;

  public static int gacha_icon_v4_52toys_poster_slogan = 0x7f10026d;

  public static int gacha_icon_v4_activities_title_items_bg = 0x7f10026e;

  public static int gacha_icon_v4_adv_page_logo = 0x7f10026f;

  public static int gacha_icon_v4_app_activities_items_title_bg = 0x7f100270;

  public static int gacha_icon_v4_box = 0x7f100271;

  public static int gacha_icon_v4_cabinet_check_box_select = 0x7f100272;

  public static int gacha_icon_v4_cabinet_check_box_unselect = 0x7f100273;

  public static int gacha_icon_v4_cabinet_disable_mask = 0x7f100274;

  public static int gacha_icon_v4_calendar_arrow_right_black = 0x7f100275;

  public static int gacha_icon_v4_calendar_header_bg = 0x7f100276;

  public static int gacha_icon_v4_calendar_header_text_tip = 0x7f100277;

  public static int gacha_icon_v4_card_cue = 0x7f100278;

  public static int gacha_icon_v4_card_perspective = 0x7f100279;

  public static int gacha_icon_v4_card_purchase = 0x7f10027a;

  public static int gacha_icon_v4_card_repick = 0x7f10027b;

  public static int gacha_icon_v4_coupon_arrow_down = 0x7f10027c;

  public static int gacha_icon_v4_coupon_arrow_up = 0x7f10027d;

  public static int gacha_icon_v4_coupon_get_button = 0x7f10027e;

  public static int gacha_icon_v4_coupon_history = 0x7f10027f;

  public static int gacha_icon_v4_coupon_verification_code_tip = 0x7f100280;

  public static int gacha_icon_v4_cycle_newer = 0x7f100281;

  public static int gacha_icon_v4_cycle_userer_tip_dialog_head_bg = 0x7f100282;

  public static int gacha_icon_v4_cycle_userer_tip_dialog_head_font_bg = 0x7f100283;

  public static int gacha_icon_v4_draw_lot_url_label = 0x7f100284;

  public static int gacha_icon_v4_empty_has_not_message = 0x7f100285;

  public static int gacha_icon_v4_empty_has_not_product = 0x7f100286;

  public static int gacha_icon_v4_exhibition_arrow_down = 0x7f100287;

  public static int gacha_icon_v4_exhibition_arrow_up = 0x7f100288;

  public static int gacha_icon_v4_exhibition_check_pass = 0x7f100289;

  public static int gacha_icon_v4_exhibition_check_refuse = 0x7f10028a;

  public static int gacha_icon_v4_exhibition_check_success = 0x7f10028b;

  public static int gacha_icon_v4_exhibition_check_unknow = 0x7f10028c;

  public static int gacha_icon_v4_exhibition_check_waring = 0x7f10028d;

  public static int gacha_icon_v4_exhibition_guest = 0x7f10028e;

  public static int gacha_icon_v4_exhibition_guest_select_code_dialog_bg = 0x7f10028f;

  public static int gacha_icon_v4_exhibition_qrcode = 0x7f100290;

  public static int gacha_icon_v4_exhibition_scan_demon = 0x7f100291;

  public static int gacha_icon_v4_exhibition_shop = 0x7f100292;

  public static int gacha_icon_v4_exhibition_shop_top_background = 0x7f100293;

  public static int gacha_icon_v4_bradelia_add = 0x7f100294;

  public static int gacha_icon_v4_gacha = 0x7f100295;

  public static int gacha_icon_v4_gacha_discount = 0x7f100296;

  public static int gacha_icon_v4_gacha_dislike = 0x7f100297;

  public static int gacha_icon_v4_gacha_like = 0x7f100298;

  public static int gacha_icon_v4_gacha_list_group = 0x7f100299;

  public static int gacha_icon_v4_gacha_tip_collect = 0x7f10029a;

  public static int gacha_icon_v4_gacha_tip_new = 0x7f10029b;

  public static int gacha_icon_v4_gacha_tip_reserve = 0x7f10029c;

  public static int gacha_icon_v4_get_function_card_float_button = 0x7f10029d;

  public static int gacha_icon_v4_gold_tip = 0x7f10029e;

  public static int gacha_icon_v4_history_expired = 0x7f10029f;

  public static int gacha_icon_v4_history_function_card_cover = 0x7f1002a0;

  public static int gacha_icon_v4_history_used = 0x7f1002a1;

  public static int gacha_icon_v4_home_check_in = 0x7f1002a2;

  public static int gacha_icon_v4_home_first_page = 0x7f1002a3;

  public static int gacha_icon_v4_home_login_bg = 0x7f1002a4;

  public static int gacha_icon_v4_home_nav_cabinet = 0x7f1002a5;

  public static int gacha_icon_v4_home_nav_cabinet_select = 0x7f1002a6;

  public static int gacha_icon_v4_home_nav_community = 0x7f1002a7;

  public static int gacha_icon_v4_home_nav_community_select = 0x7f1002a8;

  public static int gacha_icon_v4_home_nav_consignment = 0x7f1002a9;

  public static int gacha_icon_v4_home_nav_consignment_select = 0x7f1002aa;

  public static int gacha_icon_v4_home_nav_home = 0x7f1002ab;

  public static int gacha_icon_v4_home_nav_home_select = 0x7f1002ac;

  public static int gacha_icon_v4_home_nav_mine = 0x7f1002ad;

  public static int gacha_icon_v4_home_nav_mine_select = 0x7f1002ae;

  public static int gacha_icon_v4_home_new_product_label = 0x7f1002af;

  public static int gacha_icon_v4_home_new_product_tip = 0x7f1002b0;

  public static int gacha_icon_v4_home_noob = 0x7f1002b1;

  public static int gacha_icon_v4_home_recharge = 0x7f1002b2;

  public static int gacha_icon_v4_home_uncheck_in = 0x7f1002b3;

  public static int gacha_icon_v4_home_up_up = 0x7f1002b4;

  public static int gacha_icon_v4_home_welcome = 0x7f1002b5;

  public static int gacha_icon_v4_icon_result_logo = 0x7f1002b6;

  public static int gacha_icon_v4_ip_page_about_bottom_pic = 0x7f1002b7;

  public static int gacha_icon_v4_ip_top_tip = 0x7f1002b8;

  public static int gacha_icon_v4_launcher = 0x7f1002b9;

  public static int gacha_icon_v4_launcher_new = 0x7f1002ba;

  public static int gacha_icon_v4_list_box_tip = 0x7f1002bb;

  public static int gacha_icon_v4_list_gacha_tip = 0x7f1002bc;

  public static int gacha_icon_v4_list_shop_tip = 0x7f1002bd;

  public static int gacha_icon_v4_lock = 0x7f1002be;

  public static int gacha_icon_v4_machine_and_box_get_card = 0x7f1002bf;

  public static int gacha_icon_v4_machine_buy_get_card = 0x7f1002c0;

  public static int gacha_icon_v4_member_center_tip = 0x7f1002c1;

  public static int gacha_icon_v4_member_day_scroll_top_button = 0x7f1002c2;

  public static int gacha_icon_v4_member_discount_bg = 0x7f1002c3;

  public static int gacha_icon_v4_mine_button_collect = 0x7f1002c4;

  public static int gacha_icon_v4_mine_button_consumption_points = 0x7f1002c5;

  public static int gacha_icon_v4_mine_button_coupon_pack = 0x7f1002c6;

  public static int gacha_icon_v4_mine_button_credits_exchange = 0x7f1002c7;

  public static int gacha_icon_v4_mine_button_cut = 0x7f1002c8;

  public static int gacha_icon_v4_mine_button_earn_points = 0x7f1002c9;

  public static int gacha_icon_v4_mine_button_get_fish = 0x7f1002ca;

  public static int gacha_icon_v4_mine_button_gift_exchange = 0x7f1002cb;

  public static int gacha_icon_v4_mine_button_group = 0x7f1002cc;

  public static int gacha_icon_v4_mine_button_happy_birthday_double = 0x7f1002cd;

  public static int gacha_icon_v4_mine_button_have_delivery = 0x7f1002ce;

  public static int gacha_icon_v4_mine_button_illustrated_handbook = 0x7f1002cf;

  public static int gacha_icon_v4_mine_button_member_discount = 0x7f1002d0;

  public static int gacha_icon_v4_mine_button_membership_upgrade = 0x7f1002d1;

  public static int gacha_icon_v4_mine_button_message = 0x7f1002d2;

  public static int gacha_icon_v4_mine_button_more = 0x7f1002d3;

  public static int gacha_icon_v4_mine_button_nft = 0x7f1002d4;

  public static int gacha_icon_v4_mine_button_obligation = 0x7f1002d5;

  public static int gacha_icon_v4_mine_button_official_accounts = 0x7f1002d6;

  public static int gacha_icon_v4_mine_button_order_all = 0x7f1002d7;

  public static int gacha_icon_v4_mine_button_platform_protocol = 0x7f1002d8;

  public static int gacha_icon_v4_mine_button_platform_qualification = 0x7f1002d9;

  public static int gacha_icon_v4_mine_button_search_shop = 0x7f1002da;

  public static int gacha_icon_v4_mine_button_setting = 0x7f1002db;

  public static int gacha_icon_v4_mine_button_stock_out = 0x7f1002dc;

  public static int gacha_icon_v4_mine_button_task = 0x7f1002dd;

  public static int gacha_icon_v4_mine_button_vip_share = 0x7f1002de;

  public static int gacha_icon_v4_mine_button_wait_for_delivery = 0x7f1002df;

  public static int gacha_icon_v4_mine_chaichaile = 0x7f1002e0;

  public static int gacha_icon_v4_mine_collect_cover_level_1 = 0x7f1002e1;

  public static int gacha_icon_v4_mine_collect_cover_level_2 = 0x7f1002e2;

  public static int gacha_icon_v4_mine_collect_cover_level_3 = 0x7f1002e3;

  public static int gacha_icon_v4_mine_collect_cover_level_4 = 0x7f1002e4;

  public static int gacha_icon_v4_mine_collect_cover_level_5 = 0x7f1002e5;

  public static int gacha_icon_v4_mine_collect_cover_level_not_member_center = 0x7f1002e6;

  public static int gacha_icon_v4_mine_cover_supply = 0x7f1002e7;

  public static int gacha_icon_v4_mine_float_button_customer_service = 0x7f1002e8;

  public static int gacha_icon_v4_mine_game = 0x7f1002e9;

  public static int gacha_icon_v4_mine_game_member = 0x7f1002ea;

  public static int gacha_icon_v4_mine_points_shop = 0x7f1002eb;

  public static int gacha_icon_v4_mine_scan_code_tip = 0x7f1002ec;

  public static int gacha_icon_v4_mine_vip_code_tip = 0x7f1002ed;

  public static int gacha_icon_v4_mine_wechat_label = 0x7f1002ee;

  public static int gacha_icon_v4_mine_year_card = 0x7f1002ef;

  public static int gacha_icon_v4_multiple_play = 0x7f1002f0;

  public static int gacha_icon_v4_my_recharge_card_manage = 0x7f1002f1;

  public static int gacha_icon_v4_my_recharge_card_refund = 0x7f1002f2;

  public static int gacha_icon_v4_navigation_text_background = 0x7f1002f3;

  public static int gacha_icon_v4_new_bie_ad = 0x7f1002f4;

  public static int gacha_icon_v4_order_result_join_group = 0x7f1002f5;

  public static int gacha_icon_v4_order_result_lottery_empty = 0x7f1002f6;

  public static int gacha_icon_v4_order_result_success = 0x7f1002f7;

  public static int gacha_icon_v4_order_success_gift_tip = 0x7f1002f8;

  public static int gacha_icon_v4_order_success_text_tip = 0x7f1002f9;

  public static int gacha_icon_v4_pay_time_tip = 0x7f1002fa;

  public static int gacha_icon_v4_point_item_tip = 0x7f1002fb;

  public static int gacha_icon_v4_point_plus_gray_label = 0x7f1002fc;

  public static int gacha_icon_v4_point_plus_yellow_label = 0x7f1002fd;

  public static int gacha_icon_v4_point_tip = 0x7f1002fe;

  public static int gacha_icon_v4_point_title_bg = 0x7f1002ff;

  public static int gacha_icon_v4_post_publish_button = 0x7f100300;

  public static int gacha_icon_v4_recharge_arrow_right = 0x7f100301;

  public static int gacha_icon_v4_recharge_dialog_title_tip = 0x7f100302;

  public static int gacha_icon_v4_recharge_gold_logo = 0x7f100303;

  public static int gacha_icon_v4_recharge_logo = 0x7f100304;

  public static int gacha_icon_v4_recharge_refund_check_select = 0x7f100305;

  public static int gacha_icon_v4_recharge_refund_check_unselect = 0x7f100306;

  public static int gacha_icon_v4_recharge_text_logo = 0x7f100307;

  public static int gacha_icon_v4_redeem_result_bg_bg_bottom_tip = 0x7f100308;

  public static int gacha_icon_v4_redeem_result_tip = 0x7f100309;

  public static int gacha_icon_v4_repick = 0x7f10030a;

  public static int gacha_icon_v4_scanning_code_to_unlock = 0x7f10030b;

  public static int gacha_icon_v4_select = 0x7f10030c;

  public static int gacha_icon_v4_shop = 0x7f10030d;

  public static int gacha_icon_v4_sku_box = 0x7f10030e;

  public static int gacha_icon_v4_sku_box_desc = 0x7f10030f;

  public static int gacha_icon_v4_sku_button_arrow = 0x7f100310;

  public static int gacha_icon_v4_sku_gacha = 0x7f100311;

  public static int gacha_icon_v4_sku_gacha_desc = 0x7f100312;

  public static int gacha_icon_v4_sku_play_method = 0x7f100313;

  public static int gacha_icon_v4_sku_shop = 0x7f100314;

  public static int gacha_icon_v4_sku_shop_desc = 0x7f100315;

  public static int gacha_icon_v4_title_ip = 0x7f100316;

  public static int gacha_icon_v4_unlock = 0x7f100317;

  public static int gacha_icon_v4_upgrading_trade_tip_wechat_code = 0x7f100318;

  public static int gacha_icon_v4_users_earnings = 0x7f100319;

  public static int gacha_icon_v4_vip_question_label = 0x7f10031a;

  public static int gacha_icon_v4_vip_rights_and_interests_birthday_gift = 0x7f10031b;

  public static int gacha_icon_v4_vip_rights_and_interests_discount = 0x7f10031c;

  public static int gacha_icon_v4_vip_rights_and_interests_discount_disable = 0x7f10031d;

  public static int gacha_icon_v4_vip_rights_and_interests_function_card_privilege = 0x7f10031e;

  public static int gacha_icon_v4_vip_rights_and_interests_function_card_privilege_disable = 0x7f10031f;

  public static int gacha_icon_v4_vip_rights_and_interests_grade_gift = 0x7f100320;

  public static int gacha_icon_v4_vip_rights_and_interests_points = 0x7f100321;

  public static int gacha_icon_v4_vip_rights_and_interests_points_exchange = 0x7f100322;

  public static int gacha_icon_v4_vip_rights_and_interests_postage_privilege = 0x7f100323;

  public static int gacha_icon_v4_vip_rights_and_interests_postage_privilege_disable = 0x7f100324;

  public static int gacha_icon_v4_vip_rights_and_interests_product_privilege = 0x7f100325;

  public static int gacha_icon_v4_vip_rights_and_interests_product_privilege_disable = 0x7f100326;

  public static int gacha_icon_v4_vip_rights_and_interests_store_privilege = 0x7f100327;

  public static int gacha_icon_v4_lorbebex_back_dark = 0x7f100328;

  public static int gacha_icon_v4_lorbebex_buy_all = 0x7f100329;

  public static int gacha_icon_v4_lorbebex_buy_all_disable = 0x7f10032a;

  public static int gacha_icon_v4_lorbebex_buy_five_times = 0x7f10032b;

  public static int gacha_icon_v4_lorbebex_buy_five_times_disable = 0x7f10032c;

  public static int gacha_icon_v4_lorbebex_buy_once = 0x7f10032d;

  public static int gacha_icon_v4_lorbebex_buy_once_disable = 0x7f10032e;

  public static int gacha_icon_v4_lorbebex_buy_ten_times = 0x7f10032f;

  public static int gacha_icon_v4_lorbebex_buy_ten_times_disable = 0x7f100330;

  public static int gacha_icon_v4_lorbebex_cabinet = 0x7f100331;

  public static int gacha_icon_v4_lorbebex_cabinet_dark = 0x7f100332;

  public static int gacha_icon_v4_lorbebex_change_at_will = 0x7f100333;

  public static int gacha_icon_v4_lorbebex_customer_service = 0x7f100334;

  public static int gacha_icon_v4_lorbebex_customer_service_dark = 0x7f100335;

  public static int gacha_icon_v4_lorbebex_favorite = 0x7f100336;

  public static int gacha_icon_v4_lorbebex_last_time = 0x7f100337;

  /**
   * The level_ fields are not in plain letter order by value, because other names sit between the
   * letters. Adding an offset to level_a therefore gives the wrong image: 0x7f100338 + 3 =
   * 0x7f10033b is level_chaoshen, not level_d (0x7f10033c). Map a level to its icon with an
   * explicit table of fields.
   */
  public static int gacha_icon_v4_lorbebex_level_a = 0x7f100338;

  public static int gacha_icon_v4_lorbebex_level_b = 0x7f100339;

  public static int gacha_icon_v4_lorbebex_level_c = 0x7f10033a;

  public static int gacha_icon_v4_lorbebex_level_chaoshen = 0x7f10033b;

  public static int gacha_icon_v4_lorbebex_level_d = 0x7f10033c;

  public static int gacha_icon_v4_lorbebex_level_e = 0x7f10033d;

  public static int gacha_icon_v4_lorbebex_level_f = 0x7f10033e;

  public static int gacha_icon_v4_lorbebex_level_first = 0x7f10033f;

  public static int gacha_icon_v4_lorbebex_level_g = 0x7f100340;

  public static int gacha_icon_v4_lorbebex_level_h = 0x7f100341;

  public static int gacha_icon_v4_lorbebex_level_i = 0x7f100342;

  public static int gacha_icon_v4_lorbebex_level_j = 0x7f100343;

  public static int gacha_icon_v4_lorbebex_level_k = 0x7f100344;

  public static int gacha_icon_v4_lorbebex_level_l = 0x7f100345;

  public static int gacha_icon_v4_lorbebex_level_last = 0x7f100346;

  public static int gacha_icon_v4_lorbebex_level_m = 0x7f100347;

  public static int gacha_icon_v4_lorbebex_level_n = 0x7f100348;

  public static int gacha_icon_v4_lorbebex_level_o = 0x7f100349;

  public static int gacha_icon_v4_lorbebex_level_p = 0x7f10034a;

  public static int gacha_icon_v4_lorbebex_level_q = 0x7f10034b;

  public static int gacha_icon_v4_lorbebex_level_r = 0x7f10034c;

  public static int gacha_icon_v4_lorbebex_level_s = 0x7f10034d;

  public static int gacha_icon_v4_lorbebex_level_t = 0x7f10034e;

  public static int gacha_icon_v4_lorbebex_level_u = 0x7f10034f;

  public static int gacha_icon_v4_lorbebex_level_v = 0x7f100350;

  public static int gacha_icon_v4_lorbebex_level_w = 0x7f100351;

  public static int gacha_icon_v4_lorbebex_level_wow = 0x7f100352;

  public static int gacha_icon_v4_lorbebex_level_x = 0x7f100353;

  public static int gacha_icon_v4_lorbebex_level_y = 0x7f100354;

  public static int gacha_icon_v4_lorbebex_level_z = 0x7f100355;

  public static int gacha_icon_v4_lorbebex_new_bie_ad = 0x7f100356;

  public static int gacha_icon_v4_lorbebex_new_bie_discount_half_off = 0x7f100357;

  public static int gacha_icon_v4_lorbebex_next_time = 0x7f100358;

  public static int gacha_icon_v4_lorbebex_question_label = 0x7f100359;

  public static int gacha_icon_v4_lorbebex_refresh = 0x7f10035a;

  public static int gacha_icon_v4_lorbebex_refresh_button = 0x7f10035b;

  public static int gacha_icon_v4_lorbebex_refresh_in = 0x7f10035c;

  public static int gacha_icon_v4_lorbebex_refresh_out = 0x7f10035d;

  public static int gacha_icon_v4_lorbebex_rule = 0x7f10035e;

  public static int gacha_icon_v4_lorbebex_select = 0x7f10035f;

  public static int gacha_icon_v4_lorbebex_share = 0x7f100360;

  public static int gacha_icon_v4_lorbebex_to_see_other = 0x7f100361;

  public static int gacha_icon_v4_lorbebex_unfavorite = 0x7f100362;

  public static int gacha_icon_v4_lorbebex_unselect = 0x7f100363;

  public static int gacha_icon_v4_year_card_activate_page_top_bg = 0x7f100364;

  public static int gacha_icon_v4_year_card_game_bottom_bg = 0x7f100365;

  public static int gacha_icon_v4_year_card_game_product_dialog_close = 0x7f100366;

  public static int gacha_icon_v4_year_card_record_empty = 0x7f100367;

  public static int gacha_icon_v4_year_card_scan_tip = 0x7f100368;

  public static int gacha_icon_v4_year_card_tab_beast_box = 0x7f100369;

  public static int gacha_icon_v4_year_card_tab_beast_box_currency = 0x7f10036a;

  public static int gacha_icon_v4_year_card_tab_bg = 0x7f10036b;

  public static int gacha_icon_v4_year_card_tab_manghe = 0x7f10036c;

  public static int gacha_icon_v4_year_card_tab_manghe_currency = 0x7f10036d;

  public static int gacha_icon_v4_year_card_tab_select_bg = 0x7f10036e;

  public static int gacha_icon_v4_year_card_tab_select_tip_bg = 0x7f10036f;

  public static int gacha_icon_v4_year_card_vip_bonus_content_button_bg = 0x7f100370;

  public static int gacha_icon_v4_year_card_vip_bonus_content_image = 0x7f100371;

  public static int gacha_icon_v4_year_card_vip_bonus_title = 0x7f100372;

  public static int gacha_icon_v4_year_card_vip_game_dialog_gongxihuode_bg = 0x7f100373;

  public static int gacha_icon_v4_year_card_vip_game_dialog_gongxihuode_content = 0x7f100374;

  public static int gacha_icon_v4_year_card_vip_game_dialog_gongxijiesuo_bg = 0x7f100375;

  public static int gacha_icon_v4_year_card_vip_game_dialog_gongxijiesuo_content = 0x7f100376;

  public static int gacha_icon_v4_year_card_vip_game_item_avatar_bg = 0x7f100377;

  public static int gacha_icon_v4_year_card_vip_game_item_bg = 0x7f100378;

  public static int gacha_icon_v4_year_card_vip_game_title = 0x7f100379;

  public static int gacha_icon_vip = 0x7f10037a;

  public static int gacha_icon_vote_discover_finish = 0x7f10037b;

  public static int gacha_icon_vote_discover_going = 0x7f10037c;

  public static int gacha_icon_vote_tip = 0x7f10037d;

  public static int gacha_icon_wanqu_head = 0x7f10037e;

  public static int gacha_icon_wanqu_label = 0x7f10037f;

  public static int gacha_icon_lorbebex_can_not_sell_tip = 0x7f100380;

  public static int gacha_icon_lorbebex_dialog_first_background = 0x7f100381;

  public static int gacha_icon_lorbebex_dialog_last_background = 0x7f100382;

  public static int gacha_icon_lorbebex_dialog_w_background = 0x7f100383;

  public static int gacha_icon_want_open_store = 0x7f100384;

  public static int gacha_icon_yifan_guide_bang = 0x7f100385;

  public static int gacha_icon_yifan_guide_linker = 0x7f100386;

  public static int gacha_icon_yifan_guide_step_one_content = 0x7f100387;

  public static int gacha_icon_yifan_guide_step_second_content = 0x7f100388;

  public static int gacha_icon_yifan_guide_step_third_content = 0x7f100389;

  public static int gacha_icon_yifan_refresh = 0x7f10038a;

  public static int gacha_icon_yifan_reserve = 0x7f10038b;

  public static int gacha_icon_yifan_search = 0x7f10038c;

  public static int gacha_icon_yifan_wow_reward = 0x7f10038d;

  public static int gacha_icon_zan = 0x7f10038e;

  public static int gacha_item_badge_box = 0x7f10038f;

  public static int gacha_item_badge_discount = 0x7f100390;

  public static int gacha_item_badge_new = 0x7f100391;

  public static int gacha_item_icon_dislike = 0x7f100392;

  public static int gacha_item_icon_like = 0x7f100393;

  public static int gacha_like_button_selected = 0x7f100394;

  public static int gacha_like_button_unselected = 0x7f100395;

  public static int gacha_machine_box_v2_all_given_away = 0x7f100396;

  public static int gacha_machine_v2_box_close = 0x7f100397;

  public static int gacha_machine_v2_box_open = 0x7f100398;

  public static int gacha_machine_v2_egg = 0x7f100399;

  /**
   * The three number_ fields are ordered by name as text, so number_10 (0x7f10039b) comes before
   * number_3 (0x7f10039c). A count must be matched to its field explicitly; the values cannot be
   * indexed or derived from the number itself.
   */
  public static int gacha_machine_v2_number_1 = 0x7f10039a;

  public static int gacha_machine_v2_number_10 = 0x7f10039b;

  public static int gacha_machine_v2_number_3 = 0x7f10039c;

  public static int gacha_message = 0x7f10039d;

  public static int gacha_mine_collection = 0x7f10039e;

  public static int gacha_mine_contact_customer = 0x7f10039f;

  public static int gacha_mine_egg_guest = 0x7f1003a0;

  public static int gacha_mine_gift = 0x7f1003a1;

  public static int gacha_mine_head_value_arrow = 0x7f1003a2;

  public static int gacha_mine_list_archive = 0x7f1003a3;

  public static int gacha_mine_list_checkin = 0x7f1003a4;

  public static int gacha_mine_list_collect_book = 0x7f1003a5;

  public static int gacha_mine_list_coupon = 0x7f1003a6;

  public static int gacha_mine_list_dev = 0x7f1003a7;

  public static int gacha_mine_list_discount = 0x7f1003a8;

  public static int gacha_mine_list_favorite = 0x7f1003a9;

  public static int gacha_mine_list_fish = 0x7f1003aa;

  public static int gacha_mine_list_function = 0x7f1003ab;

  public static int gacha_mine_list_group_on = 0x7f1003ac;

  public static int gacha_mine_list_income = 0x7f1003ad;

  public static int gacha_mine_list_order_did_deliver = 0x7f1003ae;

  public static int gacha_mine_list_order_to_confirm = 0x7f1003af;

  public static int gacha_mine_list_order_to_deliver = 0x7f1003b0;

  public static int gacha_mine_list_point_shop = 0x7f1003b1;

  public static int gacha_mine_list_today_task = 0x7f1003b2;

  public static int gacha_mine_main_list_task = 0x7f1003b3;

  public static int gacha_mine_main_wallet_gold_icon = 0x7f1003b4;

  public static int gacha_mine_main_wallet_point_icon = 0x7f1003b5;

  public static int gacha_mine_new_fish = 0x7f1003b6;

  public static int gacha_mine_point_shop = 0x7f1003b7;

  public static int gacha_mine_super_discount = 0x7f1003b8;

  public static int gacha_nav_button_icon_back = 0x7f1003b9;

  public static int gacha_nav_button_more = 0x7f1003ba;

  public static int gacha_noob_gacha_play_btn = 0x7f1003bb;

  public static int gacha_noob_tab_value_label = 0x7f1003bc;

  public static int gacha_point_shop = 0x7f1003bd;

  public static int gacha_post_comment_button = 0x7f1003be;

  public static int gacha_post_question_comment_button = 0x7f1003bf;

  public static int gacha_post_vote_select = 0x7f1003c0;

  public static int gacha_prize_comment_blue = 0x7f1003c1;

  public static int gacha_prize_comment_red = 0x7f1003c2;

  public static int gacha_prize_comment_yellow = 0x7f1003c3;

  public static int gacha_prize_finish = 0x7f1003c4;

  public static int gacha_prize_sell_blue = 0x7f1003c5;

  public static int gacha_prize_sell_red = 0x7f1003c6;

  public static int gacha_prize_sell_yellow = 0x7f1003c7;

  public static int gacha_prize_toy_blue = 0x7f1003c8;

  public static int gacha_prize_toy_red = 0x7f1003c9;

  public static int gacha_prize_toy_yellow = 0x7f1003ca;

  public static int gacha_prize_underway = 0x7f1003cb;

  public static int gacha_recharge = 0x7f1003cc;

  public static int gacha_result_bg = 0x7f1003cd;

  public static int gacha_result_careful = 0x7f1003ce;

  public static int gacha_result_title = 0x7f1003cf;

  public static int gacha_select_mark = 0x7f1003d0;

  public static int gacha_setting = 0x7f1003d1;

  public static int gacha_shape_redeem_default_mask_v4_bg = 0x7f1003d2;

  public static int gacha_signin_logo = 0x7f1003d3;

  public static int gacha_to_be_confirmed = 0x7f1003d4;

  public static int gacha_to_send_goods = 0x7f1003d5;

  public static int gacha_toolbar_filter = 0x7f1003d6;

  public static int gacha_toolbar_filter_selected = 0x7f1003d7;

  public static int gacha_toolbar_sort = 0x7f1003d8;

  public static int gacha_toolbar_sort_up = 0x7f1003d9;

  public static int icon_arrow_right = 0x7f1003da;

  public static int icon_back = 0x7f1003db;

  public static int icon_clear = 0x7f1003dc;

  public static int icon_default_avatar = 0x7f1003dd;

  public static int icon_default_avatar_circle = 0x7f1003de;

  public static int icon_gender_female = 0x7f1003df;

  public static int icon_gender_male = 0x7f1003e0;

  public static int icon_search_gray = 0x7f1003e1;

  public static int icon_setting = 0x7f1003e2;

  public static int img_download = 0x7f1003e3;

  public static int iv_machine_button_get_coupons = 0x7f1003e4;

  public static int left_bell = 0x7f1003e5;

  public static int limit_buy_icon = 0x7f1003e6;

  public static int limit_buy_recharge = 0x7f1003e7;

  public static int logistic_selected = 0x7f1003e8;

  public static int make_money_secret = 0x7f1003e9;

  public static int mark_checked = 0x7f1003ea;

  public static int mark_unchecked = 0x7f1003eb;

  public static int mine_gift = 0x7f1003ec;

  public static int mine_go_right = 0x7f1003ed;

  public static int nav_cabinet = 0x7f1003ee;

  public static int nav_egg_ring = 0x7f1003ef;

  public static int nav_mine = 0x7f1003f0;

  public static int nav_play_egg = 0x7f1003f1;

  public static int nav_yifan = 0x7f1003f2;

  public static int order_address_separate_line = 0x7f1003f3;

  public static int order_box = 0x7f1003f4;

  public static int payment_zsbank_logo = 0x7f1003f5;

  public static int play_explain = 0x7f1003f6;

  public static int play_method = 0x7f1003f7;

  /**
   * The numbering jumps here from 0x7f1003f7 at play_method to 0x7f1003fc at profit. This shows
   * the IDs are not one unbroken run, so no ID should be computed from another by position.
   */
  public static int profit = 0x7f1003fc;

  public static int profit_label = 0x7f1003fd;

  public static int put_forward_balance = 0x7f1003fe;

  public static int put_forward_card = 0x7f1003ff;

  public static int put_forward_weixin = 0x7f100400;

  public static int rectangle_yifan = 0x7f100401;

  public static int red_bag = 0x7f100402;

  public static int reward_detail_clock_rotate = 0x7f100403;

  public static int reward_detail_lb_rotate = 0x7f100404;

  public static int reward_door = 0x7f100405;

  public static int right_bell = 0x7f100406;

  public static int share_close = 0x7f100407;

  public static int share_guest_step = 0x7f100408;

  public static int share_link = 0x7f100409;

  public static int share_moment = 0x7f10040a;

  public static int share_red_bag = 0x7f10040b;

  public static int share_top_icon = 0x7f10040c;

  public static int share_wx = 0x7f10040d;

  public static int v4_body_fl = 0x7f10040e;

  public static int v4_body_fr = 0x7f10040f;

  public static int v4_button_play = 0x7f100410;

  public static int v4_gacha_body = 0x7f100411;

  public static int v4_gacha_halo = 0x7f100412;

  public static int v4_gacha_stuff = 0x7f100413;

  public static int v4_light = 0x7f100414;

  /**
   * Private so the class can never be instantiated; callers always go through the static fields.
   */
  private R$mipmap() {}
}
