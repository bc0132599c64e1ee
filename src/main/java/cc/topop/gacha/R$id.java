/*
 * Holds a flat table of named int identifiers as public static fields of a final class that cannot
 * be instantiated, so callers never create an object and read a value such as R$id.tv_title by
 * name. No method computes or checks anything. Each field gets its literal value once, when the
 * class is initialized on first use, and keeps it unless some code assigns to the field. In
 * declaration order the values rise from 2131361818 at about to 2131365441 at yifan_bar, with
 * gaps, so a value can only be reached through its field name. Many names differ only by letter
 * case, an underscore or a digit, and each such spelling is a separate field with its own value.
 */
package cc.topop.gacha;

/**
 * Final and holding only static members, so there is nothing to subclass or instantiate and the
 * type works purely as a namespace of ints. No field is final, so none is a compile-time constant.
 * A field cannot be a switch case label or an annotation element value, and every use loads the
 * field's current value at run time. Code that tells identifiers apart must therefore use a chain
 * of if tests with == rather than a switch.
 */
public final class R$id {
  /**
   * Private, so code outside the class cannot write new R$id(). The class never calls it itself,
   * which leaves static access as the only way to reach its members.
   */
  private R$id() {}

  /**
   * Smallest value in the table. The largest, yifan_bar at 2131365441, is 3623 higher. Every value
   * is positive and at least 16118206 below Integer.MAX_VALUE (2147483647). So 0, or any negative
   * number, matches no field here and cannot be confused with one.
   */
  public static int about = 2131361818;

  /**
   * This value is 66 above about (2131361884 − 2131361818), one of many gaps in the sequence. No
   * field can be reached by adding an offset to another, and a loop over the numeric range would
   * meet numbers that belong to no field.
   */
  public static int add_label_view = 2131361884;

  public static int add_photoview = 2131361885;

  /**
   * A bare name with no prefix. tv_address (2131364061), iv_add_address (2131362681) and
   * con_edit_address (2131362207) are separate fields, so choosing a field by a shared word gives
   * a different number.
   */
  public static int address = 2131361886;

  public static int agreement_view = 2131361888;

  public static int allowance_msg_view = 2131361894;

  public static int app_bar = 2131361901;

  public static int asv_buy_number = 2131361905;

  public static int b_bottom = 2131361916;

  public static int badge_pager_tab_strip = 2131361917;

  public static int banner_head = 2131361921;

  public static int banner_image = 2131361922;

  public static int banner_item_bg = 2131361923;

  public static int banner_layout = 2131361924;

  public static int banner_others = 2131361925;

  public static int banner_view = 2131361927;

  /**
   * barrier2 on the next line is its own field, one higher, not a value derived from barrier.
   * barrier_tip and barrier_title follow at 2131361930 and 2131361931.
   */
  public static int barrier = 2131361928;

  public static int barrier2 = 2131361929;

  public static int barrier_tip = 2131361930;

  public static int barrier_title = 2131361931;

  public static int bg_view_cabinet = 2131361939;

  public static int bg_view_egg = 2131361940;

  public static int bg_view_egg_ring = 2131361941;

  public static int bg_view_mine = 2131361942;

  public static int bg_view_recommend = 2131361943;

  /**
   * Sits in the same rising run as the surrounding names, three below blue (2131361947). Nothing
   * in this class gives word-like names such as this a different kind of value from the rest.
   */
  public static int black = 2131361944;

  public static int black_list = 2131361945;

  public static int blue = 2131361947;

  public static int bottom = 2131361948;

  public static int bottom_navigation = 2131361951;

  public static int bottom_result_tip = 2131361952;

  public static int bottom_view = 2131361953;

  public static int box_layout = 2131361958;

  /**
   * Written in camel case, unlike the btn_ names after it, so a search for the btn_ prefix misses
   * it. btnSubmit is the next value, 2131361960. cancle (2131362012) and tv_cancel (2131364151)
   * are unrelated fields.
   */
  public static int btnCancel = 2131361959;

  public static int btnSubmit = 2131361960;

  public static int btn_chai_chai_le = 2131361961;

  public static int btn_clear_unread_count = 2131361962;

  public static int btn_collect = 2131361963;

  /**
   * One of several commit-named fields, each with its own value: btn_commit_send is 2131361965,
   * button_commit 2131361999, commit 2131362182, common_commit 2131362187 and tv_commit
   * 2131364177. Comparing an incoming value against the wrong one of these never matches.
   */
  public static int btn_commit = 2131361964;

  public static int btn_commit_send = 2131361965;

  public static int btn_consumption_points = 2131361966;

  public static int btn_credits_exchange = 2131361968;

  public static int btn_cut = 2131361969;

  public static int btn_earn_points = 2131361970;

  public static int btn_gift_exchange = 2131361971;

  public static int btn_group = 2131361972;

  public static int btn_have_delivery = 2131361973;

  public static int btn_illustrated_handbook = 2131361974;

  public static int btn_join_group = 2131361975;

  public static int btn_look_sdk_black_list = 2131361976;

  public static int btn_member_discount = 2131361977;

  public static int btn_membership_upgrade = 2131361978;

  public static int btn_message = 2131361979;

  public static int btn_more = 2131361980;

  public static int btn_obligation = 2131361981;

  public static int btn_official_accounts = 2131361982;

  public static int btn_order_all = 2131361984;

  public static int btn_platform_protocol = 2131361986;

  public static int btn_platform_qualification = 2131361987;

  public static int btn_search_shop = 2131361989;

  public static int btn_setting = 2131361990;

  public static int btn_stock_out = 2131361991;

  public static int btn_supply = 2131361992;

  public static int btn_task = 2131361993;

  public static int btn_wait_for_delivery = 2131361995;

  public static int btom = 2131361996;

  /**
   * The button_ run, 2131361999 to 2131362004, starts three above btom (2131361996) and is
   * unrelated to the btn_ run that ends at btn_wait_for_delivery (2131361995).
   */
  public static int button_commit = 2131361999;

  public static int button_save = 2131362000;

  public static int button_sell_out = 2131362001;

  public static int button_share = 2131362002;

  public static int button_total_pay = 2131362003;

  public static int button_use_commit = 2131362004;

  public static int c = 2131362006;

  public static int cabinet = 2131362007;

  /**
   * Must be referenced with exactly this spelling. Its value, 2131362012, differs from btnCancel
   * (2131361959) and tv_cancel (2131364151), so none of the three can stand in for another.
   */
  public static int cancle = 2131362012;

  public static int card_get_more = 2131362013;

  public static int card_show = 2131362014;

  public static int card_tip = 2131362015;

  public static int cate_filter_id = 2131362017;

  public static int ccl_container = 2131362018;

  public static int ccpv_paw_number = 2131362019;

  public static int cell_layout = 2131362020;

  /**
   * center, centerBottom and centerTop are 2131362021, 2131362022 and 2131362025. The gap of three
   * before centerTop means that even names sharing a stem are not packed one apart.
   */
  public static int center = 2131362021;

  public static int centerBottom = 2131362022;

  public static int centerTop = 2131362025;

  public static int center_rootView = 2131362027;

  public static int certification = 2131362031;

  public static int check_agree = 2131362036;

  public static int check_box = 2131362037;

  public static int check_upgrade = 2131362038;

  public static int check_view = 2131362039;

  /**
   * Differs from cl_child_sort_Layout (2131362061), which is 19 higher and carries a capital L, so
   * the two are different identifiers.
   */
  public static int child_sort_layout = 2131362042;

  public static int circle = 2131362044;

  public static int cl_ali = 2131362047;

  public static int cl_balance = 2131362048;

  public static int cl_bind_mobile_show_tip = 2131362049;

  public static int cl_bottom = 2131362050;

  public static int cl_bottom_code_layout = 2131362051;

  public static int cl_bottom_info_layout = 2131362052;

  public static int cl_bottom_layout = 2131362053;

  public static int cl_bottom_layout_left = 2131362054;

  public static int cl_bottom_layout_right = 2131362055;

  public static int cl_bottom_publish_layout = 2131362056;

  public static int cl_box_container = 2131362057;

  public static int cl_buy = 2131362058;

  public static int cl_camera_title_container = 2131362059;

  public static int cl_cell_cover_layout = 2131362060;

  /**
   * The capital L is part of the name. Java names are case-sensitive, so cl_child_sort_layout
   * written in lower case does not resolve against this class.
   */
  public static int cl_child_sort_Layout = 2131362061;

  public static int cl_collect = 2131362062;

  public static int cl_comment_input_layout = 2131362063;

  public static int cl_comment_tip_layout = 2131362064;

  public static int cl_commit_buy = 2131362065;

  public static int cl_commit_layout = 2131362066;

  public static int cl_condition = 2131362067;

  public static int cl_consignment = 2131362068;

  public static int cl_container = 2131362069;

  public static int cl_content = 2131362070;

  public static int cl_content_container = 2131362071;

  public static int cl_content_layout = 2131362072;

  public static int cl_content_tip = 2131362073;

  public static int cl_coupon_container = 2131362074;

  public static int cl_customer = 2131362075;

  public static int cl_data = 2131362076;

  public static int cl_date = 2131362077;

  public static int cl_default_layout = 2131362078;

  public static int cl_desc = 2131362079;

  public static int cl_description = 2131362080;

  public static int cl_detail = 2131362081;

  /**
   * The capital T is part of the name, so a reference written cl_dialog_top fails to compile
   * against this class.
   */
  public static int cl_dialog_Top = 2131362082;

  public static int cl_digital_tip_layout = 2131362083;

  public static int cl_discount_desc = 2131362084;

  public static int cl_empty = 2131362085;

  public static int cl_expire_time = 2131362086;

  public static int cl_first_content = 2131362087;

  public static int cl_follow_accounts = 2131362088;

  public static int cl_gacha_button_for_select_all = 2131362089;

  public static int cl_get_gift_container = 2131362090;

  public static int cl_gift_result = 2131362091;

  public static int cl_good_introduction = 2131362092;

  public static int cl_good_introduction_tip = 2131362093;

  public static int cl_group = 2131362094;

  public static int cl_group_on_peoples = 2131362095;

  public static int cl_groupon_title = 2131362096;

  public static int cl_info = 2131362097;

  public static int cl_info_layout = 2131362098;

  public static int cl_item_interest_type = 2131362099;

  public static int cl_layout = 2131362100;

  public static int cl_layout_default = 2131362101;

  public static int cl_layout_not_default = 2131362102;

  public static int cl_layout_open_box = 2131362103;

  public static int cl_machine = 2131362104;

  public static int cl_machine_detail = 2131362105;

  public static int cl_machine_info = 2131362106;

  public static int cl_membership_card = 2131362107;

  public static int cl_more = 2131362108;

  /**
   * Carries the lucy spelling. cl_myluck, two above at 2131362111, and tv_my_luck_desc
   * (2131364565) use others, so each name must be written exactly as declared.
   */
  public static int cl_my_lucy_desc = 2131362109;

  public static int cl_my_toys_store = 2131362110;

  public static int cl_myluck = 2131362111;

  public static int cl_nav = 2131362112;

  public static int cl_offical_accounts = 2131362113;

  public static int cl_one_layout = 2131362114;

  public static int cl_other_recommend = 2131362115;

  public static int cl_postage_bg = 2131362116;

  public static int cl_postage_tip_layout = 2131362117;

  public static int cl_poster_layout = 2131362118;

  public static int cl_price = 2131362119;

  public static int cl_product_cover = 2131362120;

  public static int cl_product_layout = 2131362121;

  public static int cl_product_pay_info = 2131362122;

  public static int cl_progress = 2131362123;

  public static int cl_props = 2131362124;

  public static int cl_publish_product_layout = 2131362125;

  public static int cl_question_answer_head_layout = 2131362126;

  public static int cl_recommend = 2131362127;

  public static int cl_repick_layout = 2131362128;

  public static int cl_replay = 2131362129;

  public static int cl_result_content = 2131362130;

  public static int cl_rule = 2131362131;

  public static int cl_rule_know = 2131362132;

  public static int cl_rv_data = 2131362133;

  public static int cl_scan_info = 2131362134;

  public static int cl_search_layout = 2131362135;

  public static int cl_see_record_layout = 2131362136;

  public static int cl_select_button_layout = 2131362137;

  public static int cl_select_dialog = 2131362138;

  public static int cl_select_me_tip_layout = 2131362139;

  public static int cl_select_product = 2131362140;

  public static int cl_selling = 2131362141;

  public static int cl_send_danmu = 2131362142;

  public static int cl_share_content = 2131362143;

  public static int cl_status_tip = 2131362144;

  public static int cl_swapping = 2131362145;

  public static int cl_time_layout = 2131362146;

  public static int cl_tip = 2131362147;

  public static int cl_tips_optional = 2131362148;

  public static int cl_tips_title = 2131362149;

  public static int cl_title = 2131362150;

  public static int cl_title_container = 2131362151;

  public static int cl_title_me = 2131362152;

  public static int cl_top_container = 2131362153;

  public static int cl_top_container_bg = 2131362154;

  public static int cl_top_layout = 2131362155;

  public static int cl_top_title_layout = 2131362156;

  public static int cl_topic_layout = 2131362157;

  public static int cl_trade = 2131362158;

  public static int cl_two_layout = 2131362159;

  public static int cl_unalipay = 2131362160;

  public static int cl_use_card = 2131362161;

  public static int cl_user_layout = 2131362162;

  public static int cl_value_dialog = 2131362163;

  public static int cl_want = 2131362164;

  public static int cl_wechat = 2131362165;

  public static int cl_wechat_mini = 2131362166;

  public static int cl_wechat_pay_to_mini = 2131362167;

  public static int clock_rot_view = 2131362172;

  public static int collected_view = 2131362177;

  public static int collection = 2131362178;

  public static int commit = 2131362182;

  public static int common_btn = 2131362183;

  public static int common_btn_again = 2131362184;

  public static int common_btn_again_try = 2131362185;

  public static int common_btn_trade = 2131362186;

  public static int common_commit = 2131362187;

  public static int complaints_report = 2131362189;

  public static int compose_gift_module = 2131362190;

  public static int compose_view = 2131362191;

  /**
   * The con_ names span 2131362194 to 2131362229, apart from the cl_ block (2131362047 to
   * 2131362167). So con_container (2131362200) and cl_container (2131362069) are different values
   * despite the similar stems.
   */
  public static int con_alert_dlg_root = 2131362194;

  public static int con_allowance_msg = 2131362195;

  public static int con_alter_address = 2131362196;

  public static int con_balance = 2131362197;

  public static int con_bottom_view = 2131362198;

  public static int con_comming_sale = 2131362199;

  public static int con_container = 2131362200;

  public static int con_container_inner = 2131362201;

  public static int con_content = 2131362202;

  public static int con_content_one = 2131362203;

  public static int con_content_top = 2131362204;

  public static int con_content_two = 2131362205;

  public static int con_delete_address = 2131362206;

  public static int con_edit_address = 2131362207;

  public static int con_empty_view = 2131362208;

  public static int con_head = 2131362210;

  public static int con_inner_content = 2131362211;

  public static int con_mine_recharge_card = 2131362212;

  public static int con_msg = 2131362213;

  public static int con_multi_container = 2131362214;

  public static int con_nav_tab_child_container = 2131362215;

  public static int con_play_method_explain = 2131362216;

  public static int con_points = 2131362217;

  public static int con_post_header_item_container = 2131362218;

  public static int con_profit = 2131362219;

  public static int con_progress = 2131362220;

  public static int con_recharge_tip = 2131362221;

  public static int con_root_title_recy = 2131362222;

  public static int con_root_view = 2131362223;

  public static int con_select_coupon = 2131362224;

  public static int con_time_container = 2131362225;

  /**
   * This value is 3 above con_time_container (2131362225), another gap even inside one prefix
   * group.
   */
  public static int con_top = 2131362228;

  public static int con_top_head = 2131362229;

  public static int constrain_border = 2131362231;

  public static int cont_bottom_send_comment = 2131362234;

  /**
   * Several fields end in container, each with its own value: cl_container 2131362069,
   * con_container 2131362200, fl_container 2131362447, ll_container 2131363327, rl_container
   * 2131363736 and tv_container 2131364196.
   */
  public static int container = 2131362235;

  public static int container_bg = 2131362236;

  public static int container_layout = 2131362237;

  public static int container_wanted = 2131362238;

  /**
   * Same for content: cl_content 2131362070, con_content 2131362202, fl_content 2131362448,
   * ll_content 2131363328, rv_content 2131363763, tv_content 2131364198, view_content 2131365329
   * and vp_content 2131365405 are all different numbers.
   */
  public static int content = 2131362239;

  public static int content_container = 2131362241;

  public static int content_layout = 2131362242;

  public static int coupon_label_view = 2131362251;

  public static int coupon_view = 2131362252;

  public static int custom_image_view = 2131362264;

  public static int default_empty = 2131362274;

  public static int default_setting = 2131362275;

  public static int deposit = 2131362279;

  public static int design_bottom_sheet = 2131362280;

  public static int dev_test = 2131362285;

  public static int dev_test_mini = 2131362286;

  public static int digital_code_layout = 2131362288;

  public static int digital_result_layout = 2131362289;

  public static int donation_record_button = 2131362298;

  public static int eg_head_view = 2131362316;

  public static int egg_result_content_view = 2131362317;

  public static int empty_layout = 2131362321;

  public static int empty_search_view = 2131362322;

  /**
   * The empty-named fields are all separate: cl_empty 2131362085, con_empty_view 2131362208,
   * default_empty 2131362274, include_empty_view 2131362645, tv_empty 2131364321 and view_empty
   * 2131365330. A check against one does not cover the others.
   */
  public static int empty_view = 2131362323;

  public static int epmv_money = 2131362331;

  public static int et_apply_msg = 2131362333;

  public static int et_comment = 2131362334;

  public static int et_evaluate = 2131362335;

  public static int et_gacha_evaluate = 2131362336;

  public static int et_input_code = 2131362337;

  public static int et_input_password = 2131362338;

  public static int et_input_phone_number = 2131362339;

  public static int et_input_verify_code = 2131362340;

  public static int et_nickname = 2131362341;

  public static int et_offering_price_label = 2131362342;

  public static int et_password = 2131362343;

  public static int et_phone_number = 2131362344;

  public static int et_price_max = 2131362345;

  public static int et_price_min = 2131362346;

  public static int et_question = 2131362347;

  public static int et_redeem = 2131362348;

  public static int et_region = 2131362349;

  public static int et_search = 2131362350;

  public static int et_send = 2131362351;

  /**
   * Declared with the vaule spelling. The class declares no et_value, so a reference written that
   * way does not compile.
   */
  public static int et_vaule = 2131362352;

  /**
   * et_vertify (2131362353) and tv_vertify_code (2131365018) share this spelling, while
   * tv_verification (2131365014) uses another. None of these names can be predicted from the
   * others.
   */
  public static int et_vertify = 2131362353;

  public static int et_want_product_price = 2131362354;

  public static int ex_conditions_view = 2131362355;

  public static int ex_money = 2131362356;

  public static int ex_point_money_view = 2131362357;

  public static int ff_layout = 2131362412;

  public static int filter_goods = 2131362421;

  public static int filter_layout = 2131362422;

  public static int fish_layout = 2131362423;

  /**
   * The two underscores after fl are part of the name. fl_root_content with one underscore is not
   * declared here.
   */
  public static int fl__root_content = 2131362434;

  public static int fl_about = 2131362435;

  public static int fl_avatar = 2131362436;

  public static int fl_banner = 2131362437;

