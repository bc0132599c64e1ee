/*
 * Collects the event-name strings the app reports for analytics, grouped into nested singleton
 * objects by screen or feature, so callers write TrackData.Tab.homeTab without creating a
 * TrackData. The outer class holds no state, and each nested object is a Kotlin object that is
 * initialized on first access. All its properties are read-only strings except
 * Calendar.detailBannerClick. Most values start with track_ followed by a page segment, but some
 * groups use prefixes such as v1_, v3_, order_ or new_product_calendar_, so an object's name does
 * not fix the prefix of its strings. Nothing here sends events; the values are plain data.
 */
package cc.topop.gacha.bean.local

// 统计数据类
class TrackData {

    // 底部tab
    object Tab {
        /**
         * Each value is track_tab_ plus the property name, so myTab gives track_tab_myTab, with
         * one key per bottom tab listed here.
         */
        val homeTab = "track_tab_homeTab"
        val ichibanTab = "track_tab_ichibanTab"
        val circleTab = "track_tab_circleTab"
        val ixriNoTab = "track_tab_ixriNoTab"
        val myTab = "track_tab_myTab"
    }

    // 扭蛋圈页面
    object Circle {
        /**
         * The older entries use the track_circle_ prefix, while the v3_ entries below are
         * lowercase snake_case, so one naming style cannot be derived from the other by rule.
         */
        val circleColumn = "track_circle_circleColumn"
        val clickTheRelatedProductsOfTheCircle = "track_circle_clickTheRelatedProductsOfTheCircle"
        val niceCircle = "track_circle_niceCircle"
        val clickToReleaseTheDonut = "track_circle_clickToReleaseTheDonut"
        val successfullyReleasedTheDonut = "track_circle_successfullyReleasedTheDonut"
        val goToTheDoughnutDetailsPage = "track_circle_goToTheDoughnutDetailsPage"
        val circleSharing = "track_circle_circleSharing"
        val circlePostHome = "track_homePage_post_search"
        /**
         * The six v3_circle_page_index_ keys differ only in their last segment, one per index
         * section from follow through other.
         */
        val v3CirclePageIndexFollow = "v3_circle_page_index_follow"
        val v3CirclePageIndexDiscover = "v3_circle_page_index_discover"
        val v3CirclePageIndexPost = "v3_circle_page_index_post"
        val v3CirclePageIndexXiOu = "v3_circle_page_index_xiou"
        val v3CirclePageIndexStore = "v3_circle_page_index_store"
        val v3CirclePageIndexOther = "v3_circle_page_index_other"
        val v3CircleRelateClick = "v3_circle_relate_click"
        val v3CircleRelateBuy = "v3_circle_relate_buy"
    }

    // 我的页面
    object Mine {
        /**
         * Mine keys carry the myPage segment rather than the object's name, so achievement becomes
         * track_myPage_achievement.
         */
        val achievement = "track_myPage_achievement"
        val todaysMission = "track_myPage_todaysMission"
        val eggerIncome = "track_myPage_eggerIncome"
        val groceryStore = "track_myPage_groceryStore"
        val giftBagExchange = "track_myPage_giftBagExchange"
        val superBargain = "track_myPage_superBargain"
        val clickThe0YuanLottery = "track_myPage_clickThe0YuanLottery"
        val clickCollectList = "track_myPage_clickCollectList"
    }

    // 蛋柜页面
    object Cabinet {

        /**
         * Cabinet keys use the ixriNo segment, the same one that appears in Tab.ixriNoTab.
         */
        val eggScreening = "track_ixriNo_eggScreening"
        val orderOfEggCabinets = "track_ixriNo_orderOfEggCabinets"
        val clickOnRelevantRecommendedProducts = "track_ixriNo_clickOnRelevantRecommendedProducts"
    }

    // 新品日历
    object Calendar {
        /**
         * Unlike most groups, these two have no track_ prefix, and both begin with
         * new_product_calendar_.
         */
        val bannerClick = "new_product_calendar_banner_click"
        /**
         * Declared with var, so it is the only reassignable entry, and any assignment changes the
         * value for every reader of this singleton.
         */
        var detailBannerClick = "new_product_calendar_detail_banner_click"
    }

