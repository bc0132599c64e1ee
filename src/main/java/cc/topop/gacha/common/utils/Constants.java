/*
 * Gathers the app's shared constants: intent and bundle extra keys, preference keys, cache file
 * names, URLs, and integer or string codes grouped into nested static classes by feature. Most
 * members are compile-time constants. A few are mutable statics shared across the whole process:
 * the config file names, SOUND_SWITCH, GLOBAL_GSON and REQUEST_KEY.IS_FIRST_IDSMODEL_REQUEST_ID.
 * Two nested classes depend on the application object. Zs_BANK_INFO reads string resources each
 * time its methods are called. SPLASH_SETTING builds its paths once, when the class is first
 * initialized, so it must not be touched before the application instance exists.
 */
package cc.topop.gacha.common.utils;

import android.graphics.Color;

import cc.topop.gacha.GachaApplication;
import cc.topop.gacha.R;
import cc.topop.gacha.data.http.ApiService;

import com.google.gson.Gson;

import java.io.File;

/**
 * Holds only static members and is never instantiated here; each nested class works as a namespace
 * for one family of codes.
 */
public class Constants {

    public static final String MINI_ID_DEBUG = "YOUR_WECHAT_MINI_PROGRAM_ID";
    public static final String MINI_ID = "YOUR_WECHAT_MINI_PROGRAM_ID";

    public static final String HTTP_CACHE = "http_cache";
    public static final String LORBEBEX_TIP_PRODUCT_IDS = "lorbebex_tip_ids";
    public static final String LORBEBEX_TIP_PRODUCT_IDS_FOR_FANPAI = "lorbebex_tip_ids";

    public static final String APP_CACHE = "app_cache";
    public static final String APP_DIR = "app_dir";
    public static final String APP_PICTURES = "Pictures";
    public static final String DOWNLOAD_SPLASH = "download_splash";

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000, which fits in an int. Multiplying it by 25 or more days
     * overflows int (25 × 86.4M ≈ 2.16e9 > 2,147,483,647), so widen to long before scaling.
     */
    public static final int HOUR_24_MILLIS = 24 * 60 * 60 * 1000;
    public static final String EXTRA_DOWNLOAD_ACTION = "extra_download";
    public static final String EXTRA_DOWNLOAD_CONFIGS = "EXTRA_DOWNLOAD_CONFIGS";
    public static final String EGG_BONUS_ENTITY = "EGG_BONUS_ENTITY";
    /**
     * Unlike its neighbours, this and home_config are not final, so any code can reassign them at
     * runtime and later readers get the last value stored.
     */
    public static String app_config = "app_config.ssr";
    public static String home_config = "home_config.ssr";
    public static final String EX_SEE_MORE_TYPE = "EX_SEE_MORE_TYPE";
    public static final String CACHE_KEY_TIPS_CONFIGS = "tips_configs";
    /**
     * Boxed Integer: 667 is outside the small-value cache Java keeps for autoboxing, so comparing
     * two Integer objects with == tests identity rather than value; compare with intValue() or
     * equals().
     */
    public static final Integer Support_Screen_Height_Max = 667;

    /**
     * Not final, so the preference key itself can be replaced at runtime; every reader shares the
     * one static value.
     */
    public static String SOUND_SWITCH = "SOUND_SWITCH";

    // USER_TIP_LINK_URL
    public static final String USER_TIP_LINK_URL = "https://gapi.vendor.example/policy";

    // MACHINE_BUY_PRODUCT_STATE
    public static class MACHINE_BUY_PRODUCT_STATE {
        /**
         * Purchase-mode codes: 0 is a plain purchase, and 1 and 2 are the two successive presale
         * stages.
         */
        public static final int MACHINE_BUY = 0;
        public static final int MACHINE_PROORDER = 1;//预售
        public static final int MACHINE_PROORDER_PAY = 2; //尾款
    }