  public static int fl_bg = 2131362438;

  public static int fl_bottom = 2131362439;

  public static int fl_bottom_desc_layout = 2131362440;

  public static int fl_bottom_layout = 2131362441;

  public static int fl_box_content = 2131362442;

  /**
   * Distinct from fl_bottom (2131362439), which is four lower. fl_noob_buttom (2131362472) keeps
   * the buttom spelling.
   */
  public static int fl_buttom = 2131362443;

  public static int fl_caption = 2131362444;

  public static int fl_collect_layout = 2131362445;

  public static int fl_commit = 2131362446;

  public static int fl_container = 2131362447;

  public static int fl_content = 2131362448;

  public static int fl_content_sort = 2131362450;

  public static int fl_contract = 2131362452;

  public static int fl_cover_layout = 2131362453;

  public static int fl_data = 2131362454;

  public static int fl_egg = 2131362455;

  public static int fl_egg_cabinet = 2131362456;

  public static int fl_egg_ring = 2131362457;

  public static int fl_filter_layout = 2131362458;

  public static int fl_filter_sort_layout = 2131362459;

  public static int fl_function_card = 2131362460;

  public static int fl_head_layout = 2131362461;

  public static int fl_image_content = 2131362462;

  public static int fl_introduce = 2131362463;

  public static int fl_layout = 2131362464;

  public static int fl_layout_container = 2131362465;

  public static int fl_left_layout = 2131362466;

  public static int fl_machine = 2131362467;

  public static int fl_machine_buy_bottom = 2131362468;

  public static int fl_machine_content = 2131362469;

  public static int fl_manage_layout = 2131362470;

  public static int fl_mine = 2131362471;

  public static int fl_noob_buttom = 2131362472;

  public static int fl_post_base_content = 2131362473;

  public static int fl_postage_paw = 2131362474;

  public static int fl_recommend = 2131362475;

  public static int fl_record_layout = 2131362476;

  public static int fl_reply = 2131362477;

  public static int fl_right_layout = 2131362478;

  public static int fl_search_layout = 2131362479;

  public static int fl_select = 2131362480;

  public static int fl_select_product_content = 2131362481;

  public static int fl_share_bottom = 2131362482;

  public static int fl_sort_layout = 2131362483;

  public static int fl_tip = 2131362484;

  public static int fl_title_layout = 2131362485;

  public static int fl_top_container = 2131362487;

  public static int fl_top_layout = 2131362488;

  public static int fl_top_layout_cover = 2131362489;

  public static int fl_trade_upgrading_mask = 2131362490;

  public static int fl_wanted_sort_layout = 2131362491;

  public static int fl_watcher_rootview = 2131362492;

  public static int bradelia = 2131362493;

  public static int fluid_layout_bottom = 2131362498;

  public static int fluid_layout_inner = 2131362499;

  public static int fluid_layout_label = 2131362500;

  /**
   * free_shipping_label_tip follows at 2131362506. iv_free_shipping_label (2131362884) is a
   * separate field some 379 higher.
   */
  public static int free_shipping_label = 2131362505;

  public static int free_shipping_label_tip = 2131362506;

  public static int gacha = 2131362511;

  public static int gacha_answer_edit_view = 2131362512;

  /**
   * gacha_button_buy_more (2131362514) comes before gacha_button_buy_one (2131362515). The order
   * of values follows the spelling of the suffix, not any count it names.
   */
  public static int gacha_button = 2131362513;

  public static int gacha_button_buy_more = 2131362514;

  public static int gacha_button_buy_one = 2131362515;

  public static int gacha_button_commit = 2131362516;

  public static int gacha_button_group_on = 2131362517;

  public static int gacha_button_open_box = 2131362518;

  public static int gacha_button_swap = 2131362519;

  public static int gacha_edit_text = 2131362520;

  public static int gacha_lottie_view = 2131362521;

  public static int gacha_user_avatar_view = 2131362522;

  public static int gap_left = 2131362523;

  public static int gap_right = 2131362524;

  public static int gbv_button = 2131362525;

  public static int gbv_buy = 2131362526;

  public static int gbv_chat = 2131362527;

  public static int gbv_commit = 2131362528;

  public static int gbv_group = 2131362529;

  public static int gl_data = 2131362532;

  public static int gl_grid = 2131362533;

  public static int gl_ratio = 2131362534;

  public static int gojpv_peoples = 2131362536;

  public static int gray = 2131362540;

  public static int gray_light = 2131362541;

  public static int green = 2131362542;

  public static int grid_record_layout = 2131362544;

  public static int guide = 2131362548;

  public static int guide_btn_left = 2131362549;

  public static int guide_btn_right = 2131362550;

  public static int guide_careful_bottom = 2131362551;

  public static int guide_careful_left = 2131362552;

  public static int guide_careful_right = 2131362553;

  public static int guide_comment_container = 2131362554;

  public static int guide_container_center = 2131362555;

  public static int guide_container_top = 2131362556;

  public static int guide_detail_right = 2131362557;

  public static int guide_gap = 2131362558;

  public static int guide_img_left = 2131362559;

  public static int guide_last_reward_open = 2131362560;

  public static int guide_left = 2131362561;

  /**
   * The only underscore-numbered guide_line_ field. guideline and guideline2 further down
   * (2131362573, 2131362574) are unrelated numbers.
   */
  public static int guide_line_1 = 2131362562;

  public static int guide_line_msg_left = 2131362563;

  /**
   * The trailing 1 makes this a second field, one above guide_line_msg_left. guide_line_msg_right
   * (2131362565) and guide_msg_left (2131362566) are further separate values.
   */
  public static int guide_line_msg_left1 = 2131362564;

  public static int guide_line_msg_right = 2131362565;

  public static int guide_msg_left = 2131362566;

  public static int guide_msg_right = 2131362567;

  public static int guide_postcard_top = 2131362568;

  public static int guide_recharge_bottom = 2131362569;

  public static int guide_recharge_top = 2131362570;

  public static int guide_right = 2131362571;

  public static int guide_ver_center = 2131362572;

  /**
   * guideline2 on the next line is one higher and is not derived from this value.
   */
  public static int guideline = 2131362573;

  public static int guideline2 = 2131362574;

  public static int gv_button_commit = 2131362575;

  public static int gv_draw = 2131362576;

  public static int gv_earning_desc = 2131362577;

  public static int gv_left = 2131362578;

  public static int gv_my_guest = 2131362579;

  public static int gv_right = 2131362580;

  public static int gv_yesterday_desc = 2131362581;

  public static int h_scroll_view = 2131362582;

  public static int head_view = 2131362584;

  /**
   * Differs from header_bottom_view on the next field only by the capital V, yet the two are
   * 2131362585 and 2131362586. Changing the case in a reference still compiles and quietly selects
   * the other identifier instead of failing.
   */
  public static int header_bottom_View = 2131362585;

  public static int header_bottom_view = 2131362586;

  public static int header_layout = 2131362587;

  public static int header_view = 2131362589;

  public static int help = 2131362590;

  /**
   * Declared with the histoy spelling. rv_history (2131363778) and iv_history (2131362933) are
   * separate fields with their own values.
   */
  public static int histoy_search = 2131362595;

  public static int home = 2131362596;

  public static int home_button = 2131362598;

  public static int horizontal = 2131362600;

  public static int horizontal_vote_view = 2131362602;

  public static int hot_sort = 2131362603;

  public static int hpsv_boxs = 2131362605;

  public static int hs_layout = 2131362606;

  public static int ht_do_task_title = 2131362607;

  public static int ht_gold_title = 2131362608;

  public static int ht_myluck_desc_title = 2131362609;

  public static int ht_raffle_activity_text = 2131362610;

  public static int ht_title = 2131362611;

  public static int ht_vip_title = 2131362612;

  public static int huawei_check_view = 2131362613;

  public static int i_bottom = 2131362614;

  public static int i_commit = 2131362615;

  public static int i_title = 2131362616;

  public static int id_flowlayout = 2131362619;

  public static int id_tv_loadingmsg = 2131362620;

  public static int image = 2131362624;

  public static int imageGallery = 2131362625;

  public static int image_orientation = 2131362628;

  public static int inclu_bottom = 2131362635;

  public static int inclu_bottom_ge = 2131362636;

  public static int inclu_cost_content = 2131362637;

  public static int inclu_coupon_ex = 2131362638;

  public static int inclu_ge_vertical = 2131362639;

  public static int inclu_point_layout = 2131362640;

  public static int inclu_recharge = 2131362641;

  public static int inclu_title = 2131362642;

  /**
   * inclu_title (2131362642), includ_title (2131362643) and include_title (2131362648) are three
   * spellings and three values. A reference must match the intended one exactly.
   */
  public static int includ_title = 2131362643;

  public static int include_allowance_price_icon = 2131362644;

  public static int include_empty_view = 2131362645;

  public static int include_no_data = 2131362646;

  public static int include_recy_common = 2131362647;

  public static int include_title = 2131362648;

  public static int indicator = 2131362651;

  public static int info_share_display = 2131362655;

  /**
   * Unrelated in value to visible (2131365402), which is 2745 higher. Neither field is computed
   * from the other.
   */
  public static int invisible = 2131362657;

  /**
   * is_left, is_overall and is_right are 2131362659, 2131362660 and 2131362662. The gap before
   * is_right is one more example of why offsets between names cannot be relied on.
   */
  public static int is_left = 2131362659;

  public static int is_overall = 2131362660;

  public static int is_right = 2131362662;

  public static int item_add_photo_rootview = 2131362664;

  public static int item_avatar = 2131362665;

  public static int item_birthday = 2131362666;

  public static int item_gender = 2131362667;

  public static int item_id = 2131362668;

  public static int item_login_out = 2131362669;

  public static int item_mobile = 2131362670;

  public static int item_nickname = 2131362671;

  public static int item_region = 2131362672;

  public static int item_self_introduction = 2131362673;

  public static int item_wechat = 2131362675;

  /**
   * Written in camel case, so a search for the iv_ prefix misses it. The next field,
   * iv_achieve_label, is 2131362677.
   */
  public static int ivFlashlight = 2131362676;

  public static int iv_achieve_label = 2131362677;

  public static int iv_ad = 2131362678;

  public static int iv_ad_image = 2131362679;

  public static int iv_add = 2131362680;

  public static int iv_add_address = 2131362681;

  public static int iv_add_photo = 2131362682;

  public static int iv_address_tip = 2131362683;

  public static int iv_ali = 2131362684;

  public static int iv_ali_select_right = 2131362685;

  public static int iv_allowance_bg = 2131362686;

  public static int iv_alter = 2131362687;

  public static int iv_anim_view = 2131362688;

  public static int iv_answer_detail_share = 2131362689;

  public static int iv_answer_post_more = 2131362690;

  public static int iv_arc = 2131362691;

  public static int iv_arrow = 2131362692;

  public static int iv_arrow_left = 2131362693;

  public static int iv_arrow_right = 2131362694;

  public static int iv_avatar = 2131362695;

  public static int iv_avatar_bg = 2131362696;

  public static int iv_avatar_bg_border = 2131362697;

  public static int iv_avatar_mask = 2131362698;

  public static int iv_avatar_nav = 2131362699;

  public static int iv_back = 2131362700;

  public static int iv_background = 2131362701;

  public static int iv_background_image = 2131362702;

  public static int iv_badge_reserve = 2131362703;

  public static int iv_balance = 2131362704;

  public static int iv_balance_select_right = 2131362705;

  public static int iv_banner = 2131362706;

  public static int iv_bg = 2131362707;

  public static int iv_bg_content = 2131362708;

  public static int iv_bg_image = 2131362709;

  public static int iv_bg_stroke = 2131362710;

  public static int iv_bottom = 2131362711;

  public static int iv_bottom_arrow = 2131362712;

  public static int iv_bottom_bg = 2131362713;

  public static int iv_bottom_buy_button = 2131362714;

  public static int iv_bottom_channel = 2131362715;

  public static int iv_bottom_comment = 2131362716;

  public static int iv_bottom_like = 2131362717;

  public static int iv_bottom_mask_bg = 2131362718;

  public static int iv_bottom_nav_label = 2131362719;

  public static int iv_bottom_pic = 2131362720;

  public static int iv_box = 2131362721;

  public static int iv_box_bg = 2131362722;

  public static int iv_box_bottom_icon = 2131362723;

  public static int iv_box_content = 2131362724;

  public static int iv_box_cover = 2131362725;

  public static int iv_box_currency_icon_tip = 2131362726;

  public static int iv_box_favorite = 2131362727;

  public static int iv_box_bradelia = 2131362728;

  public static int iv_box_head = 2131362729;

  public static int iv_box_icon = 2131362730;

  public static int iv_box_post = 2131362731;

  public static int iv_box_rule = 2131362732;

  public static int iv_box_target = 2131362733;

  public static int iv_button_box = 2131362734;

  public static int iv_button_box_bg = 2131362735;

  /**
   * In this run each name is directly followed by its _bg partner one higher: iv_button_box is
   * 2131362734 with _bg at 2131362735, gacha is 2131362736/737 and shop is 2131362738/739. Any
   * other pair in the class has to be checked by name, not by adding one.
   */
  public static int iv_button_gacha = 2131362736;

  public static int iv_button_gacha_bg = 2131362737;

  public static int iv_button_shop = 2131362738;

  public static int iv_button_shop_bg = 2131362739;

  public static int iv_buy_all = 2131362740;

  public static int iv_buy_button = 2131362741;

  public static int iv_buy_five = 2131362742;

  public static int iv_buy_one = 2131362743;

  public static int iv_buy_result_close = 2131362744;

  public static int iv_buy_ten = 2131362745;

  public static int iv_cabinet = 2131362746;

  public static int iv_cabinet_action = 2131362747;

  public static int iv_cabinet_swap_commit_dialog_close = 2131362748;

  public static int iv_cabinet_swap_select_close = 2131362749;

  public static int iv_cabinet_swap_select_item_content = 2131362750;

  public static int iv_cabinet_swap_select_tip = 2131362751;

  public static int iv_camera = 2131362752;

  public static int iv_cancel_account_arrow = 2131362753;

  public static int iv_card_bg = 2131362754;

  public static int iv_card_small = 2131362755;

  public static int iv_catch_fish = 2131362756;

  public static int iv_cell_cover = 2131362757;

  public static int iv_center_img = 2131362758;

  public static int iv_cert = 2131362759;

  public static int iv_change_at_will = 2131362760;

  public static int iv_check_in = 2131362761;

  public static int iv_clear = 2131362762;

  public static int iv_clear_product = 2131362763;

  public static int iv_close = 2131362764;

  public static int iv_code_image = 2131362765;

  public static int iv_code_scan = 2131362766;

  public static int iv_code_vip_tip = 2131362767;

  public static int iv_coll_list = 2131362768;

  public static int iv_collect = 2131362769;

  public static int iv_collect_cup = 2131362770;

  public static int iv_collect_cup_text = 2131362771;

  public static int iv_collect_label = 2131362772;

  public static int iv_collect_layout_tip = 2131362773;

  public static int iv_collect_layout_tip_guide = 2131362774;

  public static int iv_collect_tip = 2131362775;

  public static int iv_commit_arrow = 2131362776;

  public static int iv_complete = 2131362777;

  public static int iv_consignment = 2131362778;

  public static int iv_content = 2131362779;

  public static int iv_content_bg = 2131362780;

  /**
   * The four side names take 2131362781 to 2131362784 in the order bottom, left, right, top, which
   * is alphabetical rather than clockwise. Adding an index to iv_content_guide_bottom yields that
   * order, so each side should be named directly.
   */
  public static int iv_content_guide_bottom = 2131362781;

  public static int iv_content_guide_left = 2131362782;

  public static int iv_content_guide_right = 2131362783;

  public static int iv_content_guide_top = 2131362784;

  public static int iv_content_image = 2131362785;

  public static int iv_content_mask = 2131362786;

  public static int iv_content_match = 2131362787;

  public static int iv_content_stroke = 2131362788;

  public static int iv_contract_bg = 2131362789;

  public static int iv_contract_button = 2131362790;

  public static int iv_copy_link = 2131362791;

  public static int iv_corner_yifan_label = 2131362792;

  public static int iv_coupon_bg = 2131362793;

  public static int iv_coupon_past_time_tip = 2131362794;

  public static int iv_cover = 2131362795;

  public static int iv_cover_bg = 2131362796;

  public static int iv_cover_guide_bg = 2131362797;

  /**
   * Same bottom, left, right, top order, from 2131362798 to 2131362801.
   */
  public static int iv_cover_guide_bg_guide_bottom = 2131362798;

  public static int iv_cover_guide_bg_guide_left = 2131362799;

  public static int iv_cover_guide_bg_guide_right = 2131362800;

  public static int iv_cover_guide_bg_guide_top = 2131362801;

  public static int iv_cover_image = 2131362802;

  public static int iv_cover_image_bg = 2131362803;

  public static int iv_cover_image_content_bg = 2131362804;

  public static int iv_cover_mask = 2131362805;

  public static int iv_cover_reference = 2131362806;

  public static int iv_currency_icon_tip = 2131362807;

  public static int iv_cust_show = 2131362808;

  public static int iv_customer = 2131362809;

  public static int iv_customer_guide = 2131362810;

  public static int iv_cut_discount_tip = 2131362811;

  public static int iv_cycle_newer = 2131362812;

  public static int iv_danmu_like = 2131362813;

  public static int iv_danmu_switch = 2131362814;

  public static int iv_default_address_icon = 2131362815;

  public static int iv_delete = 2131362816;

  public static int iv_desc = 2131362817;

  public static int iv_desc_title = 2131362818;

  public static int iv_description_title_bg = 2131362819;

  public static int iv_detail_image = 2131362820;

  public static int iv_detail_tip = 2131362821;

  public static int iv_dialog_close = 2131362822;

  public static int iv_dialog_nav_label = 2131362823;

  public static int iv_digital_can_get_tip = 2131362824;

  public static int iv_digital_coding = 2131362825;

  public static int iv_digital_cover = 2131362826;

  public static int iv_digital_cover_bottom_tip = 2131362827;

  /**
   * Again bottom, left, right, top, from 2131362828 to 2131362831. Any table indexed by side must
   * follow this order or use the names themselves.
   */
  public static int iv_digital_cover_guide_bottom = 2131362828;

  public static int iv_digital_cover_guide_left = 2131362829;

  public static int iv_digital_cover_guide_right = 2131362830;

  public static int iv_digital_cover_guide_top = 2131362831;

  public static int iv_digital_detail_back = 2131362832;

  public static int iv_digital_detail_bottom_bg = 2131362833;

  public static int iv_digital_detail_cover = 2131362834;

  public static int iv_digital_detail_cover_bg = 2131362835;

  public static int iv_digital_exchange_rule = 2131362836;

  public static int iv_digital_exchange_tip = 2131362837;

  public static int iv_digital_get_rule = 2131362838;

  public static int iv_digital_gift_tip = 2131362839;

  public static int iv_digital_light = 2131362840;

  public static int iv_digital_list_back = 2131362841;

  public static int iv_digital_product_cover_bg = 2131362842;

  public static int iv_digital_show = 2131362843;

  public static int iv_digital_tip = 2131362844;

  public static int iv_discount_label = 2131362846;

  public static int iv_donation_label = 2131362847;

  public static int iv_down = 2131362848;

  public static int iv_down_load_img = 2131362849;

  public static int iv_draw_lot = 2131362850;

  public static int iv_egg_cabinet = 2131362851;

  public static int iv_egg_cabinet_click_mask = 2131362852;