    // 扭蛋机详情页
    object Gacha {
        /**
         * The gachaDetailsPage segment here also appears in Ichiban.trackGachaDetailPagePage, so
         * that key lives in the Ichiban object but shares this page's prefix.
         */
        val navigationBarIxriNo = "track_gachaDetailsPage_navigationBarIxriNo"
        val navigationBarBuyerShow = "track_gachaDetailsPage_navigationBarBuyerShow"
        val navigationBarEuropeanEmpireList = "track_gachaDetailsPage_navigationBarEuropeanEmpireList"
        val buyEggMachine = "track_gachaDetailsPage_buyEggMachine"
        val haveATry = "track_gachaDetailsPage_haveATry"
        val clickDetails = "track_gachaDetailsPage_clickDetails"
        val clickRecommend = "track_gachaDetailsPage_clickRecommend"
        val clickEggMachinePaper = "track_gachaDetailsPage_clickEggMachinePaper"
    }

    // 一番赏页面
    object Ichiban {
        /**
         * Ichiban.categoryNavigation and Home.categoryNavigation share a property name but hold
         * different strings (track_ichiban_ versus track_homePage_), so the enclosing object
         * decides which event is meant.
         */
        val categoryNavigation = "track_ichiban_categoryNavigation"
        val filterProducts = "track_ichiban_filterProducts"
        val goodsSorting = "track_ichiban_goodsSorting"
        val buyTheGachaWithIchiban = "track_ichiban_buyTheGachaWithIchiban"
        val shareTheEuropeanSpirit = "track_ichiban_shareTheEuropeanSpirit"
        val homeButtons = "track_ichiban_homeButtons" //一番赏首页按钮
        val homeLabel = "track_ichiban_homeLabel"
        val homeNewItem = "track_ichiban_homeNewItem"
        val homeHotItem = "track_ichiban_homeHotItem"
        val homeAllItem = "track_ichiban_homeAllItem"
        val detailRelate = "track_ichiban_detailRelate"
        val trackIchibanPage = "track_ichiban_page"// 一番赏页面统计
        val trackGachaDetailPagePage = "track_gachaDetailsPage_page" // 一番赏详情页，统计扭蛋机支付事项
        val trackDirectPurchaseDetailsPagePage = "track_directPurchaseDetailsPage_page" // 直接一番赏支付事项
        val trackIChiBanListLike = "track_ichiban_listLike" // 一番赏列表页喜欢埋点
        val trackIChiBanDetailLike = "track_ichiban_detailLike" // 一番赏详情页喜欢埋点
        val trackFavoriteListYifanBuyButtonClick = "track_favorite_listYifanBuyButtonClick" // 考古图鉴在一番赏tab下获得一番赏的列表购买按钮的点击量
        val trackFavoriteListYiFanRelateButtonClick = "track_favorite_listYifanRelateButtonClick" // 考古图鉴在一番赏tab下获得一番赏的列表相关商品按钮的点击量
        val trackFavoriteYiFanRelateItemClick = "track_favorite_yifanRelateItemClick" // 考古图鉴在一番赏tab下获得一番赏的弹窗中相关商品item的点击量
    }

    // 集采
    object Group {
        /**
         * Apart from the last two entries, each Group property is named exactly as its string
         * value.
         */
        val v1_shop_group_page="v1_shop_group_page"//（集采专题页）uv
        val v1_shop_group_start_button="v1_shop_group_start_button"//（开团按钮）点击量
        val v1_shop_group_join_button="v1_shop_group_join_button"//（参团/再次开团按钮）点击量
        val v1_shop_group_share_button="v1_shop_group_share_button"//（分享按钮）点击量
        val v1_shop_group_share_page="v1_shop_group_share_page"//（分享页）uv
        val v1_shop_group_share_page_invite="v1_shop_group_share_page_invite"//（分享页-再次开团）点击量
        val v1_shop_group_share_page_join="v1_shop_group_share_page_join"//（分享页-参团/我也要开团）点击量
        val v1_mine_group_button="v1_mine_group_button"//（我的-我的拼团）点击量
        val v1_shop_group_page_invite="v1_shop_group_page_invite"//（拼团结束-再次开团）
        val v1_shop_group_page_buy="v1_shop_group_page_buy"//（去支付按钮）点击量
        val v1_shop_group_share_wechat_button = "v1_shop_group_share_button"//（分享-微信按钮）
        val v1_shop_group_share_moment_button = "v1_shop_group_share_button"//（分享-朋友圈按钮）
    }

    //八番赏
    object Manghe {
        /**
         * This is the only entry in Manghe, and its value has no page segment after track_.
         */
        val buyTheMangHe = "track_buy_manghe" // 购买八番赏按钮
    }