    //宝箱状态
    public static class EGG_CABINET_STATE {
        /**
         * These cabinet state codes are neither contiguous nor ordered by lifecycle, and they
         * include negative values (-1, -2, -5) alongside 0 to 10 with gaps. Match states by name;
         * do not use range checks or ordering.
         */
        public static final int GACHA_PREORDER = 3;//预签约
        public static final int GACHA_ORDER = 1;//已签约
        public static final int GACHA_CONSIGNMENT = 5;//寄售中
        public static final int GACHA_RESERVE = 2;//预约中
        public static final int GACHA_DESTROY = -1;//销毁
        public static final int GACHA_CLEAR = -2;
        public static final int GACHA_ON_HOLD = -5;
        public static final int GACHA_READY = 0;
        public static final int GACHA_WAIT_PAY = 4;//等待支付
        public static final int GACHA_SWAPPING = 7;//交换中
        public static final int GACHA_SWAPPED = 8;//已换货
        public static final int GACHA_DONATION = 10;//已捐赠
    }

    /**
     * Kind filter sent with illustration requests; only the two listed kinds are defined.
     */
    public static class ILLUSTRATION_REQUEST_KIND {
        public static final int KIND_GACHA = 1;//扭蛋
        public static final int KIND_MANGHE = 2;//盲盒
    }

    public static class ILLUSTRATION_REQUEST_STATE {
        /**
         * -1 is a filter meaning "no state restriction", while 0 to 2 select one specific
         * collection state.
         */
        public static final int ILLUSTRATION_ALL = -1;//全部
        public static final int ILLUSTRATION_NOT_COLL_ALL = 0;//收集中
        public static final int ILLUSTRATION_COLL_ALL = 1;//集齐
        public static final int ILLUSTRATION_OUT_DATE = 2;//暂无活动
    }

    // ORDER_REQUEST_STATE
    public static class ORDER_REQUEST_STATE {
        /**
         * These request-filter codes use different numbering from ORDER_STATE below. Express is 2
         * here but ORDER_EXPRESS is 1, and lack-wait is 3 here but 7 there, so the two sets must
         * not be interchanged.
         */
        public static final int ORDER_REQUEST_UNPAID = 0;
        public static final int ORDER_REQUEST_PAYMENT = 1;
        public static final int ORDER_REQUEST_EXPRESS = 2;
        public static final int ORDER_REQUEST_LACK_WAIT = 3;
        public static final int ORDER_REQUEST_PAY_ORDER = 4;


    }

    // PROFIT_TYPE
    public static class PROFIT_TYPE {
        /**
         * Profit record types: 1 and 2 are incoming commissions, and 3 to 5 are outgoing transfers
         * to the three destinations.
         */
        public static final int DEPOSIT_COMMISSION = 1; // 存币返佣
        public static final int ORDER_COMMISSION = 2; // 订单返佣
        public static final int WITHDRAW_WALLET = 3;// 转至余额
        public static final int WITHDRAW_WECHAT = 4;// 提现微信
        public static final int WITHDRAW_BANK = 5;// 提现银行卡

    }

    public static class CATCH_FISH_STATE {
        /**
         * The three states run in order from 0 to 2: in progress, ready to claim, claimed.
         */
        public static final int CATCH_FISH_STATE_PROGRESS = 0; //钓鱼中
        public static final int CATCH_FISH_STATE_CAN_GET = 1; //钓鱼已完成 待领取
        public static final int CATCH_FISH_STATE_GETED = 2; //已领取
    }

    public static class POINT_FISH_TYPE {
        /**
         * Only one fishing type is defined, and it starts at 1 rather than 0.
         */
        public static final int TYPE_DEFAULT = 1; //默认钓鱼功能
    }

    public static class YIFAN_LOTTERY_TYPE {
        /**
         * Here each value equals the number of draws bought (1, 5, 10), with 0 standing for "all".
         * YIFAN_BUY_TYPE below numbers the same choices 1 to 4 instead. For example, buying ten is
         * 10 here but 3 there.
         */
        public static final int TYPE_BUY_ONE = 1; //购买一发
        public static final int TYPE_BUY_FIVE = 5; //购买5发
        public static final int TYPE_BUY_TEN = 10; //购买10发
        public static final int TYPE_BUY_ALL = 0; //购买全部
    }

    public static class YIFAN_BUY_TYPE {
        /**
         * Sequential option indices for the same purchase choices as YIFAN_LOTTERY_TYPE; do not
         * mix the two sets.
         */
        public static final int ONCE = 1; //购买一个
        public static final int FIVE = 2; //购买五个
        public static final int TEN = 3; //购买10个
        public static final int ALL = 4; //购买全部
    }