  public static int iv_egg_result_cat = 2131362853;

  public static int iv_egg_ring = 2131362854;

  public static int iv_egg_ring_click_mask = 2131362855;

  public static int iv_egg_ring_item = 2131362856;

  public static int iv_empty = 2131362857;

  public static int iv_exchange_help = 2131362858;

  public static int iv_exclusive = 2131362859;

  public static int iv_exhibition_guest_tip = 2131362860;

  public static int iv_exhibition_shop_tip = 2131362861;

  public static int iv_expire = 2131362862;

  public static int iv_expire_box_time = 2131362863;

  public static int iv_fanka_head_forward = 2131362864;

  public static int iv_fanka_head_like = 2131362865;

  public static int iv_fanka_head_rule = 2131362866;

  public static int iv_favorite = 2131362867;

  public static int iv_filter = 2131362868;

  public static int iv_finish_state = 2131362869;

  public static int iv_first_avatar = 2131362870;

  /**
   * The first-to-fourth images are not in ordinal order as values: iv_first_image 2131362871,
   * iv_fourth_image 2131362882, iv_second_image 2131363150 and iv_third_image 2131363200. So
   * fourth falls between first and second.
   */
  public static int iv_first_image = 2131362871;

  public static int iv_first_label = 2131362872;

  public static int iv_first_step = 2131362873;

  public static int iv_first_step_top = 2131362874;

  public static int iv_bradelia_help = 2131362875;

  public static int iv_bradelia_message = 2131362876;

  public static int iv_bradelia_publish = 2131362877;

  public static int iv_font_head_bg = 2131362879;

  public static int iv_foot_prints_mask = 2131362880;

  /**
   * Lowest of the spelled-number set. iv_one is 2131363070, iv_three 2131363202 and iv_two
   * 2131363240, so the values rise in the alphabetical order of the words (four, one, three, two).
   * They cannot be used to sort these views by count.
   */
  public static int iv_four = 2131362881;

  public static int iv_fourth_image = 2131362882;

  /**
   * Matches the image set: iv_first_label 2131362872, iv_fourth_label 2131362883, iv_second_label
   * 2131363151 and iv_third_label 2131363201.
   */
  public static int iv_fourth_label = 2131362883;

  public static int iv_free_shipping_label = 2131362884;

  public static int iv_full_amount_allow_label = 2131362885;

  public static int iv_gacha_fun = 2131362886;

  public static int iv_gacha_machine = 2131362887;

  public static int iv_gacha_user_avatar = 2131362888;

  public static int iv_gacha_user_vip = 2131362889;

  public static int iv_gender = 2131362890;

  public static int iv_get_card = 2131362891;

  public static int iv_get_coupon = 2131362892;

  public static int iv_giant_banner_left = 2131362893;

  public static int iv_giant_banner_right = 2131362894;

  public static int iv_gift_give_away = 2131362895;

  public static int iv_gift_result_image = 2131362896;

  public static int iv_give = 2131362897;

  public static int iv_go_cabinet = 2131362898;

  public static int iv_go_coupon_select = 2131362899;

  public static int iv_go_see_purchasing_detail = 2131362900;

  public static int iv_go_select = 2131362901;

  public static int iv_go_select_coupon = 2131362902;

  public static int iv_gold_image = 2131362903;

  public static int iv_gold_logo = 2131362904;

  public static int iv_gold_plus = 2131362905;

  public static int iv_group_on_join_captain = 2131362906;

  public static int iv_group_on_join_member = 2131362907;

  public static int iv_group_on_label_people = 2131362908;

  public static int iv_group_on_peoples_play_method_arrow = 2131362909;

  public static int iv_group_on_peoples_see_all_arrow = 2131362910;

  public static int iv_group_rule_step_link_1 = 2131362911;

  public static int iv_group_rule_step_link_2 = 2131362912;

  public static int iv_group_rule_step_one = 2131362913;

  public static int iv_group_rule_step_second = 2131362914;

  public static int iv_group_rule_step_third = 2131362915;

  public static int iv_guest = 2131362916;

  public static int iv_guide = 2131362917;

  public static int iv_guide_content = 2131362918;

  public static int iv_guide_content_desc = 2131362919;

  public static int iv_guide_content_tip_desc = 2131362920;

  public static int iv_guide_first_try = 2131362921;

  public static int iv_guide_fist_step_top_desc = 2131362922;

  public static int iv_guide_line_tip = 2131362923;

  public static int iv_guide_linker = 2131362924;

  public static int iv_guide_second_step_content_desc = 2131362925;

  public static int iv_guide_second_step_text = 2131362926;

  public static int iv_guide_star = 2131362927;

  public static int iv_guide_third_step_text = 2131362928;

  public static int iv_head = 2131362929;

  public static int iv_head_tip_bg = 2131362930;

  public static int iv_height_light = 2131362931;

  public static int iv_help = 2131362932;

  public static int iv_history = 2131362933;

  public static int iv_history_tip = 2131362934;

  public static int iv_home_float = 2131362935;

  public static int iv_icon = 2131362936;

  public static int iv_image = 2131362937;

  public static int iv_image_bg = 2131362938;

  public static int iv_image_bg_left = 2131362939;

  public static int iv_image_bg_right = 2131362940;

  public static int iv_image_bottom = 2131362941;

  public static int iv_image_content = 2131362942;

  public static int iv_image_content_mask = 2131362943;

  public static int iv_image_cover = 2131362944;

  public static int iv_image_no_data = 2131362945;

  public static int iv_image_reserve_tip = 2131362946;

  public static int iv_image_sub_bg = 2131362947;

  public static int iv_image_title = 2131362948;

  public static int iv_image_top = 2131362949;

  public static int iv_imageleft = 2131362950;

  public static int iv_imageright = 2131362951;

  public static int iv_interest_nav = 2131362952;

  public static int iv_introduce_nav = 2131362953;

  public static int iv_invite_close = 2131362954;

  public static int iv_ip = 2131362955;

  /**
   * Camel case inside the name, iv_isDonation rather than an underscore form. iv_donation_label
   * (2131362847) is a different field.
   */
  public static int iv_isDonation = 2131362956;

  public static int iv_item_image = 2131362957;

  public static int iv_item_tip = 2131362958;

  public static int iv_item_type = 2131362959;

  public static int iv_join = 2131362960;

  public static int iv_join_group = 2131362961;

  public static int iv_jump = 2131362962;

  public static int iv_know = 2131362963;

  public static int iv_label = 2131362964;

  public static int iv_label_arrow = 2131362965;

  public static int iv_label_delete = 2131362966;

  public static int iv_lable_image = 2131362967;

  public static int iv_last_label_bg = 2131362968;

  public static int iv_last_label_fg = 2131362969;

  public static int iv_last_time = 2131362970;

  /**
   * iv_left, iv_left_button and iv_left_icon are 2131362971 to 2131362973. Their right-side names
   * are 2131363135, 2131363137 and 2131363138. The distance is 164 for the plain pair but 165 for
   * button and icon because iv_right_arrow sits at 2131363136, so no single offset maps left to
   * right.
   */
  public static int iv_left = 2131362971;

  public static int iv_left_button = 2131362972;

  public static int iv_left_icon = 2131362973;

  public static int iv_level_cover = 2131362974;

  public static int iv_level_cover_animal = 2131362975;

  public static int iv_level_help = 2131362976;

  public static int iv_like = 2131362977;

  public static int iv_limit_buy = 2131362978;

  public static int iv_limit_label = 2131362979;

  public static int iv_limit_time = 2131362980;

  public static int iv_limit_tip = 2131362981;

  public static int iv_list_card_bg = 2131362982;

  public static int iv_list_coupon_bg = 2131362983;

  public static int iv_listen = 2131362984;

  public static int iv_lock = 2131362985;

  public static int iv_lock_button = 2131362986;

  public static int iv_logo_picture = 2131362987;

  public static int iv_logo_text = 2131362988;

  public static int iv_look = 2131362989;

  public static int iv_lottery_empty = 2131362990;

  public static int iv_machine = 2131362991;

  public static int iv_machine_bg = 2131362992;

  public static int iv_machine_box_bg = 2131362993;

  public static int iv_machine_box_button_try = 2131362994;

  public static int iv_machine_box_cover_bg = 2131362995;

  public static int iv_machine_box_show = 2131362996;

  public static int iv_machine_box_tip = 2131362997;

  public static int iv_machine_box_try = 2131362998;

  /**
   * Declared with this spelling. spinner_acitivty (2131363892) uses yet another, and
   * tv_activity_name (2131364057) writes activity, so these names cannot be typed from one shared
   * word.
   */
  public static int iv_machine_button_acitvity = 2131362999;

  public static int iv_machine_button_buy = 2131363000;

  public static int iv_machine_button_collect = 2131363001;

  public static int iv_machine_button_consignment = 2131363002;

  public static int iv_machine_button_discount = 2131363003;

  public static int iv_machine_button_get_coupons = 2131363004;

  public static int iv_machine_button_go_cabinet = 2131363005;

  public static int iv_machine_button_go_machine = 2131363006;

  public static int iv_machine_button_post = 2131363007;

  public static int iv_machine_button_rule = 2131363008;

  public static int iv_machine_button_try = 2131363009;

  public static int iv_machine_button_video = 2131363010;

  public static int iv_machine_buy_complete_tip = 2131363011;

  public static int iv_machine_cover = 2131363012;

  public static int iv_machine_matching = 2131363013;

  public static int iv_machine_matching_tip = 2131363014;

  public static int iv_machine_play = 2131363015;

  public static int iv_machine_reward = 2131363016;

  public static int iv_machine_reward_tip = 2131363017;

  public static int iv_machine_share = 2131363018;

  public static int iv_machine_tip_allowance = 2131363019;

  public static int iv_machine_tip_open_box = 2131363020;

  public static int iv_machine_tip_rebate = 2131363021;

  public static int iv_machine_tip_reserve = 2131363022;

  public static int iv_machine_to_get_reward = 2131363023;

  public static int iv_machine_top_tip = 2131363024;

  public static int iv_manghe_bottom_icon = 2131363025;

  public static int iv_manghe_icon = 2131363026;

  public static int iv_mask = 2131363027;

  public static int iv_member_center_text = 2131363028;

  public static int iv_message_image = 2131363029;

  public static int iv_mine = 2131363030;

  public static int iv_mine_cabinet_click_mask = 2131363031;

  public static int iv_mine_game = 2131363032;

  public static int iv_mine_group_on_cover = 2131363033;

  public static int iv_mine_group_on_title_tip = 2131363034;

  public static int iv_mine_year_card = 2131363035;

  public static int iv_mini_code = 2131363036;

  public static int iv_model_image = 2131363037;

  public static int iv_model_image_bg = 2131363038;

  public static int iv_modify_avatar = 2131363039;

  public static int iv_money = 2131363040;

  public static int iv_month_arrow = 2131363041;

  public static int iv_more = 2131363042;

  public static int iv_more_play = 2131363043;

  public static int iv_msg = 2131363044;

  public static int iv_msg_bg = 2131363045;

  public static int iv_my_luck = 2131363046;

  public static int iv_my_luck_bg = 2131363047;

  /**
   * iv_nav_1 to iv_nav_5 run from 2131363049 to 2131363053, one apart, right after iv_nav at
   * 2131363048. iv_nav_foreground (2131363054) and iv_nav_more (2131363055) follow directly. An
   * expression like iv_nav_1 + i stays within the five only while i is 0 to 4.
   */
  public static int iv_nav = 2131363048;

  public static int iv_nav_1 = 2131363049;

  public static int iv_nav_2 = 2131363050;

  public static int iv_nav_3 = 2131363051;

  public static int iv_nav_4 = 2131363052;

  public static int iv_nav_5 = 2131363053;

  public static int iv_nav_foreground = 2131363054;

  public static int iv_nav_more = 2131363055;

  public static int iv_new = 2131363056;

  public static int iv_new_bie_discount_half_off = 2131363057;

  public static int iv_new_label = 2131363058;

  public static int iv_new_product_label = 2131363059;

  public static int iv_new_product_tip = 2131363060;

  public static int iv_next_time = 2131363061;

  /**
   * Camel case N. tv_nick_name (2131364586), et_nickname (2131362341) and item_nickname
   * (2131362671) are three more spellings, each with its own value.
   */
  public static int iv_nickName = 2131363062;

  public static int iv_no_data = 2131363063;

  public static int iv_noob_close = 2131363064;

  public static int iv_noob_machine = 2131363065;

  public static int iv_noob_play = 2131363066;

  public static int iv_obtained_label = 2131363067;

  public static int iv_offical_image = 2131363068;

  public static int iv_ok_state = 2131363069;

  /**
   * iv_one_bar and iv_oneline follow at 2131363071 and 2131363072. They are separate fields, not
   * parts of iv_one.
   */
  public static int iv_one = 2131363070;

  public static int iv_one_bar = 2131363071;

  public static int iv_oneline = 2131363072;

  public static int iv_oqishang_arrow = 2131363073;

  public static int iv_order_success = 2131363074;

  public static int iv_order_success_gift_tip = 2131363075;

  public static int iv_order_success_points = 2131363076;

  public static int iv_paw_image = 2131363078;

  public static int iv_pay_chat = 2131363079;

  public static int iv_pay_close = 2131363080;

  public static int iv_photo = 2131363081;

  /**
   * iv_picture_four, one, three and two take 2131363082 to 2131363085 in that order, so
   * iv_picture_one is not the lowest of the four. Pick each by name rather than by an offset from
   * iv_picture_one.
   */
  public static int iv_picture_four = 2131363082;

  public static int iv_picture_one = 2131363083;

  public static int iv_picture_three = 2131363084;

  public static int iv_picture_two = 2131363085;

  public static int iv_pig = 2131363086;

  public static int iv_play = 2131363087;

  public static int iv_play_btn = 2131363088;

  public static int iv_play_explain = 2131363089;

  public static int iv_point = 2131363090;

  public static int iv_point_plus = 2131363091;

  public static int iv_point_shop = 2131363092;

  public static int iv_points_shop = 2131363093;

  public static int iv_popup_content = 2131363094;

  public static int iv_post_comment = 2131363095;

  public static int iv_post_detail_more = 2131363096;

  public static int iv_post_detail_share = 2131363097;

  public static int iv_post_like = 2131363098;

  public static int iv_post_relate = 2131363099;

  public static int iv_post_watcher_like = 2131363100;

  public static int iv_postage_bg = 2131363101;

  public static int iv_postcard = 2131363102;

  public static int iv_private_letter = 2131363103;

  public static int iv_prize_image = 2131363104;

  public static int iv_procuct_collection_image = 2131363105;

  public static int iv_product = 2131363106;

  public static int iv_product_cover = 2131363107;

  public static int iv_product_cover_bg = 2131363108;

  public static int iv_product_cover_mask = 2131363109;

  public static int iv_product_image = 2131363110;

  /**
   * Several progress-named fields exist with separate values: cl_progress 2131362123, con_progress
   * 2131362220, pb_progress 2131363625, progress 2131363670 and tv_progress 2131364727.
   */
  public static int iv_progress = 2131363111;

  public static int iv_publish_product_cover = 2131363112;

  public static int iv_putforward_account = 2131363113;

  public static int iv_qr = 2131363114;

  public static int iv_qrcode = 2131363115;

  public static int iv_question_delete = 2131363116;

  public static int iv_question_detail_more = 2131363117;

  public static int iv_question_detail_share = 2131363118;

  public static int iv_question_see_detail = 2131363119;

  public static int iv_rank = 2131363120;

  public static int iv_recharge_card_avatar = 2131363121;

  public static int iv_recharge_tip = 2131363122;

  public static int iv_recharge_top_tip = 2131363123;

  public static int iv_recommend = 2131363124;

  public static int iv_recommend_click_mask = 2131363125;

  public static int iv_record = 2131363126;

  public static int iv_red_bag = 2131363127;

  public static int iv_refresh = 2131363128;

  public static int iv_refresh_out = 2131363129;

  public static int iv_result = 2131363130;

  public static int iv_result_digital_bg = 2131363131;

  public static int iv_result_item = 2131363132;

  public static int iv_result_try_tip = 2131363133;

  public static int iv_reward = 2131363134;

  public static int iv_right = 2131363135;

  public static int iv_right_arrow = 2131363136;

  public static int iv_right_button = 2131363137;

  public static int iv_right_icon = 2131363138;

  public static int iv_rule = 2131363140;

  public static int iv_rule_arrow = 2131363141;

  public static int iv_rule_background = 2131363142;

  public static int iv_rule_commit_button = 2131363143;

  public static int iv_sale_out_mask = 2131363144;

  public static int iv_scaledview = 2131363145;

  public static int iv_scan_code_tip = 2131363146;

  public static int iv_scan_tip = 2131363147;

  public static int iv_search = 2131363148;

  public static int iv_second_avatar = 2131363149;

  public static int iv_second_image = 2131363150;

  public static int iv_second_label = 2131363151;

  public static int iv_second_step_tip = 2131363152;

  public static int iv_see_card = 2131363153;

  public static int iv_select = 2131363154;

  public static int iv_select_image = 2131363155;

  public static int iv_select_mark = 2131363156;

  public static int iv_select_product_cover = 2131363157;

  public static int iv_select_tip = 2131363158;

  public static int iv_select_user = 2131363159;

  public static int iv_select_user_mask = 2131363160;

  public static int iv_selling = 2131363161;

  public static int iv_setting = 2131363162;

  public static int iv_shadow_height_light = 2131363163;

  public static int iv_share = 2131363164;

  public static int iv_share_chat = 2131363165;

  public static int iv_share_code_image = 2131363166;

  public static int iv_share_cover = 2131363167;

  public static int iv_share_download = 2131363168;

  public static int iv_share_image = 2131363169;

  public static int iv_share_moment = 2131363170;

  public static int iv_share_msg = 2131363171;

  public static int iv_share_post = 2131363172;

  public static int iv_share_rebate = 2131363173;

  public static int iv_share_red_bag = 2131363174;

  public static int iv_share_wechat = 2131363175;

  public static int iv_share_wechat_moments = 2131363176;

  public static int iv_sharewx = 2131363177;

  public static int iv_show_content = 2131363178;

  public static int iv_skin_tab = 2131363179;

  public static int iv_sku_share = 2131363180;

  public static int iv_sold_label = 2131363181;

  public static int iv_sort = 2131363182;

  public static int iv_sort_select_tip = 2131363183;

  /**
   * This value is 2 above iv_sort_select_tip (2131363183), with 2131363184 belonging to no field
   * here.
   */
  public static int iv_sound_toggle = 2131363185;

  public static int iv_source_topic_arrow = 2131363186;

  public static int iv_star = 2131363187;

  public static int iv_sub = 2131363188;

  public static int iv_sub_title = 2131363189;

  public static int iv_swapping = 2131363190;

  /**
   * Use the swawp spelling exactly. The tv_ names, tv_swap_out_end_tip (2131364911),
   * tv_swap_out_middle_tip (2131364912) and tv_swap_out_start_tip (2131364913), use swap. The
   * ps_swap_out_ pair sits at 2131363677 and 2131363678.
   */
  public static int iv_swawp_out_end_tip = 2131363191;

  public static int iv_swawp_out_start_tip = 2131363192;

  public static int iv_tab_bg = 2131363193;

  public static int iv_tab_grid = 2131363194;

  public static int iv_tab_prize = 2131363195;

  public static int iv_tab_result = 2131363196;

  public static int iv_tab_value = 2131363197;

  public static int iv_task_image = 2131363198;

  public static int iv_text_tip = 2131363199;