    // 推送通知
    object Notification {
        val clickNotification = "track_click_notification"
    }

    // 列表页面
    object List {
        /**
         * This key reads track_list_listOfTopics, which is distinct from Home.listOfTopics, which
         * reads track_homePage_listOfTopics.
         */
        val recommendedList = "track_list_recommendedList"
        val listOfTopics = "track_list_listOfTopics"
    }

    // 商品详情页
    object Shop {
        /**
         * Shares the directPurchaseDetailsPage segment with
         * Ichiban.trackDirectPurchaseDetailsPagePage, so that page name is spread across two
         * objects.
         */
        val buyTheGacha = "track_directPurchaseDetailsPage_buyTheGacha"
    }

    // 发现页面
    object Home {
        /**
         * In Home, the keys in the function-area block end with an underscore, so appending a
         * suffix such as 2 gives track_homePage_topSellingProducts_2.
         */
        val categoryNavigation = "track_homePage_categoryNavigation"
        val news = "track_homePage_news"
        val search = "track_homePage_search"
        val classification = "track_homePage_classification"
        val banner = "track_homePage_banner"
        val homeFunctionArea = "track_homePage_homeFunctionArea"

        //功能区广告位
        val functionalAreaAdvertisingSpace = "track_homePage_functionalAreaAdvertisingSpace"

        // 功能区间
        //新品上市
        val newProductsOnTheMarket = "track_homePage_newProductsOnTheMarket_"

        //新品上架
        val newProductsOnTheShelves = "track_homePage_newProductsOnTheShelves_"

        //卖的好
        val topSellingProducts = "track_homePage_topSellingProducts_"

        //精选专题
        val specialTopics = "track_homePage_specialTopics"

        // 功能区间结束

        //新品列表
        val newProductList = "track_homePage_newProductList"
        /**
         * From here on, the keys return to the plain form of track_homePage_ plus the name, with
         * no trailing separator.
         */
        val hotList = "track_homePage_hotList"
        val listOfTopics = "track_homePage_listOfTopics"
        val recommendedCommodityArea = "track_homePage_recommendedCommodityArea"
        val filterProducts = "track_homePage_filterProducts"
        val goodsSorting = "track_homePage_goodsSorting"
    }

    // 购买物品打点开关
    object Pay {
        /**
         * These keys end in _pay_open and share their property names with See, whose keys end in
         * _play_open, so Pay.yifan_buy and See.yifan_buy are different strings.
         */
        val yifan_buy = "wps_pay_open" // 一番赏购买
        val machine_buy = "d_pay_open" // 扭蛋机购买
        val machine_box = "chj_pay_open" // 扭蛋机拆蛋
    }

    // 功能点击打点开关
    object See {
        /**
         * Because the names match Pay's, a caller picks the switch set by the object it qualifies
         * with, not by the property name.
         */
        val yifan_buy = "wps_play_open" // 一番赏点击
        val machine_buy = "d_play_open" // 扭蛋机购买
        val machine_box = "chj_play_open" // 扭蛋机拆蛋
    }

    // 搜索功能
    object Search {
        /**
         * Keys pair up by category: yifan, gacha and exchange each have one track_search_tab_ key
         * and one item key.
         */
        val searchTabYifan = "track_search_tab_yifan" // 一番赏搜索tab
        val searchTabGacha = "track_search_tab_gacha" // 扭蛋机搜索tab
        val searchTabExchange = "track_search_tab_exchange" // 周边搜索tab
        val searchItemYifan = "track_search_item_yifan" // 一番赏搜索
        val searchItemGacha = "track_search_item_gacha" // 扭蛋机搜索
        val searchItemExchange = "track_search_Item_exchange" // 周边搜索
    }

    // 订单详情
    object Order {
        /**
         * Order keys drop the track_ prefix and, like Group, are named the same as their values.
         */
        val order_lottery_group_join = "order_lottery_group_join"// （免费抽奖团页）进入数
        val order_lottery_draw = "order_lottery_draw"// （免费抽奖团页）点击GO按钮数
        val order_lottery_use = "order_lottery_use"// （抽免单页）抽奖数
        val order_lottery_task_click = "order_lottery_task_click"// （抽免单页）任务点击数
        val order_lottery_wechat_follow = "order_lottery_wechat_follow"// （抽免单页）准备增加数
        val order_lottery_ad_click = "order_lottery_ad_click"// （抽免单页）广告点击数
    }
}