    public static class YIFAN_CODE {
        /**
         * Prize grades A to K take codes 1 to 11 in letter order, so code = letter - 'A' + 1 (for
         * example, 'C' gives 3). The last prize uses 0.
         */
        public static final int REWARD_LAST = 0; //最后一个
        public static final int REWARD_A = 1; //A赏
        public static final int REWARD_B = 2; //B赏
        public static final int REWARD_C = 3; //C赏
        public static final int REWARD_D = 4; //D赏
        public static final int REWARD_E = 5; //E赏
        public static final int REWARD_F = 6; //F赏
        public static final int REWARD_G = 7; //G赏
        public static final int REWARD_H = 8; //H赏
        public static final int REWARD_I = 9; //I赏
        public static final int REWARD_J = 10; //J赏
        public static final int REWARD_K = 11; //K赏
    }

    // YIFAN_FIRST_LAST_TYPE
    public static class YIFAN_FIRST_LAST_TYPE {
        /**
         * Marks whether a prize is normal, first-prize or last-prize.
         */
        public static final int NORMAL = 0; //正常类型
        public static final int FIRST = 1; //头赏
        public static final int LAST = 2; //尾赏
    }

    public static class COMMENT_TARGET_TYPE {
        /**
         * Target type code 12 identifies a ring post as the comment target; it is the only type
         * defined here.
         */
        public static final int EGG_RING = 12; //蛋环帖子
    }

    public static class CUT_PRICE_STATE {
        public static final int STATE_CUTING_PRICE = 0; //砍价中
        public static final int STATE_ALREADY_BUY = 0; //已经参与砍价
    }

    // ORDER_STATE
    public static class ORDER_STATE {
        /**
         * Order lifecycle codes span -2 to 9. The negative values are the two cancellation states,
         * and 5 to 9 are return, lock and stock-shortage states added beyond the basic flow.
         */
        public static final int ORDER_UNPAID = 0;
        public static final int ORDER_EXPRESS = 1;
        public static final int ORDER_COMPLETE = 2;
        public static final int ORDER_APPLY_SWAP = 3;
        public static final int ORDER_PAYMENT = 4;
        public static final int ORDER_CANCEL = -1;
        public static final int ORDER_APPLY_RETURN = 5;
        public static final int ORDER_LOCK = 6;
        public static final int ORDER_LACK_WAIT = 7;
        public static final int ORDER_LACK_CONTINUE = 8;
        public static final int ORDER_APPLY_LACK = 9;
        public static final int ORDER_PAY_CANCEL = -2;
    }

    // PUT_FORWARD_TYPE
    public static class EGG_PUT_FORWARD_TYPE {
        /**
         * Withdrawal destination codes: 1 sends to the in-app balance, 2 to the external wallet.
         */
        public static final int BALANCE = 1;
        public static final int WEIXIN_WALLET = 2;
    }


    // SHARE_TYPE
    public static class MOB_SHARE_TYPE {
        /**
         * Sharing platform identifiers, passed as exact string values, so every character of each
         * literal is significant.
         */
        public static final String WEXIN_SESSION = "weixinSession";
        public static final String WEXIN_TIME_LINE = "weixinTimeline";
        public static final String QQ_FRIEND = "qqFriends ";
        public static final String QQ_ZONE = "qqZone ";
        public static final String WEIBO = "weibo";

    }


    // MOB_LOGIN_REQUEST_PLATFORM
    public static class MOB_LOGIN_REQUEST_PLATFORM {
        /**
         * Login platform identifier, sent as a string value.
         */
        public static final String WEIXIN = "wechat";
    }