  public static int iv_third_image = 2131363200;

  public static int iv_third_label = 2131363201;

  public static int iv_three = 2131363202;

  public static int iv_time_filter = 2131363203;

  public static int iv_tip = 2131363204;

  public static int iv_tip_bg = 2131363205;

  public static int iv_tip_close = 2131363206;

  public static int iv_tip_msg = 2131363207;

  public static int iv_tip_title = 2131363208;

  public static int iv_tips_link1 = 2131363209;

  public static int iv_tips_link2 = 2131363210;

  public static int iv_tips_lock = 2131363211;

  public static int iv_tips_optional = 2131363212;

  public static int iv_tips_sold = 2131363213;

  public static int iv_title = 2131363214;

  public static int iv_title_bg = 2131363215;

  public static int iv_title_cabinet = 2131363216;

  public static int iv_title_customer_service = 2131363217;

  public static int iv_title_manage_icon = 2131363218;

  public static int iv_to_go_buy = 2131363219;

  public static int iv_to_go_customer = 2131363220;

  public static int iv_to_jump_repick_cover = 2131363221;

  public static int iv_to_jump_repick_cover_tip = 2131363222;

  public static int iv_to_publish = 2131363223;

  public static int iv_to_see_other = 2131363224;

  public static int iv_tool_img = 2131363225;

  public static int iv_top = 2131363226;

  /**
   * iv_top_1 to iv_top_3 are 2131363227 to 2131363229, directly after iv_top (2131363226). So
   * iv_top + n equals iv_top_n for n from 1 to 3 in this table, but nothing in the class enforces
   * that.
   */
  public static int iv_top_1 = 2131363227;

  public static int iv_top_2 = 2131363228;

  public static int iv_top_3 = 2131363229;

  public static int iv_top_background = 2131363230;

  public static int iv_top_bg = 2131363231;

  public static int iv_top_channel = 2131363232;

  public static int iv_top_tip = 2131363233;

  public static int iv_topic = 2131363234;

  public static int iv_topic_cover = 2131363235;

  public static int iv_trade = 2131363236;

  public static int iv_trade_label_bg = 2131363237;

  public static int iv_trade_sell = 2131363238;

  public static int iv_try_free_play = 2131363239;

  public static int iv_two = 2131363240;

  public static int iv_unali = 2131363241;

  public static int iv_up = 2131363242;

  public static int iv_up_up = 2131363243;

  public static int iv_use_coupon_tip_label = 2131363244;

  public static int iv_user = 2131363245;

  public static int iv_user_avatar = 2131363246;

  public static int iv_user_cover = 2131363247;

  public static int iv_user_cover_top_guide = 2131363248;

  public static int iv_user_image = 2131363249;

  public static int iv_user_tip = 2131363250;

  public static int iv_value = 2131363251;

  public static int iv_value_avatar = 2131363252;

  public static int iv_value_avatar_mask = 2131363253;

  public static int iv_verify_result_image_show = 2131363254;

  public static int iv_vip = 2131363255;

  public static int iv_vip_code = 2131363256;

  public static int iv_vote_cover = 2131363257;

  public static int iv_vote_desc = 2131363258;

  public static int iv_vote_select = 2131363259;

  public static int iv_wallet_filter = 2131363260;

  public static int iv_lorbebex_back = 2131363261;

  public static int iv_lorbebex_cabinet = 2131363262;

  public static int iv_lorbebex_customer_service = 2131363263;

  public static int iv_want = 2131363264;

  public static int iv_want_product_cover = 2131363265;

  public static int iv_webp_image = 2131363266;

  public static int iv_wechat_code = 2131363267;

  public static int iv_wechat_label = 2131363268;

  public static int iv_wechat_mini = 2131363269;

  public static int iv_wechat_mini_pay_arrow = 2131363270;

  public static int iv_wechat_select_right = 2131363271;

  public static int iv_weixin_bind_arrow = 2131363272;

  public static int iv_welcome = 2131363273;

  public static int iv_yifan = 2131363274;

  public static int iv_yifan_click_mask = 2131363275;

  public static int iv_yifan_label = 2131363276;

  public static int iv_yifan_label_first = 2131363277;

  public static int iv_yifan_reserve = 2131363278;

  public static int iv_yifan_title = 2131363279;

  public static int iv_zs_bank_logo = 2131363280;

  public static int kv_key_board = 2131363283;

  public static int label_display_card = 2131363284;

  public static int label_shake = 2131363285;

  public static int label_tip_card = 2131363286;

  public static int layout_bottom = 2131363289;

  /**
   * Carries the commplete spelling, so it must be referenced exactly as written.
   * layout_discount_progress, next at 2131363291, is a separate field.
   */
  public static int layout_discount_commplete = 2131363290;

  public static int layout_discount_progress = 2131363291;

  public static int layout_key_board = 2131363292;

  /**
   * Written with machime, while machine_default_pay (2131363395) and the other machine_ names use
   * machine. A reference must match this field's own spelling.
   */
  public static int layout_machime_pay = 2131363293;

  public static int layout_refresh = 2131363294;

  public static int layout_select = 2131363295;

  public static int layout_tags = 2131363296;

  public static int layout_title = 2131363297;

  public static int layout_wechat_pay_to_mini = 2131363298;

  /**
   * left, leftBottom and leftTop are 2131363299, 2131363300 and 2131363302. right, rightBottom and
   * rightTop repeat that spacing at 2131363720, 2131363721 and 2131363723. The two groups lie 421
   * apart, which is a fact of this table and not a rule to compute with.
   */
  public static int left = 2131363299;

  public static int leftBottom = 2131363300;

  public static int leftTop = 2131363302;

  public static int left_select_layout = 2131363303;

  /**
   * line2 is 2131363307, two above, so line + 1 is not line2.
   */
  public static int line = 2131363305;

  public static int line2 = 2131363307;

  public static int line_ge = 2131363309;

  public static int line_white_1 = 2131363310;

  public static int ll_adv_layout = 2131363314;

  public static int ll_answer = 2131363315;

  public static int ll_banner = 2131363316;

  public static int ll_bonus_container = 2131363317;

  public static int ll_bottom = 2131363318;

  public static int ll_cabinet = 2131363319;

  public static int ll_center_content = 2131363320;

  /**
   * ll_checkin_day7 follows one higher at 2131363322. It is its own field, not a day number added
   * to this one.
   */
  public static int ll_checkin_day = 2131363321;

  public static int ll_checkin_day7 = 2131363322;

  public static int ll_code_layout = 2131363323;

  public static int ll_collect_view = 2131363324;

  public static int ll_comment = 2131363325;

  public static int ll_conditions_list = 2131363326;

  public static int ll_container = 2131363327;

  public static int ll_content = 2131363328;

  public static int ll_coupons_can_use = 2131363329;

  public static int ll_cust_show = 2131363330;

  public static int ll_default_address = 2131363331;

  public static int ll_digital_title_info = 2131363332;

  public static int ll_dont_want = 2131363333;

  public static int ll_exchange_list = 2131363334;

  public static int ll_exchange_task = 2131363335;

  public static int ll_favorites = 2131363336;

  public static int ll_first = 2131363337;

  public static int ll_following = 2131363338;

  public static int ll_fourth = 2131363339;

  public static int ll_function_layout = 2131363340;

  public static int ll_go_buy = 2131363341;

  public static int ll_group_on_peoples = 2131363342;

  public static int ll_layout_container = 2131363343;

  public static int ll_layout_inner = 2131363344;

  public static int ll_left = 2131363345;

  public static int ll_level_content = 2131363346;

  public static int ll_level_desc = 2131363347;

  public static int ll_like = 2131363348;

  public static int ll_member_container = 2131363349;

  public static int ll_move_layout = 2131363350;

  public static int ll_notify = 2131363351;

  public static int ll_other_image_layout = 2131363352;

  public static int ll_pay = 2131363353;

  public static int ll_photos = 2131363354;

  public static int ll_post_user_name = 2131363355;

  public static int ll_poster_list = 2131363356;

  public static int ll_prize_people = 2131363357;

  public static int ll_prizes_layout = 2131363358;

  public static int ll_product_image = 2131363359;

  public static int ll_product_source_topic = 2131363360;

  public static int ll_question = 2131363361;

  public static int ll_reward_container_x = 2131363362;

  public static int ll_right = 2131363363;

  public static int ll_rule_desc = 2131363364;

  public static int ll_scroll = 2131363365;

  public static int ll_search = 2131363366;

  public static int ll_second = 2131363367;

  public static int ll_share = 2131363368;

  public static int ll_tab_layout = 2131363369;

  public static int ll_tags = 2131363370;

  public static int ll_third = 2131363371;

  public static int ll_tip_layout = 2131363372;

  public static int ll_title = 2131363373;

  public static int ll_to_wechat_gacha_pay = 2131363374;

  public static int ll_to_wechat_oqishang_pay = 2131363375;

  public static int ll_top = 2131363376;

  public static int ll_top_content = 2131363377;

  public static int ll_topic_button_layout = 2131363378;

  public static int ll_yifan_container = 2131363379;

  public static int ll_zan = 2131363380;

  public static int logistic_root_view = 2131363386;

  public static int lottie_view = 2131363388;

  public static int machine = 2131363390;

  public static int machine_box_content_view = 2131363391;

  public static int machine_box_layout = 2131363392;

  public static int machine_box_screening_view = 2131363393;

  public static int machine_buy = 2131363394;

  public static int machine_default_pay = 2131363395;

  public static int machine_discount_pay = 2131363396;

  public static int machine_info = 2131363397;

  public static int machine_layout_info = 2131363398;

  public static int machine_noob_view = 2131363399;

  public static int machine_preorder = 2131363400;

  public static int machine_reservation = 2131363401;

  public static int machine_reserve_tip = 2131363402;

  public static int machine_reserve_tip_view = 2131363403;

  public static int main_root = 2131363404;

  public static int mask_gradient_view = 2131363408;

  public static int mask_view = 2131363409;

  public static int mbcv_box_cat = 2131363434;

  public static int mbgojpv_avatar = 2131363435;

  public static int mbgotv_data = 2131363436;

  public static int mbv_machine_bottom_view = 2131363437;

  public static int mbv_machine_box_view = 2131363438;

  public static int me_coupon_cover = 2131363471;

  public static int member_discount_view = 2131363474;

  public static int member_game_name = 2131363475;

  public static int member_game_order_number = 2131363476;

  public static int member_game_order_product_count = 2131363477;

  public static int member_game_order_product_name = 2131363478;

  public static int member_game_order_status = 2131363479;

  public static int message = 2131363481;

  public static int mi_complain = 2131363482;

  public static int mi_feedback = 2131363483;

  public static int mi_item = 2131363484;

  public static int mine = 2131363487;

  public static int mine_item_auto_publish = 2131363488;

  public static int modify = 2131363493;

  public static int modify_password = 2131363494;

  public static int mpv_pay = 2131363503;

  public static int mtv_title = 2131363530;

  public static int mv_machine_view = 2131363535;

  public static int my_image_view = 2131363536;

  public static int nav_line1 = 2131363537;

  public static int nav_line2 = 2131363538;

  /**
   * The five nav_tab_child_ fields run from 2131363539 (cabinet) to 2131363543 (send_sale) in
   * alphabetical order. Their numeric order says nothing about the order in which code uses them.
   */
  public static int nav_tab_child_cabinet = 2131363539;

  public static int nav_tab_child_home = 2131363540;

  public static int nav_tab_child_mine = 2131363541;

  public static int nav_tab_child_post = 2131363542;

  public static int nav_tab_child_send_sale = 2131363543;

  public static int navigation_view = 2131363554;

  public static int no_data_empty_view = 2131363561;

  public static int noob_machine_layout = 2131363563;

  public static int notify_red_points = 2131363569;

  /**
   * options1 to options3 are 2131363594 to 2131363596, with options_container at 2131363597 and
   * optionspicker at 2131363598 directly after. The class declares no optionsN beyond 3.
   */
  public static int options1 = 2131363594;

  public static int options2 = 2131363595;

  public static int options3 = 2131363596;

  public static int options_container = 2131363597;

  public static int optionspicker = 2131363598;

  public static int order = 2131363599;

  public static int order_content_view = 2131363600;

  public static int other_info_share_display = 2131363601;

  public static int oval = 2131363605;

  public static int pager_layout = 2131363611;

  public static int pager_sliding_tab_strip = 2131363612;

  public static int pager_view = 2131363613;

  public static int pay_psv_view = 2131363623;

  public static int pay_purchasing_tip_view = 2131363624;

  /**
   * pb_progressBar follows at 2131363626 with a camel-case tail. progress_bar (2131363672) is a
   * different field.
   */
  public static int pb_progress = 2131363625;

  public static int pb_progressBar = 2131363626;

  public static int pb_progress_vote = 2131363627;

  public static int pb_protect = 2131363628;

  public static int people_layout = 2131363630;

  public static int photo_container = 2131363634;

  public static int photo_view = 2131363635;

  public static int picker_month = 2131363636;

  public static int picker_year = 2131363637;

  public static int pil_indicator = 2131363638;

  public static int pink = 2131363640;

  /**
   * Declared as pitv_itle (2131363641). A reference written pitv_title does not compile against
   * this class.
   */
  public static int pitv_itle = 2131363641;

  public static int policy = 2131363643;

  public static int popup_recycle_view = 2131363647;

  public static int post = 2131363649;

  public static int post_content_view = 2131363651;

  public static int post_desc_view = 2131363652;

  public static int post_foot_view = 2131363653;

  public static int post_group = 2131363654;

  public static int post_head_tab = 2131363655;

  public static int post_indicator_layout = 2131363656;

  public static int post_item = 2131363657;

  public static int post_title_view = 2131363658;

  public static int post_user_info_container = 2131363659;

  public static int postage = 2131363660;

  public static int postage_view_desc = 2131363661;

  public static int pr_reference = 2131363662;

  public static int previewView = 2131363665;

  public static int profile_coupon = 2131363666;

  public static int profile_coupon_unread_count = 2131363667;

  public static int profile_gold = 2131363668;

  public static int profile_points = 2131363669;

  public static int progress = 2131363670;

  public static int progress_bar = 2131363672;

  public static int progress_view = 2131363675;

  public static int ps_swap_out_middle_tip = 2131363677;

  public static int ps_swap_out_start_tip = 2131363678;

  public static int psv_view = 2131363679;

  public static int pvcb_select_pay = 2131363681;

  public static int recharge_and_point_layout = 2131363684;

  public static int recharge_center_card_view = 2131363685;

  public static int recharge_center_msg_view = 2131363686;

  public static int recharge_layout = 2131363687;

  public static int recharge_top_msg_view = 2131363688;

  public static int recomd_root_view = 2131363689;

  public static int recommend_topic = 2131363690;

  public static int rect = 2131363691;

  public static int recy_data = 2131363694;

  public static int recy_data_content = 2131363695;

  public static int recy_header = 2131363696;

  public static int recy_logistic_data = 2131363697;

  public static int recy_money_list = 2131363698;

  /**
   * recycleView, recycle_view (2131363706), recyclerView (2131363707), recycleview (2131363708)
   * and recycleview2 (2131363709) are five separate fields. Since recycleView and recycleview
   * differ only in case, a slip between them compiles and selects another identifier with no
   * error.
   */
  public static int recycleView = 2131363699;

  public static int recycle_comment = 2131363700;

  public static int recycle_gifts = 2131363701;

  public static int recycle_mystical = 2131363702;

  public static int recycle_photos = 2131363703;

  public static int recycle_question = 2131363704;

  public static int recycle_raffle = 2131363705;

  public static int recycle_view = 2131363706;

  public static int recyclerView = 2131363707;

  public static int recycleview = 2131363708;

  public static int recycleview2 = 2131363709;

  public static int red = 2131363710;

  public static int red_light = 2131363711;

  public static int refresh = 2131363712;

  public static int rfv_view = 2131363719;

  /**
   * Mirrors the left group (2131363299 to 2131363302) with the same spacing of 1 then 2.
   */
  public static int right = 2131363720;

  public static int rightBottom = 2131363721;

  public static int rightTop = 2131363723;

  public static int right_guide = 2131363724;

  public static int right_layout = 2131363726;

  public static int rising_water = 2131363728;

  public static int riv_center_banner = 2131363729;

  public static int riv_contend = 2131363730;

  public static int riv_mask = 2131363731;

  public static int riv_mystery_prize = 2131363732;

  public static int riv_order_bg = 2131363733;

  public static int riv_title = 2131363734;

  public static int rl_container = 2131363736;

  public static int rl_notification_set = 2131363737;

  public static int rl_title = 2131363738;

  public static int rl_title_layout = 2131363739;

  public static int rn_line1 = 2131363740;

  public static int rn_line2 = 2131363741;

  public static int root_container = 2131363742;

  public static int root_view = 2131363743;

  public static int rotate = 2131363744;

  public static int round_rect = 2131363745;

  public static int rsl_sort_layout = 2131363750;

  public static int rti_title = 2131363751;

  public static int rv_achieve = 2131363753;

  public static int rv_bg = 2131363754;

  public static int rv_box_content = 2131363755;

  /**
   * Uses the selcet spelling, as does sck__postage_selcet_check_view (2131363813).
   * select_check_view (2131363851) and scv_select (2131363833) use select.
   */
  public static int rv_cabinet_swap_selcet_data = 2131363756;

  public static int rv_card_data = 2131363757;

  public static int rv_card_left = 2131363758;

  public static int rv_card_right = 2131363759;

  public static int rv_cell_list = 2131363760;

  public static int rv_collect_list = 2131363761;

  public static int rv_comment_data = 2131363762;

  public static int rv_content = 2131363763;

  public static int rv_content_data = 2131363764;

  public static int rv_content_progress = 2131363765;

  public static int rv_coupon_data = 2131363766;

  public static int rv_data = 2131363767;

  public static int rv_data_product = 2131363768;

  public static int rv_data_product_record = 2131363769;

  public static int rv_day7_prize_boxs = 2131363770;

  public static int rv_detail_content = 2131363771;

  public static int rv_detail_data = 2131363772;

  public static int rv_digital_product_data = 2131363773;

  public static int rv_discount_rank = 2131363774;

  public static int rv_exhibition_verification_record = 2131363775;

  public static int rv_gift = 2131363776;

  public static int rv_gold_deposit = 2131363777;

  public static int rv_history = 2131363778;

  public static int rv_hot_machine = 2131363779;

  public static int rv_image_data = 2131363780;

  public static int rv_item_data = 2131363781;

  public static int rv_join_people_layout = 2131363782;

  public static int rv_machine_list = 2131363783;

  public static int rv_machines = 2131363784;

  public static int rv_photo = 2131363785;

  public static int rv_prize = 2131363787;

  public static int rv_product = 2131363788;

  public static int rv_product_data = 2131363789;

  public static int rv_product_list = 2131363790;

  public static int rv_recommend_data = 2131363791;

  public static int rv_reference = 2131363792;

  public static int rv_result = 2131363793;

  public static int rv_search = 2131363794;

  public static int rv_select_data = 2131363795;

  public static int rv_swap_data = 2131363796;

  public static int rv_tags_data = 2131363797;

  public static int rv_tasks = 2131363798;

  public static int rv_title = 2131363799;

  public static int rv_topbar = 2131363800;

  public static int rv_topic_data = 2131363801;

  public static int rv_topics = 2131363802;

  public static int rv_wish_list = 2131363803;

  public static int s_switch = 2131363804;

  public static int s_switch_auto_publish = 2131363805;

  public static int sb_button = 2131363809;