    // REQUEST_KEY
    public static class REQUEST_KEY {
        /**
         * Keys that tag requests or cached results. Note that CONFIGS maps to "GACHA_CONFIGS", not
         * to its own field name.
         */
        public static final String ADD_ADDRESS = "ADD_ADDRESS";
        public static final String EGG_CABINECT = "EGG_CABINECT";
        public static final String EGG_RING = "EGG_RING";
        public static final String COMMENT = "COMMENT";
        public static final String EGG_RING_RELATE = "EGG_RING_RELATE";
        public static final String SEARCH_HISTORY = "SEARCH_HISTORY";
        public static final String YIFAN_BANNER = "YIFAN_BANNER";
        public static final String YIFAN_DATA = "YIFAN_DATA";
        public static final String YIFAN_BLOCK = "YIFAN_BLOCK";
        public static final String RECOMMEND_CLASSIFY_DESC = "RECOMMEND_CLASSIFY_DESC";
        public static final String RECOMMEND_MACHINE = "RECOMMEND_MACHINE";
        public static final String CONFIGS = "GACHA_CONFIGS";
        public static final String RECHARGE_CONFIG = "RECHARGE_CONFIG";
        public static final String RECOMMEND = "RECOMMEND";

        /**
         * Mutable, process-wide boxed flag that starts as true. Because it is a Boolean rather
         * than a boolean, reassigning it to null would make auto-unboxing throw a
         * NullPointerException.
         */
        public static Boolean IS_FIRST_IDSMODEL_REQUEST_ID = true;

    }

    // REQUEST_CODE
    public static class REQUEST_CODE {
        /**
         * An activity-result request code; it must not collide with any other request code handled
         * by the same activity or fragment.
         */
        public static final int REQUEST_CODE_TAKE_PICTURE = 123;
    }

    public static class MESSAGE_TYPE {

        /**
         * Message category codes are sparse: 0, 1, 2, 6 and 10 are defined, and the values between
         * them are not.
         */
        public static final int NOTIFY_TYPE = 0; // 新通知
        public static final int ZAN_TYPE = 1; // 新点赞

        public static final int COMMENT_TYPE = 2; // 新评论/新回复
        public static final int FOLLOW_TYPE = 6; // 新粉丝/新关注
        public static final int TASK_AWARDS = 10; // 任务奖励
    }

    //EGG_CABINET_SOURCE_TYPE
    public static class EGG_CABINET_SOURCE_TYPE {
        /**
         * Source codes are distinct powers of two (1, 2, 4, 16), so a bitwise OR of several keeps
         * each one recoverable. For example, 1 | 16 = 17, and 17 & 16 != 0 identifies the
         * blind-box page.
         */
        public static final int PAGE_NIUDAN = 1; //扭蛋
        public static final int PAGE_DIRECT_BUY = 2; //直接购买
        public static final int PAGE_YIFAN = 4; //一番赏
        public static final int PAGE_MANG_HE = 16; //盲盒
    }

    public static class COMMENT_TYPE {

        /**
         * Repeats the first three MESSAGE_TYPE values (0, 1, 2) under a separate class name.
         */
        public static final int NOTIFY_TYPE = 0; // 新通知
        public static final int ZAN_TYPE = 1; // 新点赞

        public static final int COMMENT_TYPE = 2; // 新评论/新回复
    }

    public static class THIRED_LOGIN_AUTO_STATE {
        /**
         * Three distinct outcome codes for third-party authorization: complete, error and cancel.
         */
        public static final int AUTH_COMPLETE_WHAT = 1;
        public static final int AUTH_ERROR_WHAT = 2;
        public static final int AUTH_CANCEL_WHAT = 3;

    }


    public static class EGG_RESULT_FROM_TYPE {
        /**
         * The numbering here differs from EGG_CABINET_SOURCE_TYPE: the blind box is 4 here but 16
         * there, and the yifan source is 2 here but 4 there.
         */
        public static final int TYPE_EGG = 1; // 扭蛋
        public static final int TYPE_YIFAN = 2; // 一番赏
        public static final int TYPE_DIRECT_BUY = 3; // 直接购买
        public static final int TYPE_FROM_MANGHE = 4; // 盲盒
        public static final int TYPE_FROM_NOOB = 5; // 新手
    }

    public static class Zs_BANK_INFO {
        public static final String APPID = "YOUR_CMB_APP_ID";//招商appid
        /**
         * Fixed machine ids paired with the debug setup, one for twisting and one for direct
         * purchase.
         */
        public static final int TEST_TWIST_EGG_MACHINE_ID = 392;//扭蛋id debug
        public static final int TEST_DIRECT_BUY_MACHINE_ID = 393;