  public static int sb_button_earnings = 2131363810;

  public static int sc_left = 2131363811;

  /**
   * The two underscores after sck are part of the name, along with the selcet spelling.
   */
  public static int sck__postage_selcet_check_view = 2131363813;

  public static int scroll = 2131363815;

  public static int scroll_bar = 2131363819;

  public static int scroll_button = 2131363820;

  public static int scroll_view = 2131363821;

  public static int scv_ali = 2131363823;

  public static int scv_cabinet_swap_select_item_check_view = 2131363824;

  public static int scv_check_box = 2131363825;

  public static int scv_contract_select = 2131363826;

  public static int scv_going_select = 2131363827;

  public static int scv_pay_ali = 2131363828;

  public static int scv_pay_balance = 2131363829;

  public static int scv_pay_box = 2131363830;

  public static int scv_pay_unali = 2131363831;

  public static int scv_pay_wechat = 2131363832;

  public static int scv_select = 2131363833;

  public static int scv_view = 2131363834;

  public static int scv_wechat = 2131363835;

  public static int search = 2131363836;

  public static int search_icon = 2131363843;

  public static int search_layout = 2131363844;

  public static int second_nav_layout = 2131363850;

  public static int select_check_view = 2131363851;

  public static int select_check_view_all = 2131363852;

  public static int send_sale = 2131363856;

  public static int shadow_layout = 2131363858;

  public static int shadow_layout_card = 2131363859;

  public static int shark_tip_view = 2131363862;

  public static int shop = 2131363863;

  public static int skip_page = 2131363870;

  public static int sl_layout = 2131363872;

  public static int sliding_tabtrip = 2131363874;

  public static int sort_layout = 2131363881;

  public static int sort_price = 2131363882;

  public static int sort_wanted_expired = 2131363883;

  public static int spinner = 2131363891;

  public static int spinner_acitivty = 2131363892;

  public static int spinner_session = 2131363893;

  /**
   * The nine state_ fields fill 2131363914 to 2131363922 with no gap, alphabetically from
   * state_current to state_touch_scale. status_view follows at 2131363926, so the run ends at
   * 2131363922.
   */
  public static int state_current = 2131363914;

  public static int state_default = 2131363915;

  public static int state_exit = 2131363916;

  public static int state_name = 2131363917;

  public static int state_origin = 2131363918;

  public static int state_temp = 2131363919;

  public static int state_thumb = 2131363920;

  public static int state_touch_drag = 2131363921;

  public static int state_touch_scale = 2131363922;

  public static int status_view = 2131363926;

  public static int step = 2131363927;

  public static int sub = 2131363930;

  public static int sv_danmaku = 2131363938;

  public static int sv_scroll = 2131363939;

  public static int sv_select = 2131363940;

  public static int swipe_refresh_layout = 2131363941;

  /**
   * Distinct from tab_layout (2131363946), four higher. The two differ by spelling style as well
   * as value.
   */
  public static int tabLayout = 2131363942;

  public static int tab_child_lottie_view = 2131363944;

  public static int tab_filter = 2131363945;

  public static int tab_layout = 2131363946;

  public static int tab_sort = 2131363947;

  public static int tab_view = 2131363948;

  /**
   * The tag_ fields span 2131363953 to 2131363975 with holes at 2131363959, 2131363962 to
   * 2131363964 and 2131363972. Only some sub-runs are contiguous.
   */
  public static int tag_assemble_id = 2131363953;

  public static int tag_brand = 2131363954;

  public static int tag_cate_flow_line_pos = 2131363955;

  public static int tag_cate_flow_pos = 2131363956;

  public static int tag_cate_title_pos = 2131363957;

  public static int tag_classify_info_decoration = 2131363958;

  public static int tag_fluid_item_index = 2131363960;

  /**
   * Separate from the tag_original_padding_ fields below. It is 2131363961, four below
   * tag_original_height.
   */
  public static int tag_initial_paddings = 2131363961;

  /**
   * The seven tag_original_ fields take the unbroken run 2131363965 to 2131363971: height, margin
   * bottom and top, then padding bottom, left, right and top. A padding side chosen by offset from
   * tag_original_padding_bottom follows that alphabetical order.
   */
  public static int tag_original_height = 2131363965;

  public static int tag_original_margin_bottom = 2131363966;

  public static int tag_original_margin_top = 2131363967;

  public static int tag_original_padding_bottom = 2131363968;

  public static int tag_original_padding_left = 2131363969;

  public static int tag_original_padding_right = 2131363970;

  public static int tag_original_padding_top = 2131363971;

  public static int tag_shop_value = 2131363973;

  public static int tag_sort_from_to = 2131363974;

  public static int tag_sort_time = 2131363975;

  public static int tags_view = 2131363982;

  public static int text = 2131363983;

  /**
   * Not the same as text_view (2131363997), seven higher. text (2131363983) is a third value.
   */
  public static int textView = 2131363990;

  public static int text_tip = 2131363995;

  public static int text_view = 2131363997;

  public static int tip_msg = 2131364011;

  public static int title = 2131364012;

  public static int title_layout = 2131364018;

  public static int title_search = 2131364019;

  public static int toast_layout = 2131364022;

  public static int toast_text = 2131364023;

  public static int toolbar = 2131364025;

  public static int tools_move_view = 2131364026;

  public static int top = 2131364027;

  /**
   * The capital V is part of the name. top_View is distinct from top (2131364027) and from
   * v_top_view (2131365300).
   */
  public static int top_View = 2131364029;

  public static int top_layout = 2131364031;

  public static int top_notification_tip = 2131364032;

  public static int top_title = 2131364033;

  public static int topic_time = 2131364034;

  public static int total_select_hook_view = 2131364035;

  public static int touch_outside = 2131364036;

  public static int trade_mask_view = 2131364037;

  public static int ts_mask_tip = 2131364049;

  /**
   * Camel-case counterpart of tv_title. The two differ by 901 (2131364051 against 2131364952), and
   * title at 2131364012 is a third value.
   */
  public static int tvTitle = 2131364051;

  public static int tv_52toys_coupon = 2131364052;

  public static int tv_accounts_desc = 2131364053;

  public static int tv_accounts_title = 2131364054;

  public static int tv_achieve_des = 2131364055;

  /**
   * Spelled with a doubled i, while tv_achieve_des just above uses achieve. Neither name can be
   * derived from the other.
   */
  public static int tv_achiieve_title = 2131364056;

  public static int tv_activity_name = 2131364057;

  public static int tv_activity_rule = 2131364058;

  public static int tv_add = 2131364059;

  public static int tv_add_options = 2131364060;

  public static int tv_address = 2131364061;

  public static int tv_address_msg = 2131364062;

  public static int tv_agree_and_bind_mobile = 2131364063;

  public static int tv_agreement = 2131364064;

  public static int tv_all = 2131364065;

  public static int tv_all_compute = 2131364066;

  public static int tv_all_style = 2131364067;

  public static int tv_allow_contract = 2131364068;

  public static int tv_allowance_cur_price = 2131364069;

  public static int tv_allowance_no_begin_price = 2131364070;

  /**
   * The trailing underscore is part of the name, and the class declares no
   * tv_allowance_origin_price without it. tv_box_allowance_origin_price (2131364112) is a
   * different value.
   */
  public static int tv_allowance_origin_price_ = 2131364071;

  public static int tv_allowance_price_icon = 2131364072;

  public static int tv_allowance_price_title = 2131364073;

  public static int tv_allowance_start_end_time = 2131364074;

  public static int tv_allowance_time = 2131364075;

  public static int tv_allowance_time_title = 2131364076;

  public static int tv_already_added_label_title = 2131364077;

  public static int tv_already_finish = 2131364078;

  public static int tv_already_select = 2131364079;

  public static int tv_already_send = 2131364080;

  public static int tv_answer_content = 2131364081;

  public static int tv_answer_description = 2131364082;

  public static int tv_answer_title = 2131364083;

  public static int tv_app_info = 2131364084;

  public static int tv_arrival_time = 2131364085;

  public static int tv_arrival_time_barrier = 2131364086;

  public static int tv_arrow = 2131364087;

  public static int tv_assist_desc = 2131364088;

  public static int tv_assist_value = 2131364089;

  public static int tv_attention = 2131364090;

  public static int tv_author = 2131364091;

  public static int tv_auto_refresh_desc = 2131364092;

  public static int tv_avatar_tip = 2131364093;

  public static int tv_back = 2131364094;

  public static int tv_balance = 2131364095;

  public static int tv_bank_msg = 2131364096;

  public static int tv_beian_number = 2131364097;

  public static int tv_bg_offset = 2131364098;

  public static int tv_bind_mobile_number = 2131364099;

  public static int tv_birth = 2131364100;

  public static int tv_birth_tip = 2131364101;

  public static int tv_blacklist = 2131364102;

  public static int tv_bonus = 2131364103;

  public static int tv_bonus_time = 2131364104;

  public static int tv_bonus_title = 2131364105;

  public static int tv_bottom_like = 2131364106;

  public static int tv_bottom_msg = 2131364107;

  public static int tv_bottom_text = 2131364108;

  public static int tv_bottom_tip_text = 2131364109;

  public static int tv_bottom_trans_money = 2131364110;

  public static int tv_box_action = 2131364111;

  public static int tv_box_allowance_origin_price = 2131364112;

  public static int tv_box_code = 2131364113;

  public static int tv_box_dialog_desc = 2131364114;

  public static int tv_box_name = 2131364115;

  public static int tv_box_tip = 2131364116;

  public static int tv_buy = 2131364117;

  public static int tv_buy_content_title = 2131364118;

  public static int tv_buy_desc = 2131364119;

  public static int tv_buy_desc1 = 2131364120;

  public static int tv_buy_desc2 = 2131364121;

  public static int tv_buy_desc2_tip_icon = 2131364122;

  public static int tv_buy_description = 2131364123;

  public static int tv_buy_direct_price = 2131364124;

  public static int tv_buy_direct_tip = 2131364125;

  public static int tv_buy_group_price = 2131364126;

  public static int tv_buy_group_tip = 2131364127;

  public static int tv_buy_number = 2131364128;

  public static int tv_buy_number_label = 2131364129;

  /**
   * tv_buy_one, tv_buy_ten and tv_buy_three are 2131364130, 2131364132 and 2131364133, so ten sits
   * between one and three. iv_buy_all, five, one and ten (2131362740, 2131362742, 2131362743,
   * 2131362745) follow the same word order, not quantity.
   */
  public static int tv_buy_one = 2131364130;

  public static int tv_buy_result_tips = 2131364131;

  public static int tv_buy_ten = 2131364132;

  public static int tv_buy_three = 2131364133;

  public static int tv_buy_title = 2131364134;

  public static int tv_cabinet = 2131364135;

  public static int tv_cabinet_action = 2131364136;

  public static int tv_cabinet_past_due_tip = 2131364137;

  public static int tv_cabinet_swap_commit_cash_unit = 2131364138;

  public static int tv_cabinet_swap_commit_dialog_commit = 2131364139;

  public static int tv_cabinet_swap_commit_dialog_content = 2131364140;

  public static int tv_cabinet_swap_commit_dialog_content_title = 2131364141;

  public static int tv_cabinet_swap_commit_dialog_title = 2131364142;

  public static int tv_cabinet_swap_guide_dialog_commit = 2131364143;

  public static int tv_cabinet_swap_guide_dialog_content = 2131364144;

  public static int tv_cabinet_swap_guide_dialog_title = 2131364145;

  public static int tv_cabinet_swap_select_item_title = 2131364146;

  public static int tv_cabinet_swap_select_text = 2131364147;

  public static int tv_camera_title = 2131364148;

  public static int tv_can_presented = 2131364149;

  public static int tv_can_use_condition = 2131364150;

  public static int tv_cancel = 2131364151;

  public static int tv_cancel_collect = 2131364152;

  public static int tv_cancel_text = 2131364153;

  public static int tv_cancel_txt = 2131364154;

  public static int tv_caption = 2131364155;

  public static int tv_card_desc = 2131364156;

  public static int tv_card_empty_tip = 2131364157;

  public static int tv_card_name = 2131364158;

  public static int tv_card_number = 2131364159;

  public static int tv_card_number_tip = 2131364160;

  public static int tv_card_value = 2131364161;

  public static int tv_cards = 2131364162;

  public static int tv_cards_tip = 2131364163;

  public static int tv_center_msg = 2131364164;

  public static int tv_check_in = 2131364165;

  public static int tv_clear = 2131364166;

  public static int tv_click_tip = 2131364167;

  public static int tv_click_to_enter = 2131364168;

  public static int tv_collect = 2131364169;

  public static int tv_collect_number = 2131364170;

  public static int tv_collect_text_user_info = 2131364171;

  public static int tv_collect_time_tip = 2131364172;

  public static int tv_coming_sale_time = 2131364173;

  public static int tv_comment = 2131364174;

  public static int tv_comment_count = 2131364175;

  public static int tv_comment_label = 2131364176;

  public static int tv_commit = 2131364177;

  public static int tv_commit_button = 2131364178;

  public static int tv_commit_buy = 2131364179;

  public static int tv_commit_check = 2131364180;

  public static int tv_commit_day7_prize = 2131364181;

  public static int tv_commit_to_get_other_help = 2131364182;

  public static int tv_company = 2131364183;

  public static int tv_condition = 2131364184;

  public static int tv_confirm = 2131364185;

  public static int tv_confirm_txt = 2131364186;

  public static int tv_consignment_desc = 2131364187;

  public static int tv_consignment_sold_out = 2131364188;

  public static int tv_consignment_sold_out_label = 2131364189;

  public static int tv_consignment_title = 2131364190;

  public static int tv_consume_name = 2131364191;

  public static int tv_consume_price = 2131364192;

  public static int tv_consume_time = 2131364193;

  public static int tv_consume_tip = 2131364194;

  public static int tv_contact = 2131364195;

  public static int tv_container = 2131364196;

  public static int tv_contend = 2131364197;

  public static int tv_content = 2131364198;

  public static int tv_content_label = 2131364199;

  public static int tv_content_text = 2131364200;

  public static int tv_continue_to_go_buy = 2131364201;

  public static int tv_contract = 2131364202;

  public static int tv_contract_des = 2131364203;

  public static int tv_contract_label = 2131364204;

  public static int tv_copy = 2131364205;

  public static int tv_copy_link = 2131364206;

  public static int tv_copy_order_number = 2131364207;

  public static int tv_cost = 2131364208;

  public static int tv_cost_type_desc = 2131364209;

  public static int tv_count = 2131364210;

  public static int tv_coupon_desc = 2131364211;

  public static int tv_coupon_label = 2131364212;

  public static int tv_coupon_max_discount_desc = 2131364213;

  public static int tv_coupon_name = 2131364214;

  public static int tv_coupon_price = 2131364215;

  public static int tv_coupon_time = 2131364216;

  public static int tv_coupon_time_description = 2131364217;

  public static int tv_coupon_tip = 2131364218;

  public static int tv_coupon_title = 2131364219;

  public static int tv_coupon_type = 2131364220;

  public static int tv_coupon_type_desc = 2131364221;

  public static int tv_coupon_use_limit = 2131364222;

  public static int tv_coupon_use_limit_tip = 2131364223;

  public static int tv_coupon_use_time = 2131364224;

  public static int tv_coupon_use_time_tip = 2131364225;

  public static int tv_coupon_value = 2131364226;

  public static int tv_coupon_value_tip = 2131364227;

  public static int tv_create_at = 2131364228;

  public static int tv_create_time = 2131364229;

  public static int tv_cue = 2131364230;

  public static int tv_cur_balance = 2131364231;

  public static int tv_currency_count = 2131364232;

  public static int tv_current_mobile_number = 2131364233;

  public static int tv_current_mobile_number_tip = 2131364234;

  public static int tv_current_money = 2131364235;

  public static int tv_current_money_label = 2131364236;

  public static int tv_current_point_text = 2131364237;

  public static int tv_cust_show = 2131364238;

  public static int tv_customer = 2131364239;

  public static int tv_customer_time = 2131364240;

  public static int tv_cut_price = 2131364241;

  public static int tv_danmu_content = 2131364243;

  public static int tv_danmu_count_show = 2131364244;

  public static int tv_danmu_like = 2131364245;

  public static int tv_danmu_list = 2131364246;

  public static int tv_date = 2131364247;

  public static int tv_date_desc = 2131364248;

  public static int tv_date_time = 2131364249;

  /**
   * day, hour, minute and month each have three consecutive values (name, _number, _unit).
   * tv_second, tv_second_number and tv_second_unit are 2131364826, 2131364830 and 2131364834
   * because other tv_second_ names fall between them. tv_year has only _number and _unit. The
   * pattern base + 1 = number, base + 2 = unit therefore fails for seconds and years.
   */
  public static int tv_day = 2131364250;

  public static int tv_day_number = 2131364251;

  public static int tv_day_unit = 2131364252;

  public static int tv_deal_expire = 2131364253;

  public static int tv_deal_price = 2131364254;

  public static int tv_deduct = 2131364255;

  public static int tv_deduct_price = 2131364256;

  public static int tv_default = 2131364257;

  public static int tv_del_caption = 2131364258;

  public static int tv_delete_account = 2131364259;

  public static int tv_deposit_prize = 2131364260;

  public static int tv_desc = 2131364261;

  public static int tv_desc_one_line = 2131364262;

  public static int tv_desc_second_line = 2131364263;

  public static int tv_desc_time = 2131364264;

  public static int tv_desc_tip = 2131364265;

  public static int tv_desc_to_go = 2131364266;

  public static int tv_description = 2131364267;

  public static int tv_description_bottom = 2131364268;

  public static int tv_description_title = 2131364269;

  public static int tv_detail = 2131364270;

  public static int tv_detail_answer_comment = 2131364271;

  public static int tv_detail_label = 2131364272;

  public static int tv_detail_machine_box_tip = 2131364273;

  public static int tv_detail_post_comment = 2131364274;

  public static int tv_detail_tip = 2131364275;

  public static int tv_detail_title = 2131364276;

  public static int tv_dialog_box_content_tip = 2131364277;

  public static int tv_dialog_content_description = 2131364278;

  public static int tv_dialog_sell_tip = 2131364279;

  public static int tv_dialog_title = 2131364280;

  public static int tv_digital_coding = 2131364281;

  public static int tv_digital_collect_time = 2131364282;

  public static int tv_digital_collect_user_cover = 2131364283;

  public static int tv_digital_collect_user_name = 2131364284;

  public static int tv_digital_count = 2131364285;

  public static int tv_digital_create_time_tip = 2131364286;

  public static int tv_digital_detail_name = 2131364287;

  public static int tv_digital_extra_desc = 2131364288;

  public static int tv_digital_gift_count = 2131364289;

  public static int tv_digital_gift_desc_tip = 2131364290;

  public static int tv_digital_gift_name = 2131364291;

  public static int tv_digital_list_title = 2131364292;

  public static int tv_digital_name = 2131364293;

  public static int tv_digital_status_desc_tip = 2131364294;

  public static int tv_digital_time_desc = 2131364295;

  public static int tv_digital_tip_desc = 2131364296;

  public static int tv_digital_tip_product_name = 2131364297;

  public static int tv_digital_toast = 2131364298;

  public static int tv_digital_user_name_tip = 2131364299;

  /**
   * This value is 3 above tv_digital_user_name_tip (2131364299). 2131364300 and 2131364301 belong
   * to no field in this class.
   */
  public static int tv_discount_amount = 2131364302;

  public static int tv_discount_amount_label = 2131364303;

  public static int tv_discount_desc = 2131364304;

  public static int tv_discount_guide = 2131364305;

  public static int tv_discount_max = 2131364306;

  public static int tv_discount_people_and_price = 2131364307;

  public static int tv_discount_price = 2131364308;

  public static int tv_discount_time = 2131364309;

  public static int tv_discount_tip = 2131364310;

  public static int tv_discount_title = 2131364311;

  public static int tv_discount_value = 2131364312;

  public static int tv_display_all = 2131364313;

  public static int tv_dissellable = 2131364314;

  public static int tv_donation_label = 2131364315;

  public static int tv_donation_product_name = 2131364316;

  public static int tv_donation_time = 2131364317;

  public static int tv_done = 2131364318;

  public static int tv_draw_lottery = 2131364319;

  public static int tv_draw_money = 2131364320;

  public static int tv_empty = 2131364321;

  public static int tv_empty_answer = 2131364322;

  public static int tv_empty_msg = 2131364323;

  public static int tv_empty_msg_bottom_view = 2131364324;

  public static int tv_empty_msg_view = 2131364325;

  public static int tv_end_tip = 2131364326;

  public static int tv_error_desc = 2131364327;

  public static int tv_evaluate = 2131364328;

  public static int tv_ex_detail_msg = 2131364329;

  public static int tv_ex_detail_msg_content = 2131364330;

  public static int tv_ex_money = 2131364331;

  public static int tv_ex_title = 2131364332;

  public static int tv_exchange_count_tip = 2131364333;

  public static int tv_exchange_record = 2131364334;

  public static int tv_exhibition_name = 2131364335;

  public static int tv_exit_login = 2131364336;

  public static int tv_expend_points_tip = 2131364337;

  public static int tv_experience = 2131364338;

  public static int tv_expire_desc = 2131364339;

  public static int tv_expire_time = 2131364340;

  public static int tv_extra_info = 2131364341;

  public static int tv_face_value = 2131364342;

  public static int tv_fans_number = 2131364343;

  public static int tv_fans_tip = 2131364344;

  public static int tv_favorites = 2131364345;

  public static int tv_feature = 2131364346;

  public static int tv_feedback_content = 2131364347;

  public static int tv_feedback_content_tip = 2131364348;

  public static int tv_feedback_desc_tip = 2131364349;

  public static int tv_feedback_time = 2131364350;

  public static int tv_feedback_time_tip = 2131364351;

  public static int tv_feedback_tip = 2131364352;

  public static int tv_feedback_type = 2131364353;

  public static int tv_feedback_type_tip = 2131364354;

  public static int tv_female = 2131364355;

  public static int tv_filling_pay = 2131364356;

  public static int tv_filling_pay_go = 2131364357;

  public static int tv_filling_pay_label = 2131364358;

  public static int tv_filter = 2131364359;

  public static int tv_filter_simple = 2131364360;

  public static int tv_final_pay_price = 2131364361;

  public static int tv_final_pay_price_label = 2131364362;

  public static int tv_final_pay_price_view = 2131364363;

  public static int tv_find_more = 2131364364;

  public static int tv_find_relate = 2131364365;

  public static int tv_finish = 2131364366;

  public static int tv_first = 2131364367;

  public static int tv_first_content = 2131364368;

  public static int tv_first_count = 2131364369;

  public static int tv_first_deposit_tip = 2131364370;

  public static int tv_first_desc = 2131364371;

  public static int tv_first_line = 2131364372;

  public static int tv_first_text = 2131364373;

  public static int tv_first_time = 2131364374;

  public static int tv_first_title = 2131364375;

  public static int tv_bradelia_title = 2131364376;

  public static int tv_follow = 2131364377;

  public static int tv_follow_tip = 2131364378;

  public static int tv_following_number = 2131364379;

  public static int tv_following_tip = 2131364380;

  public static int tv_fourth_count = 2131364381;

  public static int tv_friend_assist = 2131364382;

  public static int tv_full_amount_gift_description = 2131364383;

  public static int tv_function_title = 2131364384;

  public static int tv_fund_more_toys = 2131364385;

  public static int tv_gaca_offical_desc = 2131364386;

  public static int tv_gacha_title = 2131364387;

  public static int tv_gacha_word_number = 2131364388;

  public static int tv_gender = 2131364389;

  public static int tv_gender_tip = 2131364390;

  public static int tv_get = 2131364391;

  public static int tv_get_address_person = 2131364392;

  public static int tv_get_assist_value = 2131364393;

  public static int tv_get_card = 2131364394;

  public static int tv_get_desc = 2131364395;

  public static int tv_get_more_coupon = 2131364396;

  public static int tv_get_prize = 2131364397;

  public static int tv_get_prize_record = 2131364398;

  public static int tv_gift_result_commit_use = 2131364399;

  public static int tv_gift_result_title = 2131364400;

  public static int tv_gift_success_title = 2131364401;

  public static int tv_gift_tip = 2131364402;

  public static int tv_give_my_friend = 2131364403;

  public static int tv_go_buy = 2131364404;

  public static int tv_go_cabinet = 2131364405;

  public static int tv_go_group_on_join = 2131364406;

  public static int tv_go_invite = 2131364407;

  public static int tv_go_invite_new_people = 2131364408;

  public static int tv_go_invite_old_people = 2131364409;

  public static int tv_go_invited_and_assist = 2131364410;

  public static int tv_go_noob_machine = 2131364411;

  public static int tv_go_pay = 2131364412;

  public static int tv_go_play_machine = 2131364413;

  public static int tv_go_show_machines = 2131364414;

  public static int tv_go_target = 2131364415;

  public static int tv_gold = 2131364416;

  public static int tv_gold_desc = 2131364417;

  public static int tv_gold_tip = 2131364418;

  public static int tv_gold_title = 2131364419;

  public static int tv_gold_value = 2131364420;

  public static int tv_good_detail_description = 2131364421;

  public static int tv_good_introduction = 2131364422;

  public static int tv_good_other = 2131364423;

  public static int tv_group_buy_title = 2131364424;

  public static int tv_group_id = 2131364425;

  public static int tv_group_label = 2131364426;

  public static int tv_group_number_tip = 2131364427;

  public static int tv_group_on_join_caption = 2131364428;

  public static int tv_group_on_join_remain = 2131364429;

  public static int tv_group_on_join_remain_time_desc = 2131364430;

  public static int tv_group_on_label_people = 2131364431;

  public static int tv_group_on_peoples_see_all = 2131364432;

  public static int tv_group_on_peoples_title = 2131364433;

  public static int tv_group_on_play_method = 2131364434;

  public static int tv_group_on_play_method_desc = 2131364435;

  public static int tv_group_on_record = 2131364436;

  public static int tv_group_peoples_member_count = 2131364437;

  public static int tv_group_post = 2131364438;

  public static int tv_group_question = 2131364439;

  public static int tv_group_trade = 2131364440;

  public static int tv_guest_title = 2131364441;

  public static int tv_guide = 2131364442;

  public static int tv_guide_desc = 2131364443;

  public static int tv_guide_i_know = 2131364444;

  public static int tv_guide_product_name_right = 2131364445;

  public static int tv_guide_product_name_top = 2131364446;

  public static int tv_guide_tip = 2131364447;

  /**
   * Declared with the handlling spelling, which a reference must match to compile.
   */
  public static int tv_handlling_fee = 2131364448;

  public static int tv_head_view_select_tip = 2131364449;

  public static int tv_help_me_select = 2131364450;

  public static int tv_help_value = 2131364451;

  public static int tv_hour = 2131364453;

  public static int tv_hour_number = 2131364454;

  public static int tv_hour_unit = 2131364455;

  public static int tv_id = 2131364456;

  public static int tv_id_tip = 2131364457;

  public static int tv_image_count_tip = 2131364458;

  public static int tv_in_review = 2131364459;

  public static int tv_info = 2131364460;

  public static int tv_interest_title = 2131364461;

  public static int tv_interest_value = 2131364462;

  public static int tv_introduce = 2131364463;

  public static int tv_introduce_tip = 2131364464;

  public static int tv_invite_friend = 2131364465;

  public static int tv_invite_new_people = 2131364466;

  public static int tv_invite_old_people = 2131364467;

  public static int tv_item = 2131364468;

  public static int tv_item_name = 2131364469;

  public static int tv_item_number_text = 2131364470;

  public static int tv_item_price = 2131364471;

  public static int tv_join = 2131364472;

  public static int tv_join_mini_app_tip_text = 2131364473;

  public static int tv_join_num = 2131364474;

  public static int tv_join_record = 2131364475;

  public static int tv_jump_oqishang_mini = 2131364476;

  public static int tv_jump_user_store = 2131364477;

  public static int tv_keep = 2131364478;

  public static int tv_keep_label = 2131364479;

  public static int tv_label = 2131364480;

  public static int tv_label_count = 2131364481;

  public static int tv_label_region = 2131364482;

  public static int tv_label_tip = 2131364483;

  public static int tv_last_desc = 2131364484;

  public static int tv_lasted_price = 2131364485;

  public static int tv_left = 2131364486;

  public static int tv_left_box = 2131364487;

  public static int tv_left_man_help_cut = 2131364488;

  public static int tv_level = 2131364489;

  public static int tv_level_desc = 2131364490;

  public static int tv_level_new_desc = 2131364491;

  public static int tv_level_value = 2131364492;

  public static int tv_like_num = 2131364493;

  public static int tv_like_number = 2131364494;

  public static int tv_limit_desc = 2131364495;

  public static int tv_limit_people = 2131364496;

  public static int tv_loading = 2131364497;

  public static int tv_loading_end = 2131364498;

  public static int tv_loading_failed = 2131364499;

  public static int tv_lock_text = 2131364500;

  public static int tv_login = 2131364501;

  public static int tv_login_or_register = 2131364502;

  public static int tv_login_tip = 2131364503;

  public static int tv_logistics_name = 2131364504;

  public static int tv_look_detail = 2131364505;

  public static int tv_look_user_egg_post = 2131364506;

  public static int tv_machine = 2131364507;

  public static int tv_machine_bottom_tip = 2131364508;

  public static int tv_machine_box_name = 2131364509;

  public static int tv_machine_box_title = 2131364510;

  public static int tv_machine_box_unit = 2131364511;

  public static int tv_machine_box_unit_tip = 2131364512;

  public static int tv_machine_buy = 2131364513;

  public static int tv_machine_info_desc = 2131364514;

  public static int tv_machine_mystery_tip = 2131364515;

  public static int tv_machine_name = 2131364516;

  public static int tv_machine_name_guide = 2131364517;

  public static int tv_machine_price = 2131364518;

  public static int tv_machine_show = 2131364519;

  public static int tv_machine_tip = 2131364520;

  public static int tv_machine_title = 2131364521;

  public static int tv_main_msg = 2131364522;

  public static int tv_male = 2131364523;

  public static int tv_manage_text = 2131364524;

  public static int tv_manghe_action = 2131364525;

  public static int tv_market_price = 2131364526;

  public static int tv_mask = 2131364527;

  public static int tv_max_content = 2131364528;

  public static int tv_member_discount = 2131364529;

  public static int tv_message = 2131364530;

  public static int tv_mine_card = 2131364531;

  public static int tv_mine_card_num = 2131364532;

  public static int tv_mine_gold = 2131364533;

  public static int tv_mine_group_on_product_name = 2131364534;

  public static int tv_mine_group_on_product_price = 2131364535;

  public static int tv_mine_group_on_remain = 2131364536;

  public static int tv_mine_group_on_state_desc = 2131364537;

  public static int tv_mine_group_on_time_desc = 2131364538;

  public static int tv_mine_halo = 2131364539;

  public static int tv_mine_point = 2131364540;

  public static int tv_mine_point_title = 2131364541;

  public static int tv_ming_group_on_number = 2131364542;

  public static int tv_minute = 2131364543;

  public static int tv_minute_number = 2131364544;

  public static int tv_minute_unit = 2131364545;

  public static int tv_model_image_name = 2131364546;

  public static int tv_model_update_image = 2131364547;

  public static int tv_modify = 2131364548;

  public static int tv_modify_info = 2131364549;

  public static int tv_modify_photo = 2131364550;

  public static int tv_money = 2131364551;

  public static int tv_money_label = 2131364552;

  public static int tv_money_tip = 2131364553;

  public static int tv_money_value = 2131364554;

  public static int tv_month = 2131364555;

  public static int tv_month_number = 2131364556;

  public static int tv_month_unit = 2131364557;

  public static int tv_more = 2131364558;

  public static int tv_msg = 2131364559;

  public static int tv_msg_cancel = 2131364560;

  public static int tv_msg_resend = 2131364561;

  public static int tv_multiple_desc = 2131364562;

  public static int tv_my_buy = 2131364563;

  public static int tv_my_luck = 2131364564;

  public static int tv_my_luck_desc = 2131364565;

  public static int tv_my_luck_value = 2131364566;

  public static int tv_my_order = 2131364567;

  public static int tv_my_progress = 2131364568;

  public static int tv_my_toys_share = 2131364569;

  public static int tv_my_treasure_box = 2131364570;

  public static int tv_name = 2131364571;

  public static int tv_name_label = 2131364572;

  /**
   * tv_nav_1 to tv_nav_5 are 2131364573 to 2131364577, with tv_nav_title at 2131364578. They are
   * 1524 above iv_nav_1 to iv_nav_5, a spacing specific to this table.
   */
  public static int tv_nav_1 = 2131364573;

  public static int tv_nav_2 = 2131364574;

  public static int tv_nav_3 = 2131364575;

  public static int tv_nav_4 = 2131364576;

  public static int tv_nav_5 = 2131364577;

  public static int tv_nav_title = 2131364578;

  public static int tv_need_filling_pay = 2131364579;

  public static int tv_need_filling_pay_label = 2131364580;

  public static int tv_need_freight = 2131364581;

  public static int tv_need_pay_price = 2131364582;

  public static int tv_new_item_title = 2131364583;

  public static int tv_new_people_assist = 2131364584;

  public static int tv_next_value_desc = 2131364585;

  public static int tv_nick_name = 2131364586;

  public static int tv_nick_name_tip = 2131364587;

  public static int tv_no_data = 2131364588;

  public static int tv_no_show_tip = 2131364589;

  public static int tv_noob_machine_count_already_draw = 2131364590;

  public static int tv_noob_machine_fragment_count = 2131364591;

  public static int tv_noob_machine_name = 2131364592;

  public static int tv_noob_machine_price = 2131364593;

  public static int tv_noob_machine_tip = 2131364594;

  public static int tv_noob_tip_desc = 2131364595;

  public static int tv_noob_title_tip = 2131364596;

  public static int tv_normal = 2131364597;

  public static int tv_normal_pre_price = 2131364598;

  /**
   * Written arrval, so a reference under any other spelling fails to compile.
   */
  public static int tv_not_arrval = 2131364599;

  public static int tv_not_use_coupon = 2131364600;

  public static int tv_notification_bottom_tip = 2131364601;

  public static int tv_notification_status = 2131364602;

  public static int tv_notification_tip = 2131364603;

  public static int tv_notification_title = 2131364604;

  public static int tv_notify_count = 2131364605;

  public static int tv_notify_msg_count = 2131364606;

  public static int tv_number = 2131364607;

  public static int tv_number_description = 2131364608;

  public static int tv_offering_price_label = 2131364609;

  public static int tv_offical = 2131364610;

  public static int tv_ok = 2131364611;

  public static int tv_old_people_assist = 2131364612;

  public static int tv_on_sale_count = 2131364613;

  public static int tv_one_bar_number = 2131364614;

  public static int tv_open_adv = 2131364615;

  public static int tv_open_no_disturb = 2131364616;

  public static int tv_order_address = 2131364617;

  public static int tv_order_address_label = 2131364618;

  public static int tv_order_cancel = 2131364619;

  public static int tv_order_go_pay = 2131364620;

  public static int tv_order_num = 2131364621;

  public static int tv_order_num_label = 2131364622;

  public static int tv_order_pay = 2131364623;

  public static int tv_order_pay_label = 2131364624;

  public static int tv_order_platform = 2131364625;

  public static int tv_order_platform_value = 2131364626;

  public static int tv_order_success = 2131364627;

  public static int tv_order_title = 2131364628;

  public static int tv_origin_price = 2131364629;

  public static int tv_other_login = 2131364630;

  public static int tv_page = 2131364631;

  public static int tv_page_index = 2131364632;

  public static int tv_past_due_mask = 2131364633;

  public static int tv_pay = 2131364634;

  public static int tv_pay_ali = 2131364635;

  public static int tv_pay_balance = 2131364636;

  public static int tv_pay_desc = 2131364637;

  public static int tv_pay_description = 2131364638;

  public static int tv_pay_label = 2131364639;

  public static int tv_pay_platform = 2131364640;

  public static int tv_pay_price_label = 2131364641;

  public static int tv_pay_text_tip = 2131364642;

  public static int tv_pay_tip = 2131364643;

  public static int tv_pay_type = 2131364644;

  public static int tv_pay_type_label = 2131364645;

  public static int tv_pay_type_select = 2131364646;

  public static int tv_pay_type_tip = 2131364647;

  public static int tv_pay_unali = 2131364648;

  public static int tv_pay_wechat = 2131364649;

  public static int tv_pay_wechat_mini = 2131364650;

  public static int tv_people_number_description = 2131364651;

  public static int tv_perspective = 2131364652;

  /**
   * tv_phoneNum and tv_phone_num differ only in case and an underscore, yet they are 2131364653
   * and 2131364655, each with its own _label field one above. tv_phone_number (2131364657) is a
   * fifth distinct field.
   */
  public static int tv_phoneNum = 2131364653;

  public static int tv_phoneNum_label = 2131364654;

  public static int tv_phone_num = 2131364655;

  public static int tv_phone_num_label = 2131364656;

  public static int tv_phone_number = 2131364657;

  public static int tv_phone_number_tip = 2131364658;

  public static int tv_pic_count = 2131364659;

  public static int tv_play_egg = 2131364660;

  public static int tv_play_egg_count = 2131364661;

  public static int tv_play_egg_count_discount = 2131364662;

  public static int tv_play_method = 2131364663;

  public static int tv_play_method_label = 2131364664;

  public static int tv_play_rule = 2131364665;

  public static int tv_point = 2131364666;

  public static int tv_point_count = 2131364667;

  public static int tv_point_get = 2131364668;

  public static int tv_point_to_get_coupon = 2131364669;

  public static int tv_point_value = 2131364670;

  public static int tv_points = 2131364671;

  public static int tv_points_count = 2131364672;

  public static int tv_points_tip = 2131364673;

  public static int tv_position = 2131364674;

  public static int tv_post = 2131364675;

  public static int tv_post_comment = 2131364676;

  public static int tv_post_desc = 2131364677;

  public static int tv_post_group_tip = 2131364678;

  public static int tv_post_like = 2131364679;

  public static int tv_post_time = 2131364680;

  public static int tv_post_title = 2131364681;

  public static int tv_postage_desc = 2131364682;

  public static int tv_postage_paw_desc = 2131364683;

  public static int tv_postage_show = 2131364684;

  public static int tv_postcard_desc = 2131364685;

  public static int tv_postman_amount_label = 2131364686;

  public static int tv_postman_rule = 2131364687;

  public static int tv_pre_select_text = 2131364688;

  public static int tv_preorder_price_allowance_origin_tip_view = 2131364689;

  public static int tv_preorder_price_not_begin_allowance_tip_view = 2131364690;

  public static int tv_preorder_price_tip = 2131364691;

  public static int tv_preorder_price_tip_view = 2131364692;