        /**
         * Returns null while the application object is unset, so callers must null-check.
         * Otherwise it chooses a string resource according to whether ApiService reports a test
         * environment, and reads it from the application's resources on every call.
         */
        public static String getJumpUrlBankScheme() {
            if (GachaApplication.Companion.getApplication() != null)
                return ApiService.Companion.getEnvironment().isTestEnvironment() ? GachaApplication.Companion.getApplication().getResources().getString(R.string.cmbmobilebank_schema) : GachaApplication.Companion.getApplication().getResources().getString(R.string.cmbmobilebank_schema);
            return null;
        }
        /**
         * Reads h5url_offline in a test environment and h5url_online otherwise. Like the method
         * above, it returns null when the application object is not yet available.
         */
        public static String getJumpUrlH5BankScheme() {
            if (GachaApplication.Companion.getApplication() != null)
                return ApiService.Companion.getEnvironment().isTestEnvironment() ? GachaApplication.Companion.getApplication().getResources().getString(R.string.h5url_offline) : GachaApplication.Companion.getApplication().getResources().getString(R.string.h5url_online);
            return null;
        }
    }

    public static class SPLASH_SETTING {
        /**
         * Both paths are computed in the static initializer the first time SPLASH_SETTING is used.
         * If the application object is null then, the NullPointerException fails class
         * initialization, and every later use of the class fails with NoClassDefFoundError.
         */
        public static final String SPLASH_PATH = GachaApplication.Companion.getApplication().getFilesDir().getAbsolutePath() + "/gacha/config";
        public static final String SPLASH_IMAGE_PATH = GachaApplication.Companion.getApplication().getFilesDir().getAbsolutePath() + "/gacha/image";

        /**
         * Builds only a File path, <filesDir>/gacha/image/gachaSplashImgDir, and does not create
         * the directory.
         */
        public static File getImgSaveDir() {
            return new File(SPLASH_IMAGE_PATH, "gachaSplashImgDir");
        }

        /**
         * Delegates to SerializableUtils with SPLASH_PATH as the folder. Any exception is printed
         * and swallowed, so the result is null on failure and callers must check for it.
         */
        public static File getSerialFile(String file_name) {
            File serialFile = null;
            try {
                serialFile = SerializableUtils.getSerializableFile(SPLASH_PATH, file_name);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return serialFile;
        }

    }
    //预售图链接
    public static final String SUPPLY_COVER = "https://cdn-img3.vendor.example/458340dc8c08b9bc94d4abbb2310bf7d?imageView2/2/w/750/interlace/1/q/95";

    public static final String GUIDE_JUMP = "GUIDE_JUMP";

    public static final String PERMISSION_PHONE_STATE_NEED = "PHONE_STATE_NEED";
    public static final String HOLDER_DATA_KEY_REDEEM_RESULT = "redeem_result";
    public static final String START_EMPTY_ZS_BANK_RESULT = "START_EMPTY_ZS_BANK_RESULT";
    public static final String JUMP_EMPTY_ZS_BANK_RESULT = "JUMP_EMPTY_ZS_BANK_RESULT";

    public static final String LOGIN_KEY_NUMBER = "number";
    public static final String LOGIN_BIND_WEICHAT_STATE = "LOGIN_BIND_WEICHAT_STATE";
    public static final String BIND_PHONE_NUM_TICKET = "BIND_PHONE_NUM_TICKET";
    public static final String BIND_PHONE_SHOW_JUMP_BUTTON = "BIND_PHONE_SHOW_JUMP_BUTTON";
    public static final String PHONE_LOGIN_TO_MAIN_BIND_WEICHAT = "PHONE_LOGIN_TO_MAIN_BIND_WEICHAT";
    public static final String BIND_PHONE_NUM_FROM_GUIDE = "BIND_PHONE_NUM_FROM_GUIDE";

    public static final String SEARCH_ACTIVITY_JUMP = "SEARCH_ACTIVITY_JUMP";
    public static final String SEARCH_SET_RESULT_BACK = "SEARCH_SET_RESULT_BACK";

    //扭蛋抽卡
    public static final String RAFFLE_ID = "id";
    public static final String RAFFLE_AUTO_JUMP = "is_auto_jump";
    //assit_id  goods_id
    public static final String RAFFLE_ASSIT_ID = "id";
    public static final String SP_RAFFLE_WIN_ID = "raffle_ids";