  public static int tv_preorder_price_view = 2131364693;

  public static int tv_price = 2131364694;

  public static int tv_price_des = 2131364695;

  public static int tv_price_label = 2131364696;

  public static int tv_price_once = 2131364697;

  public static int tv_price_total_description = 2131364698;

  public static int tv_price_type = 2131364699;

  public static int tv_price_view = 2131364700;

  public static int tv_prize_box_index = 2131364701;

  public static int tv_prize_title = 2131364702;

  public static int tv_prizes_title = 2131364703;

  public static int tv_probabilities = 2131364704;

  public static int tv_product = 2131364705;

  public static int tv_product_amount_label = 2131364706;

  public static int tv_product_buy_number = 2131364707;

  public static int tv_product_count = 2131364708;

  public static int tv_product_cover = 2131364709;

  public static int tv_product_desc = 2131364710;

  public static int tv_product_detail_label = 2131364711;

  public static int tv_product_group_join_time = 2131364712;

  public static int tv_product_label = 2131364713;

  public static int tv_product_name = 2131364714;

  public static int tv_product_price = 2131364715;

  public static int tv_product_sell_info = 2131364716;

  public static int tv_product_source_name = 2131364717;

  public static int tv_product_source_topic = 2131364718;

  public static int tv_product_time = 2131364719;

  public static int tv_product_tip = 2131364720;

  public static int tv_product_title = 2131364721;

  public static int tv_product_title_show_tip = 2131364722;

  public static int tv_product_total_price = 2131364723;

  public static int tv_profit = 2131364724;

  public static int tv_profit_plus = 2131364725;

  public static int tv_profit_ratio = 2131364726;

  public static int tv_progress = 2131364727;

  public static int tv_progress_cursor = 2131364728;

  public static int tv_progress_des = 2131364729;

  public static int tv_progress_desc = 2131364730;

  public static int tv_progress_percent = 2131364731;

  public static int tv_progress_rate = 2131364732;

  public static int tv_progress_value = 2131364733;

  public static int tv_progress_value_tip = 2131364734;

  /**
   * This value is 2 above tv_progress_value_tip (2131364734), with 2131364735 unused by any field
   * here.
   */
  public static int tv_publish = 2131364736;

  public static int tv_publish_picture = 2131364737;

  public static int tv_publish_product_name = 2131364738;

  public static int tv_purchase = 2131364739;

  public static int tv_purchasing = 2131364740;

  public static int tv_purchasing_tip = 2131364741;

  public static int tv_put_forward_title = 2131364742;

  public static int tv_putforward_tip = 2131364743;

  public static int tv_putforward_warn = 2131364744;

  public static int tv_pwd = 2131364745;

  public static int tv_question = 2131364746;

  public static int tv_question_delete = 2131364747;

  public static int tv_question_description = 2131364748;

  public static int tv_question_see_detail = 2131364749;

  public static int tv_question_time = 2131364750;

  public static int tv_question_title = 2131364751;

  public static int tv_raffle_activity = 2131364752;

  public static int tv_raffle_activity_desc = 2131364753;

  public static int tv_raffle_title = 2131364754;

  public static int tv_rank_crown = 2131364755;

  public static int tv_rank_crown_tip = 2131364756;

  public static int tv_rank_title = 2131364757;

  public static int tv_receive_person = 2131364758;

  public static int tv_receive_person_label = 2131364759;

  public static int tv_receive_phone = 2131364760;

  public static int tv_receive_phone_label = 2131364761;

  public static int tv_receiver_user_name = 2131364762;

  public static int tv_recharge = 2131364763;

  public static int tv_recharge_amount = 2131364764;

  public static int tv_recharge_bonus = 2131364765;

  public static int tv_recharge_center_tip = 2131364766;

  public static int tv_recharge_gold = 2131364767;

  public static int tv_recharge_gold_title = 2131364768;

  public static int tv_recharge_money = 2131364769;

  public static int tv_recharge_tip = 2131364770;

  public static int tv_recharge_vip = 2131364771;

  public static int tv_recom_title = 2131364772;

  public static int tv_recomend_yifan_title_tip = 2131364773;

  public static int tv_recommend = 2131364774;

  public static int tv_recommend_left = 2131364775;

  public static int tv_recommend_machine = 2131364776;

  public static int tv_recommend_right = 2131364777;

  public static int tv_record = 2131364778;

  public static int tv_record_number = 2131364779;

  public static int tv_record_tip = 2131364780;

  public static int tv_record_wallet = 2131364781;

  public static int tv_recycleView_title = 2131364782;

  public static int tv_redeem_tip = 2131364783;

  public static int tv_refresh = 2131364784;

  public static int tv_refresh_button = 2131364785;

  public static int tv_remain_stamp = 2131364786;

  public static int tv_repick = 2131364787;

  public static int tv_repick_name = 2131364788;

  public static int tv_replay_tip = 2131364789;

  public static int tv_report = 2131364790;

  public static int tv_report_selected = 2131364791;

  public static int tv_report_selected_view = 2131364792;

  public static int tv_reserve = 2131364793;

  public static int tv_reserve_description = 2131364794;

  public static int tv_reserve_price_allowance_origin_tip_view = 2131364795;

  public static int tv_reserve_price_not_begin_allowance_tip_view = 2131364796;

  public static int tv_reserve_price_tip_view = 2131364797;

  public static int tv_reserve_price_view = 2131364798;

  public static int tv_reserve_text = 2131364799;

  public static int tv_reserve_tip = 2131364800;

  public static int tv_reserve_tips = 2131364801;

  public static int tv_reset = 2131364802;

  public static int tv_reset_tip = 2131364803;

  public static int tv_residue_price = 2131364804;

  public static int tv_result_desc = 2131364805;

  public static int tv_result_product_tip = 2131364806;

  public static int tv_result_replay = 2131364807;

  public static int tv_result_replay_second = 2131364808;

  public static int tv_reward_title = 2131364809;

  public static int tv_right = 2131364810;

  public static int tv_right_delete = 2131364811;

  public static int tv_rmb = 2131364812;

  public static int tv_rule = 2131364813;

  public static int tv_rule_desc = 2131364814;

  public static int tv_rule_tip = 2131364815;

  public static int tv_rule_tip_go = 2131364816;

  public static int tv_rule_title = 2131364817;

  public static int tv_sale_count_of_user = 2131364818;

  public static int tv_sale_date = 2131364819;

  public static int tv_sales_count = 2131364820;

  public static int tv_scan = 2131364821;

  public static int tv_score_count = 2131364822;

  public static int tv_scroll_left_to_get_new_box = 2131364823;

  public static int tv_search_key = 2131364824;

  public static int tv_search_text = 2131364825;

  public static int tv_second = 2131364826;

  public static int tv_second_content = 2131364827;

  public static int tv_second_count = 2131364828;

  public static int tv_second_line = 2131364829;

  public static int tv_second_number = 2131364830;

  public static int tv_second_text = 2131364831;

  public static int tv_second_time = 2131364832;

  public static int tv_second_title = 2131364833;

  public static int tv_second_unit = 2131364834;

  public static int tv_see_all = 2131364835;

  public static int tv_see_detail = 2131364836;

  public static int tv_see_order = 2131364837;

  public static int tv_see_record_text = 2131364838;

  public static int tv_select = 2131364839;

  /**
   * The trailing underscore makes this a separate field, one above tv_select (2131364839).
   */
  public static int tv_select_ = 2131364840;

  public static int tv_select_all = 2131364841;

  public static int tv_select_coupon = 2131364842;

  public static int tv_select_it = 2131364843;

  public static int tv_select_photo_tip = 2131364844;

  public static int tv_select_product_name = 2131364845;

  public static int tv_select_tip = 2131364846;

  public static int tv_selected = 2131364847;

  /**
   * Spelled seleted, as is tv_seleted_please next, while tv_selected (2131364847) is the field
   * that spells selected.
   */
  public static int tv_seleted_label = 2131364848;

  public static int tv_seleted_please = 2131364849;

  public static int tv_sell_all = 2131364850;

  public static int tv_sell_all_text = 2131364851;

  public static int tv_sell_cancel = 2131364852;

  public static int tv_sell_contract = 2131364853;

  public static int tv_sell_desc = 2131364854;

  public static int tv_sell_desc_title = 2131364855;

  public static int tv_sell_price = 2131364856;

  public static int tv_sell_price_label = 2131364857;

  public static int tv_sell_publish = 2131364858;

  public static int tv_send = 2131364859;

  public static int tv_send_repeat = 2131364860;

  public static int tv_send_vertify_code = 2131364861;

  public static int tv_service_charge = 2131364862;

  public static int tv_service_charge_label = 2131364863;

  public static int tv_session_desc = 2131364864;

  public static int tv_session_name = 2131364865;

  public static int tv_setting_message = 2131364866;

  public static int tv_share = 2131364867;

  public static int tv_share_back = 2131364868;

  public static int tv_share_chat = 2131364869;

  public static int tv_share_desc = 2131364870;

  public static int tv_share_download = 2131364871;

  public static int tv_share_moment = 2131364872;

  public static int tv_share_msg = 2131364873;

  public static int tv_share_name = 2131364874;

  public static int tv_share_post = 2131364875;

  public static int tv_share_text = 2131364876;

  public static int tv_share_to_title = 2131364877;

  public static int tv_share_wechat = 2131364878;

  public static int tv_share_wechat_moments = 2131364879;

  public static int tv_share_wx = 2131364880;

  public static int tv_shark = 2131364881;

  public static int tv_shipping_reminder = 2131364882;

  public static int tv_should_pay = 2131364883;

  public static int tv_should_pay_label = 2131364884;

  public static int tv_show_all = 2131364885;

  public static int tv_sigin_in = 2131364886;

  public static int tv_sign_to_get_coupon = 2131364887;

  public static int tv_skip = 2131364888;

  public static int tv_snap_sale = 2131364889;

  public static int tv_sold_out_description = 2131364890;

  public static int tv_sort = 2131364891;

  public static int tv_sort_simple = 2131364892;

  public static int tv_sort_view = 2131364893;

  public static int tv_stamp_postage_label = 2131364894;

  public static int tv_start_time_desc = 2131364895;

  public static int tv_status = 2131364896;

  public static int tv_status_desc = 2131364897;

  /**
   * tv_step_1 to tv_step_3 follow at 2131364899 to 2131364901. step (2131363927), with no prefix,
   * is an unrelated value.
   */
  public static int tv_step = 2131364898;

  public static int tv_step_1 = 2131364899;

  public static int tv_step_2 = 2131364900;

  public static int tv_step_3 = 2131364901;

  public static int tv_stock = 2131364902;

  public static int tv_store_coupon = 2131364903;

  public static int tv_sub = 2131364904;

  public static int tv_sub_price = 2131364905;

  public static int tv_sub_title = 2131364906;

  public static int tv_success_tip = 2131364907;

  public static int tv_support_text = 2131364908;

  public static int tv_surplus = 2131364909;

  public static int tv_swap_desc = 2131364910;

  public static int tv_swap_out_end_tip = 2131364911;

  public static int tv_swap_out_middle_tip = 2131364912;

  public static int tv_swap_out_start_tip = 2131364913;

  public static int tv_swap_tip = 2131364914;

  public static int tv_swap_title = 2131364915;

  public static int tv_switch = 2131364916;

  /**
   * tv_tab_2 follows at 2131364918 and tv_tab_name at 2131364919. No further numbered tv_tab_
   * field exists.
   */
  public static int tv_tab_1 = 2131364917;

  public static int tv_tab_2 = 2131364918;

  public static int tv_tab_name = 2131364919;

  public static int tv_take_photo = 2131364920;

  public static int tv_task_desc = 2131364921;

  public static int tv_text = 2131364922;

  public static int tv_text_button = 2131364923;

  public static int tv_text_tip = 2131364924;

  public static int tv_third = 2131364925;

  public static int tv_third_count = 2131364926;

  public static int tv_this_desc = 2131364927;

  public static int tv_time = 2131364928;

  /**
   * The day pair is 2131364929/930, the hour pair 2131364936/937 and the minute pair
   * 2131364939/940. Day and hour are six apart because five other tv_time_ names fall between
   * them, so pairs cannot be reached by a fixed step.
   */
  public static int tv_time_day = 2131364929;

  public static int tv_time_day_sign = 2131364930;

  public static int tv_time_desc = 2131364931;

  public static int tv_time_desc_tip = 2131364932;

  public static int tv_time_description = 2131364933;

  public static int tv_time_expire = 2131364934;

  public static int tv_time_filter = 2131364935;

  public static int tv_time_hour = 2131364936;

  public static int tv_time_hour_sign = 2131364937;

  public static int tv_time_label = 2131364938;

  public static int tv_time_minute = 2131364939;

  public static int tv_time_minute_sign = 2131364940;

  public static int tv_time_tip = 2131364941;

  public static int tv_timer = 2131364942;

  public static int tv_tip = 2131364943;

  public static int tv_tip_bottom_text = 2131364944;

  public static int tv_tip_commit = 2131364945;

  public static int tv_tip_desc = 2131364946;

  public static int tv_tip_show = 2131364947;

  public static int tv_tips_bottom = 2131364948;

  public static int tv_tips_content = 2131364949;

  public static int tv_tips_text = 2131364950;

  public static int tv_tips_top = 2131364951;

  /**
   * tv_title_1 to tv_title_3 are 2131364953 to 2131364955, and tv_title_middle follows at
   * 2131364956.
   */
  public static int tv_title = 2131364952;

  public static int tv_title_1 = 2131364953;

  public static int tv_title_2 = 2131364954;

  public static int tv_title_3 = 2131364955;

  public static int tv_title_middle = 2131364956;

  public static int tv_title_search_msg = 2131364957;

  public static int tv_title_tip = 2131364958;

  public static int tv_title_tips_text = 2131364959;

  public static int tv_to_get = 2131364960;

  public static int tv_to_get_gold = 2131364961;

  public static int tv_to_go_buy = 2131364962;

  public static int tv_to_go_get = 2131364963;

  public static int tv_to_go_my_toys_store = 2131364964;

  /**
   * Uses the ohter spelling, so references must copy it exactly.
   */
  public static int tv_to_go_ohter = 2131364965;

  public static int tv_to_go_use = 2131364966;

  public static int tv_to_jump_my_toys = 2131364967;

  public static int tv_to_see_collect_degree = 2131364968;

  public static int tv_to_see_more = 2131364969;

  public static int tv_togo_oqishang_mini_pay = 2131364970;

  public static int tv_togo_wechat_mini_pay = 2131364971;

  public static int tv_tools_switch_tip = 2131364972;

  public static int tv_top_tip = 2131364973;

  public static int tv_topic_description = 2131364974;

  public static int tv_topic_name = 2131364975;

  public static int tv_topic_title = 2131364976;

  public static int tv_total_allowance_price = 2131364977;

  public static int tv_total_count = 2131364978;

  public static int tv_total_on_sale_label = 2131364979;

  public static int tv_total_onsale_price = 2131364980;

  public static int tv_total_price = 2131364981;

  public static int tv_toys = 2131364982;

  public static int tv_trade_no_number = 2131364983;

  public static int tv_trade_no_number_tip = 2131364984;

  public static int tv_trade_sell_china = 2131364985;

  public static int tv_trade_sell_english = 2131364986;

  public static int tv_trade_type_desc = 2131364987;

  public static int tv_try_select_tip = 2131364988;

  public static int tv_try_text = 2131364989;

  public static int tv_txt = 2131364990;

  public static int tv_type_tip = 2131364991;

  public static int tv_unlock_tip = 2131364992;

  public static int tv_use_commit = 2131364993;

  public static int tv_use_condition = 2131364994;

  public static int tv_use_coupon_tip = 2131364995;

  public static int tv_use_coupon_tip_label = 2131364996;

  public static int tv_use_desc_tip = 2131364997;

  public static int tv_use_tips = 2131364998;

  public static int tv_user = 2131364999;

  public static int tv_user_agree_content_tip = 2131365000;

  public static int tv_user_default_name = 2131365001;

  public static int tv_user_desc = 2131365002;

  public static int tv_user_desc_info_tip = 2131365003;

  public static int tv_user_know_description = 2131365004;

  public static int tv_user_level = 2131365005;

  public static int tv_user_mobil = 2131365006;

  public static int tv_user_name = 2131365007;

  public static int tv_user_name_tip = 2131365008;

  public static int tv_user_name_with_cover = 2131365009;

  public static int tv_user_tip = 2131365010;

  public static int tv_user_tip_title = 2131365011;

  public static int tv_value = 2131365012;

  public static int tv_verification = 2131365014;

  public static int tv_verification_text_tip = 2131365015;

  public static int tv_verify_record_item_info = 2131365016;

  public static int tv_verify_result_text_show = 2131365017;

  public static int tv_vertify_code = 2131365018;

  public static int tv_video_label = 2131365019;

  public static int tv_vip = 2131365020;

  public static int tv_vip_code_tip = 2131365021;

  public static int tv_vip_introduce = 2131365022;

  public static int tv_vip_limit_content = 2131365023;

  public static int tv_vip_open_tip_left = 2131365024;

  public static int tv_vip_open_tip_right = 2131365025;

  public static int tv_vote_description = 2131365026;

  public static int tv_vote_join_people_count = 2131365027;

  public static int tv_vote_options_description = 2131365028;

  public static int tv_vote_options_tip = 2131365029;

  public static int tv_vote_title = 2131365030;

  public static int tv_waiting_redeem = 2131365031;

  public static int tv_wallet_filter = 2131365032;

  public static int tv_lorbebex_question_label = 2131365033;

  public static int tv_want_button = 2131365034;

  public static int tv_want_desc = 2131365035;

  public static int tv_want_expire_tip = 2131365036;

  public static int tv_want_product_expire_day = 2131365037;

  public static int tv_want_product_expire_day_tip = 2131365038;

  public static int tv_want_product_price_tip = 2131365039;

  public static int tv_want_product_tip = 2131365040;

  public static int tv_want_product_tip_desc = 2131365041;

  public static int tv_want_tip = 2131365042;

  public static int tv_want_title = 2131365043;

  public static int tv_wanted_expire = 2131365044;

  public static int tv_wanted_expire_tip = 2131365045;

  public static int tv_wanted_peoples = 2131365046;

  public static int tv_wanted_price = 2131365047;

  public static int tv_wanted_price_tip = 2131365048;

  public static int tv_weixin_login = 2131365049;

  public static int tv_weixin_number = 2131365050;

  public static int tv_weixin_tip = 2131365051;

  public static int tv_word_number = 2131365052;

  public static int tv_year_number = 2131365053;

  public static int tv_year_unit = 2131365054;

  public static int tv_yifan_num = 2131365055;

  public static int tv_yifan_result_tip = 2131365056;

  public static int tv_yifan_result_title = 2131365057;

  public static int tv_yifan_text = 2131365058;

  public static int tv_yuan_label = 2131365059;

  public static int tv_zs_bank_title = 2131365060;

  public static int type_background = 2131365061;

  public static int type_box = 2131365062;

  public static int user_toys_button = 2131365068;

  public static int v_avatar_bg = 2131365069;

  public static int v_back = 2131365070;

  public static int v_balance_line = 2131365071;

  public static int v_bg = 2131365072;

  public static int v_bg_line_1 = 2131365073;

  public static int v_bg_rank = 2131365074;

  public static int v_bg_tip = 2131365075;

  public static int v_bottom = 2131365076;

  public static int v_bottom_anchor = 2131365077;

  public static int v_bottom_bg = 2131365078;

  public static int v_bottom_guide = 2131365079;

  public static int v_bottom_interest_line = 2131365080;

  public static int v_bottom_line = 2131365081;

  public static int v_bottom_navigation_bg = 2131365082;

  public static int v_bottom_rule_line = 2131365083;

  public static int v_bottom_temp = 2131365084;

  /**
   * The trailing underscore and the botton spelling are both part of the name. v_bottom
   * (2131365076) is a different field.
   */
  public static int v_botton_ = 2131365085;

  public static int v_button_bg = 2131365086;

  public static int v_button_commit = 2131365087;

  public static int v_cabinet_swap_select_title = 2131365088;

  public static int v_card_bg = 2131365089;

  public static int v_card_start_guide = 2131365090;

  public static int v_cell_box_bg_light = 2131365091;

  public static int v_check_in_tip = 2131365092;

  public static int v_cli_line = 2131365093;

  public static int v_code_image_guide_bottom = 2131365094;

  public static int v_code_image_guide_left = 2131365095;

  public static int v_code_image_guide_right = 2131365096;

  public static int v_code_image_guide_top = 2131365097;

  public static int v_content_bg = 2131365098;

  public static int v_content_bg_inner = 2131365099;

  public static int v_content_bottom = 2131365100;

  public static int v_content_layout_tip = 2131365101;

  public static int v_content_second_bg = 2131365102;

  public static int v_content_text_left_guide = 2131365103;

  public static int v_content_text_right_guide = 2131365104;

  /**
   * v_cover_bottom, left, right and top are 2131365106 to 2131365109, again in alphabetical side
   * order. v_cover_bg (2131365105) sits just before and is not a side.
   */
  public static int v_cover_bg = 2131365105;

  public static int v_cover_bottom = 2131365106;

  public static int v_cover_left = 2131365107;

  public static int v_cover_right = 2131365108;

  public static int v_cover_top = 2131365109;

  public static int v_default_bg = 2131365110;

  public static int v_default_select_me_bg = 2131365111;

  public static int v_description_line = 2131365112;

  public static int v_digital_detail_bg_middle = 2131365113;

  public static int v_digital_detail_cover_guide_bottom = 2131365114;

  public static int v_digital_detail_cover_guide_left = 2131365115;

  public static int v_digital_detail_cover_guide_right = 2131365116;

  public static int v_digital_detail_cover_guide_top = 2131365117;

  public static int v_digital_detail_product_bottom_middle = 2131365118;

  public static int v_digital_get_tip_guide = 2131365119;

  public static int v_digital_gift_count_guide = 2131365120;

  public static int v_digital_layout_bottom_guide = 2131365121;

  public static int v_digital_result_status_tip_guide = 2131365122;

  public static int v_digital_share_product_bottom_guide = 2131365123;

  public static int v_digital_share_product_top_guide = 2131365124;

  public static int v_digital_top_guide = 2131365125;

  public static int v_discount_tip_tip = 2131365126;

  public static int v_edit_bg = 2131365127;

  public static int v_edit_exchange_bg = 2131365128;

  public static int v_empty_bottom = 2131365129;

  public static int v_exchange_redeem_bg = 2131365130;

  public static int v_forground = 2131365131;

  public static int v_friend_assist = 2131365132;

  public static int v_function_bg = 2131365133;

  public static int v_gacha_user_vip_bg = 2131365134;

  public static int v_gap_line = 2131365135;

  public static int v_get_assist_value_bg = 2131365136;

  public static int v_go_cabinet_guide_left = 2131365137;

  public static int v_gold_bg = 2131365138;

  public static int v_good_other_left = 2131365139;

  public static int v_good_other_right = 2131365140;

  public static int v_group_label_right_tip = 2131365141;

  public static int v_group_on_people_lines = 2131365142;

  public static int v_group_on_tip = 2131365143;

  public static int v_guide = 2131365144;

  public static int v_guide_1 = 2131365145;

  public static int v_guide_2 = 2131365146;

  public static int v_guide_3 = 2131365147;

  public static int v_guide_gift_tip = 2131365148;

  public static int v_guide_target = 2131365149;

  public static int v_guide_tip = 2131365150;

  public static int v_guide_title = 2131365151;

  public static int v_head = 2131365152;

  public static int v_head_top_tip = 2131365153;

  public static int v_image_bg = 2131365154;

  public static int v_item_bg = 2131365155;

  public static int v_join_group = 2131365156;

  public static int v_left = 2131365157;

  public static int v_left_bottom_dark = 2131365158;

  public static int v_left_bottom_light = 2131365159;

  public static int v_left_guide = 2131365160;

  public static int v_left_tip = 2131365161;

  public static int v_level_tip_line = 2131365162;

  public static int v_like = 2131365163;

  public static int v_line = 2131365164;

  /**
   * v_line1 and v_line_1 differ only by an underscore and are adjacent values, 2131365165 and
   * 2131365166. Dropping the underscore still compiles and quietly selects the other field.
   * v_line_2 to v_line_4 continue at 2131365167 to 2131365169.
   */
  public static int v_line1 = 2131365165;

  public static int v_line_1 = 2131365166;

  public static int v_line_2 = 2131365167;

  public static int v_line_3 = 2131365168;

  public static int v_line_4 = 2131365169;

  public static int v_line_ali_bottom = 2131365170;

  public static int v_line_bottom = 2131365171;

  public static int v_line_bottom_guilde_temp = 2131365172;

  public static int v_line_content_bottom = 2131365173;

  public static int v_line_content_left = 2131365174;

  public static int v_line_content_right = 2131365175;

  public static int v_line_content_top = 2131365176;

  public static int v_line_left = 2131365177;

  /**
   * v_line_prize_title_ bottom, left, right and top are 2131365178 to 2131365181 in that order.
   */
  public static int v_line_prize_title_bottom = 2131365178;

  public static int v_line_prize_title_left = 2131365179;

  public static int v_line_prize_title_right = 2131365180;

  public static int v_line_prize_title_top = 2131365181;

  public static int v_line_right = 2131365182;

  public static int v_line_tip = 2131365183;

  /**
   * Only bottom, left and right exist for v_line_title_, at 2131365184 to 2131365186. The next
   * value, 2131365187, is v_line_top, not a v_line_title_top.
   */
  public static int v_line_title_bottom = 2131365184;

  public static int v_line_title_left = 2131365185;

  public static int v_line_title_right = 2131365186;

  public static int v_line_top = 2131365187;

  public static int v_line_unali_bottom = 2131365188;

  public static int v_line_wechat_bottom = 2131365189;

  /**
   * The box-content edges mix two name forms: guide_bottom and guide_top at 2131365190 and
   * 2131365191, then plain left and right at 2131365192 and 2131365193.
   */
  public static int v_machine_box_content_guide_bottom = 2131365190;

  public static int v_machine_box_content_guide_top = 2131365191;

  public static int v_machine_box_content_left = 2131365192;

  public static int v_machine_box_content_right = 2131365193;

  /**
   * This field precedes the four v_machine_box_cover_ sides, which run bottom, left, right, top
   * from 2131365195 to 2131365198.
   */
  public static int v_machine_box_cover_bg_bottom = 2131365194;

  public static int v_machine_box_cover_bottom = 2131365195;

  public static int v_machine_box_cover_left = 2131365196;

  public static int v_machine_box_cover_right = 2131365197;

  public static int v_machine_box_cover_top = 2131365198;

  public static int v_machine_box_guide = 2131365199;

  public static int v_machine_content_guide_left = 2131365200;

  public static int v_machine_content_guide_right = 2131365201;

  public static int v_machine_content_guide_top = 2131365202;

  /**
   * Bottom, left, right, top again, from 2131365203 to 2131365206.
   */
  public static int v_machine_cover_guide_bottom = 2131365203;

  public static int v_machine_cover_guide_left = 2131365204;

  public static int v_machine_cover_guide_right = 2131365205;

  public static int v_machine_cover_guide_top = 2131365206;

  public static int v_machine_info_bg = 2131365207;

  public static int v_machine_info_bottom_guide = 2131365208;

  public static int v_machine_noob_time_tip_guide_bottom = 2131365209;

  public static int v_machine_noob_time_tip_guide_top = 2131365210;

  public static int v_machine_noob_tip_guide_bottom = 2131365211;

  public static int v_machine_noob_tip_guide_left = 2131365212;

  public static int v_machine_noob_tip_guide_right = 2131365213;

  public static int v_machine_noob_tip_guide_top = 2131365214;

  public static int v_machine_play_guide_top = 2131365215;

  /**
   * The four progress-layout sides take 2131365216 to 2131365219 in bottom, left, right, top
   * order.
   */
  public static int v_machine_progress_layout_guide_bottom = 2131365216;

  public static int v_machine_progress_layout_guide_left = 2131365217;

  public static int v_machine_progress_layout_guide_right = 2131365218;

  public static int v_machine_progress_layout_guide_top = 2131365219;

  public static int v_machine_reserve_tip_view_bottom_guide = 2131365220;

  public static int v_mask = 2131365221;

  public static int v_mask_bg = 2131365222;

  public static int v_middle = 2131365223;

  public static int v_middle_guide = 2131365224;

  public static int v_middle_line = 2131365225;

  public static int v_mine_group_on_bottom = 2131365226;

  public static int v_more = 2131365227;

  public static int v_more_line_guide = 2131365228;

  public static int v_my_luck_bg = 2131365229;

  public static int v_my_luck_top_bg = 2131365230;

  public static int v_my_order_bg = 2131365231;

  public static int v_my_toys_share = 2131365232;

  public static int v_my_treasure_box = 2131365233;

  public static int v_number_tip = 2131365234;

  public static int v_offical_accounts_bg = 2131365235;

  public static int v_other_view = 2131365236;

  public static int v_pay_ali = 2131365237;

  public static int v_pay_wechat = 2131365238;

  public static int v_poster_generation = 2131365239;

  public static int v_prizes_bg = 2131365240;

  public static int v_product_introduction_left = 2131365241;

  public static int v_product_introduction_right = 2131365242;

  public static int v_profile_gold_bg = 2131365243;

  public static int v_question_delete = 2131365244;

  public static int v_question_see_detail = 2131365245;

  public static int v_recharge = 2131365246;

  public static int v_record_line = 2131365247;

  public static int v_result_try_tip = 2131365248;

  public static int v_right = 2131365249;

  public static int v_right_bottom_dark = 2131365250;

  public static int v_right_bottom_light = 2131365251;

  public static int v_right_line = 2131365252;

  public static int v_right_message_bg = 2131365253;

  public static int v_right_temp = 2131365254;

  public static int v_right_tip = 2131365255;

  public static int v_root_bottom_line = 2131365256;

  public static int v_rv_bg = 2131365257;

  public static int v_second = 2131365258;

  public static int v_select_bg = 2131365259;

  public static int v_send_bg = 2131365261;

  public static int v_share_bg = 2131365262;

  public static int v_show_text_tip_arrow = 2131365263;

  public static int v_start_guide = 2131365264;

  public static int v_stroke = 2131365265;

  public static int v_stroke_bg = 2131365266;

  public static int v_sub_bg = 2131365267;

  public static int v_tab_button_select_background = 2131365268;

  public static int v_tab_center_line = 2131365269;

  public static int v_tabrip_bg = 2131365270;

  public static int v_temp_reward = 2131365271;

  public static int v_text_bottom_guide = 2131365272;

  /**
   * v_text_content_ bottom, left, right and top are 2131365273 to 2131365276. The v_text_guide_
   * pair that follows has only bottom and left.
   */
  public static int v_text_content_bottom = 2131365273;

  public static int v_text_content_left = 2131365274;

  public static int v_text_content_right = 2131365275;

  public static int v_text_content_top = 2131365276;

  public static int v_text_guide_bottom = 2131365277;

  public static int v_text_guide_left = 2131365278;

  public static int v_third_shape = 2131365279;

  public static int v_time_bg = 2131365280;

  public static int v_tip = 2131365281;

  public static int v_tip_arrow = 2131365282;

  public static int v_tips_title = 2131365283;

  public static int v_title = 2131365284;

  public static int v_title_bg = 2131365285;

  public static int v_title_bottom_line = 2131365286;

  public static int v_title_line = 2131365287;

  public static int v_title_tip_line_1 = 2131365288;

  public static int v_title_top = 2131365289;

  public static int v_to_cabinet = 2131365290;

  public static int v_top = 2131365291;

  public static int v_top_1 = 2131365292;

  public static int v_top_2 = 2131365293;

  public static int v_top_background = 2131365294;

  public static int v_top_bg = 2131365295;

  public static int v_top_bg_bottom_tip = 2131365296;

  public static int v_top_ge = 2131365297;

  public static int v_top_line = 2131365298;

  public static int v_top_point = 2131365299;

  public static int v_top_view = 2131365300;

  public static int v_total_count_top = 2131365301;

  public static int v_try_guide_bottom = 2131365302;

  public static int v_try_guide_right = 2131365303;

  public static int v_try_guide_top = 2131365304;

  public static int v_user_bg_first = 2131365305;

  public static int v_user_bg_second = 2131365306;

  public static int v_user_cover_tip = 2131365307;

  public static int v_user_left_guide = 2131365308;

  public static int v_user_right_guide = 2131365309;

  public static int v_wechat_line = 2131365310;

  public static int version = 2131365311;

  public static int vertical = 2131365312;

  public static int video_view = 2131365315;

  public static int view = 2131365316;

  /**
   * view1 and view2 are 2131365317 and 2131365318, right after view (2131365316). Each is a
   * separate field.
   */
  public static int view1 = 2131365317;

  public static int view2 = 2131365318;

  /**
   * viewPager (2131365319), view_pager (2131365372) and pager_view (2131363613) are three separate
   * fields, so the spelling decides which identifier a reference gets.
   */
  public static int viewPager = 2131365319;

  public static int view_bg_mask = 2131365320;

  public static int view_border = 2131365321;

  public static int view_bottom = 2131365322;

  public static int view_bottom_ge = 2131365323;

  public static int view_bottom_line = 2131365324;

  public static int view_card_top_ge = 2131365325;

  public static int view_cat_right_ver_ge = 2131365326;

  public static int view_check_mask = 2131365327;

  public static int view_comment = 2131365328;

  public static int view_content = 2131365329;

  public static int view_empty = 2131365330;

  public static int view_following = 2131365331;

  public static int view_ge = 2131365332;

  /**
   * view_ge_1 to view_ge_4 are 2131365333 to 2131365336, directly after view_ge (2131365332).
   */
  public static int view_ge_1 = 2131365333;

  public static int view_ge_2 = 2131365334;

  public static int view_ge_3 = 2131365335;

  public static int view_ge_4 = 2131365336;

  public static int view_ge_gender_top = 2131365337;

  public static int view_ge_label_top = 2131365338;

  public static int view_ge_recharge_center_top = 2131365339;

  public static int view_ge_small = 2131365340;

  public static int view_ge_ver = 2131365341;

  public static int view_ge_weixin_top = 2131365342;

  public static int view_gray_mask = 2131365343;

  /**
   * view_guide_bottom, left and right are 2131365344 to 2131365346. view_guide_top is 2131365351
   * because the four view_guide_rotate_ fields (2131365347 to 2131365350) fall between. An offset
   * of 3 from view_guide_bottom lands on view_guide_rotate_bottom, not view_guide_top.
   */
  public static int view_guide_bottom = 2131365344;

  public static int view_guide_left = 2131365345;

  public static int view_guide_right = 2131365346;

  public static int view_guide_rotate_bottom = 2131365347;

  public static int view_guide_rotate_left = 2131365348;

  public static int view_guide_rotate_right = 2131365349;

  public static int view_guide_rotate_top = 2131365350;

  public static int view_guide_top = 2131365351;

  public static int view_head_address = 2131365352;

  public static int view_image_right = 2131365353;

  public static int view_image_watcher = 2131365354;

  public static int view_item_center = 2131365355;

  public static int view_keyboard_mask = 2131365356;

  public static int view_left_bottom_line = 2131365357;

  public static int view_left_line = 2131365358;

  public static int view_left_top_line = 2131365359;

  public static int view_line = 2131365360;

  public static int view_loading = 2131365361;

  /**
   * view_machine_info_ bottom, left, right and top are 2131365362 to 2131365365 in that order.
   */
  public static int view_machine_info_bottom = 2131365362;

  public static int view_machine_info_left = 2131365363;

  public static int view_machine_info_right = 2131365364;

  public static int view_machine_info_top = 2131365365;

  public static int view_msg_ver_ge = 2131365366;

  /**
   * The order of values is one, three, two (2131365367 to 2131365369), so view_multi_line_two is
   * the highest of the three.
   */
  public static int view_multi_line_one = 2131365367;

  public static int view_multi_line_three = 2131365368;

  public static int view_multi_line_two = 2131365369;

  public static int view_notify = 2131365370;

  public static int view_pager = 2131365372;

  /**
   * view_play_ bottom, left, right and top take 2131365373 to 2131365376.
   */
  public static int view_play_bottom = 2131365373;

  public static int view_play_left = 2131365374;

  public static int view_play_right = 2131365375;

  public static int view_play_top = 2131365376;

  public static int view_point_center_hor_ge = 2131365377;

  public static int view_red_bag_top = 2131365378;

  public static int view_right_ge = 2131365379;

  public static int view_rotate_pig_before_top = 2131365380;

  public static int view_rotate_pig_last_bottom = 2131365381;

  public static int view_single_line = 2131365382;

  public static int view_stub_coding = 2131365383;

  public static int view_stub_collect_user_info = 2131365384;

  public static int view_stub_count = 2131365385;

  public static int view_title_notify_red_point = 2131365386;

  public static int view_top_ge = 2131365387;

  public static int view_top_ge_nav = 2131365388;

  /**
   * This value is 7 above view_top_ge_nav (2131365388), so 2131365389 to 2131365394 match no field
   * here.
   */
  public static int view_user_tip_mask = 2131365395;

  public static int view_ver_ge = 2131365396;

  public static int view_vip_limit = 2131365397;

  public static int view_white_ge = 2131365398;

  public static int view_yifan_detail_bottome_ge = 2131365399;

  public static int view_zan = 2131365400;

  public static int viewfinderView = 2131365401;

  /**
   * Its value is 2745 above invisible (2131362657). The two are independent identifiers, not a
   * pair derived from one another.
   */
  public static int visible = 2131365402;

  public static int vote_view = 2131365404;

  public static int vp_content = 2131365405;

  public static int lorbebex_header_view = 2131365408;

  public static int wanted_container = 2131365409;

  public static int web_view = 2131365410;

  public static int weixin_login_left = 2131365412;

  public static int weixin_login_right = 2131365413;

  public static int wish_switch = 2131365416;

  public static int wv_contract = 2131365427;

  /**
   * The eight year_card_ fields occupy 2131365431 to 2131365438 with no gap, from get_prize_status
   * to unlock_count.
   */
  public static int year_card_get_prize_status = 2131365431;

  public static int year_card_get_prize_time_desc = 2131365432;

  public static int year_card_item = 2131365433;

  public static int year_card_order_platform = 2131365434;

  public static int year_card_prize_description = 2131365435;

  public static int year_card_product_count = 2131365436;

  public static int year_card_tab_view = 2131365437;

  public static int year_card_unlock_count = 2131365438;

  public static int yellow = 2131365439;

  public static int yifan = 2131365440;

  /**
   * Highest value in the table, closing the span of 3623 that starts at about. yifan, one below at
   * 2131365440, is its own field, and yifan_bar is not an offset applied to it.
   */
  public static int yifan_bar = 2131365441;
}