    public static final String WAN_QU_SHANG_ID = "wan_qu_shang_id";
    /**
     * Key and value used together as a redirect parameter: "redirect" set to "latest".
     */
    public static final String YIFAN_Key_REDIRECT = "redirect";
    public static final String YIFAN_VALUE_REDIRECT = "latest";

    //bundle
    public static final String SERVER_URL = "SERVER_URL";
    public static final String SERVER_HEAD_HOST = "SERVER_HEAD_HOST";

    public static final String JUMP_POST_DETAIL_ID = "JUMP_POST_DETAIL_ID";
    public static final String JUMP_POST_DETAIL_IS_SHOW_KEYBOARD = "SHOW_KEY_BOARD";
    public static final String JUMP_YIFAN_ID = "JUMP_YIFAN_ID";
    public static final String JUMP_YIFAN_REDIRECT = "JUMP_YIFAN_REDIREDT";
    public static final String JUMP_MACHINE_ID = "JUMP_MACHINE_ID";
    public static final String JUMP_MACHINE_DESCBEAN = "JUMP_MACHINE_DESCBEAN";
    public static final String JUMP_MACHINE_SKU_DETAIL_ID = "JUMP_MACHINE_SKU_DETAIL_ID";

    public static final String JUMP_SORT_DETAIL_ID = "JUMP_SORT_DETAIL_ID";
    public static final String JUMP_SORT_DETAIL_BEAN = "JUMP_SORT_DETAIL_BEAN";
    public static final String JUMP_SORT_DETAIL_TITLE = "JUMP_SORT_DETAIL_TITLE";
    public static final String JUMP_MSG_CONTAINER = "JUMP_MSG_CONTAINER";
    public static final String JUMP_KEY_COMMITORDER = "JUMP_KEY_COMMITORDER";
    public static final String MINI_DEFAULT_WEB_PAGE_URL = "https://www.vendor.example";

    public static final String ROUTER_TOPIC_POST_CONTENT = "ROUTER_TOPIC_POST_CONTENT";



    public static final String SORTACTIVITY_INTENT_KEY_DATA = "datas";

    public static final String ROUTER_USER_CABINET_ID = "ROUTER_USER_CABINET_ID";
    public static final String PUBLISH_MACHINE_ID = "PUBLISH_MACHINE_ID";

    /**
     * One shared Gson instance for the whole app. Gson instances are thread-safe, so concurrent
     * use is fine. The field is not final, though, and reassigning it changes the serializer for
     * every caller.
     */
    public static Gson GLOBAL_GSON = new Gson();

    public static final String ORDER_INFO = "ORDER_INFO";
    public static final String CUST_SERVICE_FROM_ORDER = "CUST_SERVICE_FROM_ORDER";
    public static final String SELECT_ADDRESS = "SELECT_ADDRESS";
    public static final String ADD_UPDATE_ADDRESS_IMGURL = "ADD_UPDATE_ADDRESS_IMGURL";
    public static final String ORDER_POS = "ORDER_POS";
    public static final String DEFAULT_ADDRESS = "DEFAULT_ADDRESS";
    public static final String PUT_FORWARD_BALANCE = "PUT_FORWARD_BALANCE";
    public static final String PUT_FORWAWRD_TYPE = "PUT_FORWAWRD_TYPE";
    public static final String POINT = "POINT";
    public static final String BALANCE = "BALANCE";
    public static final String DISCOUNT_BEAN = "DISCOUNT_BEAN";
    public static final String PRODUCT_DETAIL = "PRODUCT_DETAIL";
    public static final String AUTH_NEED_KEY = "needAuth";
    public static final String EX_COUPON_DETAIL = "EX_COUPON_DETAIL";
    public static final String EX_PRODUCT_DETAIL = "EX_PRODUCT_DETAIL";
    public static final String EGG_ID = "EGG_ID";
    public static final String EGG_MACH_BUY_SHOW_ID = "EGG_MACH_BUY_SHOW_ID";
    public static final String PLAY_EGG_RESPONSE_BEAN = "PLAY_EGG_RESPONSE_BEAN";

    public static final String EGG_CABINET_BEAN = "EGG_CABINET_BEAN";

    //tabhome
    public static final int RECOMMEND = 0;
    /**
     * Home tab positions run from 0 to 4 in display order, starting with RECOMMEND at 0; changing
     * the tab order means renumbering these.
     */
    public static final int SEND_SALE = 1;
    public static final int EGG_POST = 2;
    public static final int EGG_CABINET = 3;
    public static final int MINE = 4;

    // banner首页分类接口提示用户优惠文案来源
    public static final String SP_DIALOG_NOOB_CONFIG = "dialog_noob_config";
    public static final String SP_ORDER_SHOW_TIP_KEY = "show";
    public static final String SP_ORDER_SHOW_TIP_TIME_KEY = "time";

    /**
     * Declared as long (500L), so it can be passed where a long delay is expected without a cast.
     */
    public static final long DELAY_DEFAULT = 500L;


    public static final String MINI_WECHAT_GROUP = "pages/index/wxgroup/wxgroup";
    // 盲盒玩法规则
    public static final String MACHINE_GROUP_PLAY_METHOD = "https://gapi.vendor.example/v1/activity/378?app=1";
    //预售合约
    public static final String APP_GACHA_PREORDER_CONTRACT_URL = "https://gapi.vendor.example/v1/notice/261";


    public static final String CHAI_CHAI_LE = "gacha://miniapp/pages/activity/yeartoplist/yeartoplist";//盲盒看板

    // SUPPLY
    public static final String SUPPLY = "gacha://miniapp/pages/index/supply/supply";

    // MINI_SUPER_DISCOUNT
    public static final String MINI_SUPER_DISCOUNT_PATH = "pages/index/superDiscount/superDiscount";

    /**
     * Displayed text rather than a key, so changing it changes what users see.
     */
    public static final String POSTAGE_RULE = "包邮规则";

    //wan_qu_shang
    public static final String WAN_QU_SHANG_NEW_BIE_COVER = "http://img3.vendor.example/3c5e847f61811fa0647bd1b3e7b818c6";


    public static final String TYPE_COMMIT_ORDE = "TYPE_COMMIT_ORDE";
    public static final String TYPE_FRAGMENT_CABINET = "TYPE_FRAGMENT_CABINET";
    public static final String TYPE_GO_BUY = "TYPE_GO_BUY";
    public static final String TYPE_DONT_WANT_BUY = "TYPE_DONT_WANT_BUY";
    public static final String TYPE_PLACE_ORDER = "TYPE_PLACE_ORDER";

    public static final String MINE_ADDRESS_ID = "MINE_ADDRESS_ID";
    public static final String MINE_ADDRESS_IS_FROM_COMMIT_ORDER = "MINE_ADDRESS_IS_FROM_COMMIT_ORDER";
    public static final String MINE_ADDRESS_IS_FROM_CHECK_BUTTON = "MINE_ADDRESS_IS_FROM_COMMIT_CHECK_BUTTON";

    /**
     * Boxed Integer like the other Integer constants; unbox before numeric comparison.
     */
    public static final Integer CATEGORY_MEMBER_DAY = 5;
    /**
     * 8900 is outside the autobox cache, so compare by value rather than with ==.
     */
    public static final Integer DEFAULT_FREE_POSTAGE_PRICE = 8900;

    /**
     * int, while DELAY_DEFAULT is long; keep the types in mind when passing either to a delay API.
     */
    public static final int REFRESH_DELAY = 300;

    public static final String bei_an_hao = "津ICP备20003661号-2A";

    /**
     * Color.argb packs alpha 100 (0x64, about 39% opacity since 100/255 ≈ 0.39) with the RGB bytes
     * into the single int 0x64FBD57F.
     */
    public static final int refreshColor = Color.argb(100, 0xfb, 0xd5, 0x7f);

    /**
     * Boxed reference width of 750 for layout design measurements.
     */
    public static final Integer UI_DESIGN_SCREEN_WIDTH = 750;

    /**
     * Preference keys for the privacy agreement flag and its newer versioned flag.
     */
    public static final String SP_AGREE_PRIVACY = "agree_privacy";
    public static final String SP_AGREE_PRIVACY_VERSION_NEW = "SP_AGREE_PRIVACY_VERSION_NEW";

    /**
     * Preference keys that store the IM login account and token.
     */
    public static final String SP_IM_LOGIN_INFO_ACCOUNT = "SP_IM_LOGIN_INFO_ACCOUNT";
    public static final String SP_IM_LOGIN_INFO_TOKEN = "SP_IM_LOGIN_INFO_TOKEN";
    //IM的页面数量
    public static final Integer IM_MSG_LIST_PAGE_SIZE = 100;

    /**
     * Preference keys for push and recommendation settings, popup activity info, a click timestamp
     * and member-center sync state.
     */
    public static final String SP_PUSH_SETTING_KEY = "SP_PUSH_SETTING_KEY";
    public static final String SP_RECOMMEND_SETTING_KEY = "SP_RECOMMEND_SETTING_KEY";
    public static final String SP_DIALOG_PRIVACY = "privacy_show";
    public static final String SP_AD_ACTIVITY_INFO = "AD_ACTIVITY_POPUPS_INFO";
    public static final String SP_YEAR_CARD_GAME_PAGE_CLICK_TIME = "year_card_game_page_click_time";
    public static final String SP_SYC_MEMBER_CENTER_V4 = "SP_SYC_MEMBER_CENTER_V4";


    /**
     * Tag string that identifies the test channel.
     */
    public static final String CHANNEL_TEST_TAG = "gacha_test_channel";
    /**
     * Separate "dialog shown" preference keys for ordinary orders and yifan orders.
     */
    public static final String SP_DIALOG_ORDER_SHOW_TIP_KEY = "dialog_show";
    public static final String SP_DIALOG_ORDER_SHOW_TIP_KEY_YIFAN = "dialog_show_yifan";
    public static final String SP_DIALOG_YIFAN_ORDER_SHOW_TIP_KEY = "yifan_dialog_show";

    /**
     * Page-check preference keys, one for each of four pages.
     */
    public static final String HuaWei_Check_Gacha_Page = "huawei_gacha_pange";
    public static final String HuaWei_Check_Main_Page = "huawei_main_pange";
    public static final String HuaWei_Check_MangHe_Page = "huawei_manghe_pange";
    public static final String HuaWei_Check_WanQu_Page = "huawei_wanqu_pange";
    /**
     * Each first-launch key records whether its one-time guide has already been shown, so that
     * guide is displayed only once.
     */
    public static final String SPFIRST_LAUNCH_SHOW_ORDER_GUIDE = "first_launch_show_order_guide";
    public static final String SPFIRST_LAUNCH_SHOW_YIFAN_GUIDE = "first_launch_show_yifan_guide";
    public static final String SPFIRST_LAUNCH_SHOW_MACHINE_BOX_SHARK_GUIDE = "first_launch_show_mang_he_box_shark";
    public static final String SPFIRST_LAUNCH_SHOW_EGG_RESULT_GUIDE = "first_launch_show_egg_result_guide";
    public static final String SPFIRST_LAUNCH_SHOW_CONSIGNMENT_GUIDE = "first_launch_show_consignment_guide";
    public static final String SPFIRST_SHOW_ORDER_PAY_PUT_ADDRESS = "SPFIRST_SHOW_ORDER_PAY_PUT_ADDRESS";

    /**
     * Preference key for deleted message sessions.
     */
    public static final String SP_DELETE_MSG_SESSION = "SP_DELETE_MSG_SESSION";

    /**
     * Stores the accepted privacy and user-policy versions plus the time of the last disagreement,
     * so the prompt can reappear when the versions change.
     */
    public static final String SP_DIALOG_PRIVACY_VERSION = "privacy_version";
    public static final String SP_DIALOG_USER_POLICY_VERSION = "policy_user_version";
    public static final String SP_DIALOG_PRIVACY_DISAGREE_TIME = "privacy_show_time";

    /**
     * Together these track when, and how many times, the notification prompt has been closed.
     */
    public static final String SP_NOTIFICATION_CLOSE_CLICK_TIME = "close_notification_time";
    public static final String SP_NOTIFICATION_CLOSE_CLICK_COUNT = "close_notification_count";

}
