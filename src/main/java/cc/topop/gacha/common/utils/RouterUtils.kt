package cc.topop.gacha.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.user.UserSession
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.local.HomeEventPosition
import cc.topop.gacha.bean.local.MinePostHeadTab
import cc.topop.gacha.bean.local.enumtype.BoxDisplayType
import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.ShareData
import cc.topop.gacha.common.expand.copy
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.expand.signH5Url
import cc.topop.gacha.common.expand.toLongSafe
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.check.UpdateApkUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.check.xiaomicheck.MachineForCheckActivity
import cc.topop.gacha.ui.ixrino.view.CabinetActivity
import cc.topop.gacha.ui.ixrino.view.RepickMachineActivity
import cc.topop.gacha.ui.bradelia.activity.BradeLiaSwapDetailActivity
import cc.topop.gacha.ui.bradelia.activity.BradeLiaSwapUsersActivity
import cc.topop.gacha.ui.bradelia.activity.BradeLiaTopicActivity
import cc.topop.gacha.ui.bradelia.activity.BradeLiaWantedDealActivity
import cc.topop.gacha.ui.bradelia.activity.SecondHandMarketActivity
import cc.topop.gacha.ui.login.view.GuideLoginActivity
import cc.topop.gacha.ui.machine.activity.MachineActivity
import cc.topop.gacha.ui.solvatix.view.SolvaTixActivity
import cc.topop.gacha.ui.solvatix.view.MachineSkuListActivity
import cc.topop.gacha.ui.mine.address.view.MineAddressActivity
import cc.topop.gacha.ui.mine.bindphonenumber.view.BindPhoneNumActivity
import cc.topop.gacha.ui.mine.catchfish.view.MinePointsActivity
import cc.topop.gacha.ui.mine.collection.view.CollectionActivity
import cc.topop.gacha.ui.mine.dradevio.view.IncomeExpenseDetailActivity
import cc.topop.gacha.ui.mine.exchange.ExchangeCollectActivity
import cc.topop.gacha.ui.mine.exchange.ExchangeHomeActivity
import cc.topop.gacha.ui.mine.exchange.ExchangeMoreActivity
import cc.topop.gacha.ui.mine.mecoupon.view.MeCouponActivity
import cc.topop.gacha.ui.mine.order.view.MineOrderActivity
import cc.topop.gacha.ui.mine.redeem.RedeemNewActivity
import cc.topop.gacha.ui.noob.view.NoobExclusiveActivity
import cc.topop.gacha.ui.brivitix.view.CutPriceActivity
import cc.topop.gacha.ui.post.view.PostActivity
import cc.topop.gacha.ui.post.view.PostDetailActivity
import cc.topop.gacha.ui.post.view.PostRelateActivity
import cc.topop.gacha.ui.post.view.PostTopicActivity
import cc.topop.gacha.ui.publish.view.PublishActivity
import cc.topop.gacha.ui.question.view.AnswerDetailActivity
import cc.topop.gacha.ui.question.view.QuestionDetailActivity
import cc.topop.gacha.ui.raffle.RaffleAssistActivity
import cc.topop.gacha.ui.raffle.RaffleDetailActivity
import cc.topop.gacha.ui.raffle.RaffleListActivity
import cc.topop.gacha.ui.recharge.view.RechargeActivity2
import cc.topop.gacha.ui.recommend.view.MachineRankActivity
import cc.topop.gacha.ui.search.view.SearchActivity
import cc.topop.gacha.ui.sort.view.RouterDetailListActivity
import cc.topop.gacha.ui.topic.view.MysticalTopicActivity
import cc.topop.gacha.ui.topic.view.SpecialTopicActivity
import cc.topop.gacha.ui.topic.view.TopicActivity
import cc.topop.gacha.ui.user.UserDetailActivity
import cc.topop.gacha.ui.v4.activitys.ExhibitionActivity
import cc.topop.gacha.ui.v4.activitys.ExhibitionShopActivity
import cc.topop.gacha.ui.v4.activitys.GachaActivitiesActivity
import cc.topop.gacha.ui.v4.homev4.activity.CycleNewerProductListActivity
import cc.topop.gacha.ui.v4.homev4.activity.GachaCalendarActivity
import cc.topop.gacha.ui.v4.homev4.activity.MainActivityV4
import cc.topop.gacha.ui.v4.homev4.view.HomeBottomNavigationPosition
import cc.topop.gacha.ui.v4.minev4.MineInfoActivityV4
import cc.topop.gacha.ui.v4.productip.IpActivity
import cc.topop.gacha.ui.v4.yearcard.MemberGameContentActivity
import cc.topop.gacha.ui.vote.view.VoteDetailActivity
import cc.topop.gacha.ui.widget.dialogfragment.PayDialogFragment
import cc.topop.gacha.ui.yifan.ouqi.view.OuQiActivity
import cc.topop.gacha.ui.yifan.ouqi.view.OuQiHotListActivity
import cc.topop.gacha.ui.yifan.view.YiFanActivity
import com.github.denisidoro.krouter.Router
import com.github.denisidoro.krouter.Krouter
import io.reactivex.Observable
import java.util.regex.Pattern

/**
 * Holds no mutable state: every property is a fixed route string, so each call works only from the
 * link, context and callback it is given.
 */
object  RouterUtils{

    /**
     * Most routes are built from this prefix; ROUTER_MACHINE_RANK is the exception and carries no
     * scheme.
     */
    val GACHA_SCHEME = "gacha://"

    /**
     * Segments starting with ":" are placeholders for values taken from the link. parseTopicUrl
     * relies on this pattern parsing to host "topic" with the single path segment ":id", so
     * changing its shape changes how topic ids are read.
     */
    val ROUTER_TOPIC = "${GACHA_SCHEME}topic/:id"
    val ROUTER_MACHINE = "${GACHA_SCHEME}machine/:EGG_ID"
    val ROUTER_SHOP = "${GACHA_SCHEME}shop/:JUMP_MACHINE_ID"

    val ROUTER_BOX_DETAIL = "${GACHA_SCHEME}yifan/box"
    val ROUTER_BOX_DETAIL_WANQU = "${GACHA_SCHEME}lorbebex/box"
    val ROUTER_SKU_DETAIL = "${GACHA_SCHEME}sku/list/:JUMP_MACHINE_SKU_DETAIL_ID"
    /**
     * Spelled out literally, but it gives the same form of string as the GACHA_SCHEME-based
     * constants.
     */
    val ROUTER_YIFAN_HOT = "gacha://yifan/hot/list"
    val ROUTER_WANQU_HOT = "gacha://lorbebex/hot/list"

    val ROUTER_FILTER_MACHINE = "gacha://machines/index"
    val ROUTER_FILTER_OUQI = "gacha://yifan/list"
    val ROUTER_FILTER_LORBEBEX = "gacha://lorbebex/list"
    val ROUTER_FILTER_NEW_OUQI = "gacha://yifan/new/list"
    val ROUTER_FILTER_NEW_LORBEBEX = "gacha://lorbebex/new/list"
    val ROUTER_ORDRES = "${GACHA_SCHEME}orders/:ORDER_POS"
    val ROUTER_BOX = "${GACHA_SCHEME}yifan/index"
    val ROUTER_BOX_LORBEBEX = "${GACHA_SCHEME}lorbebex/index"
    val ROUTER_CABINET = "${GACHA_SCHEME}cabinet"

    val ROUTER_COUPON = "${GACHA_SCHEME}coupon"
    val ROUTER_TICKET_WALLET = "${GACHA_SCHEME}ticket/wallet"
    /**
     * This route contains "topic", so openActivity runs parseTopicUrl on it; it has no path
     * segment, so the topic id extra stays -1.
     */
    val ROUTER_TOUPIC = "${GACHA_SCHEME}topics"
    val ROUTER_MAIN = "${GACHA_SCHEME}home"

    val POINT_SHOP_PAGE = "${GACHA_SCHEME}point/shop"
    val POINT_INDEX_PAGE = "${GACHA_SCHEME}point/index"
    val POINT_ACTIVITY_EXCHANGE_PAGE = "${GACHA_SCHEME}point/detail"

    val POINT_MORE = "${GACHA_SCHEME}point/more"

    val ROUTER_SEARCH = "${GACHA_SCHEME}search"
    val ROUTER_DEPOSIT = "${GACHA_SCHEME}deposit"
    val ROUTER_POST_FIRSTPAGE = "${GACHA_SCHEME}circle/index"
    val ROUTER_POST_SEND = "${GACHA_SCHEME}circle/send"
    val ROUTER_USER_CABINET = "${GACHA_SCHEME}circle/user/:id"

    val ROUTER_EGG_MACHINE_BUY_SHOW = "${GACHA_SCHEME}circle/machine/:id"
    val ROUTER_TOPIC_CABINET = "${GACHA_SCHEME}circle/topic/:ROUTER_TOPIC_POST_CONTENT"
    val ROUTER_POST_DETAIL = "${GACHA_SCHEME}circle/post/:JUMP_POST_DETAIL_ID"
    val ROUTER_NOOB = "${GACHA_SCHEME}noob/index"
    val ROUTER_DISCOUNT = "${GACHA_SCHEME}discount/list"
    val ROUTER_USER_INFO_EDIT = "${GACHA_SCHEME}user/info/edit"
    val ROUTER_ZSBANK = "${GACHA_SCHEME}special/cmb"
    val ROUTER_MYSTICAL = "${GACHA_SCHEME}special/mystical"

    val SIGNIN_PAGE = "${GACHA_SCHEME}checkIn"
    /**
     * Starts with ROUTER_SHARE, so isShare has to exclude it explicitly to leave this link to the
     * activity mapped in initRouter.
     */
    private val ROUTR_SHARE_LIST = "${GACHA_SCHEME}share/list"


    /**
     * The contains checks on these prefixes are case-sensitive, which is why both spellings are
     * kept; MINI_JUMP_FROM_ID begins with MINI_JUMP_UPPERCASE, so a by-id link also contains the
     * uppercase prefix.
     */
    private val MINI_JUMP_UPPERCASE = "${GACHA_SCHEME}miniApp"
    private val MINI_JUMP_LOWERCASE = "${GACHA_SCHEME}miniapp"
    private val MINI_JUMP_FROM_ID = "${GACHA_SCHEME}miniAppById"
    /**
     * Passed through isJumpMinuUriAndGetJumpPath, this link yields the path
     * "pages/share/lotteryList/lotteryList".
     */
    val MINI_JUMP_LOTTERY_ZERO = "$MINI_JUMP_LOWERCASE/pages/share/lotteryList/lotteryList"

    val ROUTER_RAFFLES = "${GACHA_SCHEME}raffle/list"
    private val ROUTER_RAFFLE_DETAIL ="${GACHA_SCHEME}raffle/detail/:id"
    private val ROUTER_RAFFLE_ASSIST ="${GACHA_SCHEME}raffle/assist/:id"

    val ROUTER_RECHARGE_VIP = "${GACHA_SCHEME}pay/vip"
    val ROUTER_RECHARGE_DEFAULT = "${GACHA_SCHEME}pay/deposit"

    val WEB_REFRESH = "${GACHA_SCHEME}web/refresh"
    val ROUTER_COPY = "${GACHA_SCHEME}pasteboard/copy"
    val ROUTER_LOTIN_OUT = "${GACHA_SCHEME}signOut"

    //二手交易平台
    val ROUTER_STORE_MY = "${GACHA_SCHEME}bradeLia/store/my"
    val ROUTER_STORE_USER = "${GACHA_SCHEME}bradeLia/store/user"
    val ROUTER_MARKET_INDEX = "${GACHA_SCHEME}bradeLia/market/index"
    val ROUTER_MARKET_MACHINE = "${GACHA_SCHEME}bradeLia/market/machine/:source_id"
    /**
     * The trailing slash means the interceptor's startsWith check needs something after "manghe/";
     * the action then expects a numeric id as the last segment.
     */
    val ROUTER_MARKET_MANGHE = "${GACHA_SCHEME}bradeLia/market/manghe/"
    val ROUTER_MARKET_PRODUCT = "${GACHA_SCHEME}bradeLia/market/product"

    //机台排行榜
    val ROUTER_MACHINE_RANK = "machines/rank"
    /**
     * Mapped to the login guide screen; the check-in web page is SIGNIN_PAGE, a different route.
     */
    val ROUTER_SIGN_IN = "${GACHA_SCHEME}signIn"
    val ROUTER_SHARE = "${GACHA_SCHEME}share"
    val ROITER_MACHINE_COLLECT_ACTIVITY = "${GACHA_SCHEME}machine/collect/activity/list"
    val ROUTER_REDEEM = "${GACHA_SCHEME}redeem"
    val ROUTER_MACHINE_REPICK = "${GACHA_SCHEME}card/repick/detail"
    //me
    val ROUTER_GACHA_MINE = "${GACHA_SCHEME}mine"
    val ROUTER_MANGHE_BOX = "${GACHA_SCHEME}manghe/box"
    val ROUTER_QUESTION_DETAIL = "${GACHA_SCHEME}question/detail/:question_id"
    val ROUTER_ANSWER_DETAIL = "${GACHA_SCHEME}answer/detail/:answer_id"
    val ROUTER_VOTE_DETAIL = "${GACHA_SCHEME}vote/detail/:vote_post_id"
    val ROUTER_ADDRESS = "${GACHA_SCHEME}address"
    val ROUTER_FAVORITES = "${GACHA_SCHEME}favorites"
    val ROUTER_CIRCLE_MY = "${GACHA_SCHEME}circle/my"
    val ROUTER_APP_UPDATE = "${GACHA_SCHEME}app/update"
    val ROUTER_MOBIL_BIND = "${GACHA_SCHEME}user/mobile/bind"

    val ROUTER_DIGITAL_PRODUCT ="${GACHA_SCHEME}digital/product"
    /**
     * The placeholder names here (cabinet_id, product_id) are the segments the router fills from
     * the link.
     */
    val ROUTER_SWAP_V2_DETAIL_PRODUCT = "${GACHA_SCHEME}bradeLia/swap/product/:cabinet_id"
    val ROUTER_SWAP_V2_USER_PRODUCT = "${GACHA_SCHEME}bradeLia/swap/item/:product_id"
    val ROUTER_WANTED_DETAIL_PRODUCT = "${GACHA_SCHEME}bradeLia/want/product/:product_id"

    val ROUTER_NEW_COMER ="${GACHA_SCHEME}noob/prize"

    val ROUTER_PRODUCT_IP ="${GACHA_SCHEME}ip/all"

    val ROUTER_V4_GACHA ="${GACHA_SCHEME}machines/home/gacha"
    val ROUTER_V4_BOX ="${GACHA_SCHEME}machines/home/box"
    val ROUTER_V4_SHOP ="${GACHA_SCHEME}machines/home/shop"
    val ROUTER_V4_ACTIVIES_GUIDE = "${GACHA_SCHEME}activities/guide"
    val GACHA_SELL_CALENDAR = "${GACHA_SCHEME}sell/calendar"
    val GACHA_MACHINES_NEWER = "${GACHA_SCHEME}machines/newer"
    val GACHA_YEAR_CARD_VIP_GAME = "${GACHA_SCHEME}member/activity/:activity_id"
    val GACHA_EXHINBTION_REGISTER = "${GACHA_SCHEME}exhibition/register/:id"
    val GACHA_EXHINBTION_CLERK = "${GACHA_SCHEME}exhibition/clerk/:id"
    /**
     * Matched by startsWith, so the activity id must follow the final slash.
     */
    val GACHA_MEMBER_DAY = "${GACHA_SCHEME}member-day/activity/"

    /**
     * Returns false when context is null, when no route matches, or when starting the router
     * throws. callback is used only by the two pay-dialog actions, through SuccessOnlyPayListener.
     */
    @JvmStatic
    fun startActivity(context: Context?, mUrl: String, callback: ((Boolean) -> Unit)? = null): Boolean {
        // Trimming matters because the predicates use startsWith and exact equality; a leading
        // space would make them miss.
        var url = mUrl.trim()
        TLog.d("router", "router url = $url")
        // The interceptor list is rebuilt on every call, because each action captures this call's
        // url, context and callback.
        val list = getInterceptors(url, context, callback)
        return openActivity(context, url, list)
    }

    /**
     * The pattern map is rebuilt on each call, so the machine route reads the channel flag fresh
     * every time.
     */
    private fun initRouter(context: Context, url: String, list: ArrayList<InterceptorData>): Router? {
        val builder = Krouter.from(context, mapOf(
                ROUTER_TOPIC to TopicActivity::class.java,
                ROUTER_MACHINE to if (GachaApplication.getInstance()?.isXiaomiChannel() == true) MachineForCheckActivity::class.java else MachineActivity::class.java,
                ROUTER_SHOP to SolvaTixActivity::class.java,
                ROUTER_SKU_DETAIL to MachineSkuListActivity::class.java,

                ROUTER_CABINET to CabinetActivity::class.java,
                ROUTER_ORDRES to MineOrderActivity::class.java,
                ROUTER_COUPON to MeCouponActivity::class.java,
                ROUTER_BOX to YiFanActivity::class.java,
                ROUTER_BOX_LORBEBEX to YiFanActivity::class.java,
                ROUTER_TOUPIC to SpecialTopicActivity::class.java,
                ROUTER_POST_DETAIL to PostDetailActivity::class.java,
                ROUTER_POST_FIRSTPAGE to PostActivity::class.java,
                POINT_INDEX_PAGE to MinePointsActivity::class.java,
                POINT_SHOP_PAGE to ExchangeHomeActivity::class.java,
                ROUTER_DEPOSIT to RechargeActivity2::class.java,
                ROUTER_USER_CABINET to UserDetailActivity::class.java,
                ROUTER_RAFFLES to RaffleListActivity::class.java,
                ROUTER_EGG_MACHINE_BUY_SHOW to PostRelateActivity::class.java,
                ROUTER_TOPIC_CABINET to PostTopicActivity::class.java,
                ROUTR_SHARE_LIST to IncomeExpenseDetailActivity::class.java,
                ROUTER_SEARCH to SearchActivity::class.java,
                ROUTER_POST_SEND to PublishActivity::class.java,
                ROUTER_FILTER_MACHINE to RouterDetailListActivity::class.java,
                ROUTER_FILTER_OUQI to OuQiActivity::class.java,
                ROUTER_FILTER_LORBEBEX to OuQiActivity::class.java,

                ROUTER_MYSTICAL to MysticalTopicActivity::class.java,
                ROUTER_RAFFLE_DETAIL to RaffleDetailActivity::class.java,
                ROUTER_RAFFLE_ASSIST to RaffleAssistActivity::class.java,
                ROUTER_USER_INFO_EDIT to MineInfoActivityV4::class.java,
                ROUTER_DISCOUNT to CutPriceActivity::class.java,

                ROUTER_STORE_MY to UserDetailActivity::class.java,
                ROUTER_MARKET_INDEX to SecondHandMarketActivity::class.java,
                ROUTER_SIGN_IN to GuideLoginActivity::class.java,
                ROUTER_MARKET_MACHINE to BradeLiaTopicActivity::class.java,

                GACHA_EXHINBTION_REGISTER to ExhibitionActivity::class.java,
                GACHA_EXHINBTION_CLERK to ExhibitionShopActivity::class.java,

                ROUTER_MACHINE_RANK to MachineRankActivity::class.java,
                ROITER_MACHINE_COLLECT_ACTIVITY to ExchangeCollectActivity::class.java,
                ROUTER_MACHINE_REPICK to RepickMachineActivity::class.java,
                ROUTER_YIFAN_HOT to OuQiHotListActivity::class.java,
                ROUTER_WANQU_HOT to OuQiHotListActivity::class.java,
                ROUTER_QUESTION_DETAIL to QuestionDetailActivity::class.java,
                ROUTER_ANSWER_DETAIL to AnswerDetailActivity::class.java,
                ROUTER_VOTE_DETAIL to VoteDetailActivity::class.java,
                ROUTER_REDEEM to RedeemNewActivity::class.java,
                ROUTER_ADDRESS to MineAddressActivity::class.java,
                ROUTER_FAVORITES to CollectionActivity::class.java,
                ROUTER_SWAP_V2_USER_PRODUCT to BradeLiaSwapUsersActivity::class.java,
                ROUTER_SWAP_V2_DETAIL_PRODUCT to BradeLiaSwapDetailActivity::class.java,
                ROUTER_WANTED_DETAIL_PRODUCT to BradeLiaWantedDealActivity::class.java,
                ROUTER_MOBIL_BIND to BindPhoneNumActivity::class.java,
                ROUTER_NEW_COMER to NoobExclusiveActivity::class.java, /* new comer  prize*/
                ROUTER_PRODUCT_IP to IpActivity::class.java,
                GACHA_SELL_CALENDAR to GachaCalendarActivity::class.java,
                ROUTER_V4_ACTIVIES_GUIDE to GachaActivitiesActivity::class.java,
                GACHA_MACHINES_NEWER to CycleNewerProductListActivity::class.java,
                GACHA_YEAR_CARD_VIP_GAME to MemberGameContentActivity::class.java,
                ROUTER_CIRCLE_MY to UserDetailActivity::class.java
        ))
        builder.addInterceptor(RouterInterceptor(list))
        // May return null; openActivity treats a null router as a failed navigation and returns
        // false.
        return builder.getRouter(url)
    }

    private fun openActivity(context: Context?, url: String, list: ArrayList<InterceptorData>): Boolean {
        if(context != null) {
            TLog.d("RouterUtils", "url==$url")
            // A null router ends navigation here, before any topic parsing or start.
            var router: Router = initRouter(context, url, list) ?: return false
            return runCatching {
                if (url.contains("topic")) {
                    router = parseTopicUrl(router, url)
                }
                // Inside runCatching, so any exception from parsing or starting becomes a false
                // result instead of propagating to the caller.
                router.start()
            }.isSuccess
        }
        return false
    }

    /**创建拦截数据源*/
    private fun getInterceptors(url:String, context:Context?, callback: ((Boolean) -> Unit)?): ArrayList<InterceptorData>{
        val list = arrayListOf<InterceptorData>()
        // Fires only when the link asks for auth through needAuth and no user is logged in;
        // otherwise this entry does nothing.
        list.add(InterceptorData({checkLogin(url) && !UserSession.isLogin()}){
            DIntent.showGuideLoginActivity(context)
        })

        // Any link starting with "http" qualifies, which already includes https links.
        list.add(InterceptorData({isWebUri(url)}){
            openWeb(url, context)
        })

        list.add(InterceptorData({isUpdateAPP(url)}){
            UpdateApkUtils().openMarket()
        })

        list.add(InterceptorData({isMeCouponCard(url)}){
            // mode is null when the link has no query or no "mode" parameter.
            val param = parseMachinesFilterUrl(url)
            val mode = param?.get("mode")
            DIntent.showCouponActivity(context, mode)
        })

        list.add(InterceptorData({isMachinesV4HomeGacha(url)}){
            DIntent.showGachaHomeActivity(context, Machine.SOURCE_TYPE_DEFAULT)
        })
        list.add(InterceptorData({isMachinesV4HomeBox(url)}){
            DIntent.showGachaHomeActivity(context, Machine.SOURCE_TYPE_MANGHE)
        })
        list.add(InterceptorData({isMachinesV4HomeShop(url)}){
            DIntent.showGachaHomeActivity(context, Machine.SOURCE_TYPE_SHOP)
        })
        list.add(InterceptorData({ isHomeActivity(url)}){
            // The home-tab event is posted before the main screen is shown; the mine entry below
            // does the same with TAB_MINE.
            RxBus.getDefault()?.post(HomeEventPosition(HomeBottomNavigationPosition.TAB_HOME))
            DIntent.showMainActivityV4(context)
        })

        list.add(InterceptorData({ isGachaMine(url)}){
            RxBus.getDefault()?.post(HomeEventPosition(HomeBottomNavigationPosition.TAB_MINE))
            DIntent.showMainActivityV4(context)
        })

        list.add(InterceptorData({ isDigitalProduct(url)}){
            DIntent.showDigitalDetailDefaultActivity(context,url)
        })

        list.add(InterceptorData({ url.startsWith(ROUTER_MARKET_MANGHE)}){
            val machineId = runCatching { Uri.parse(url).lastPathSegment?.toLong() }.getOrNull()
            if (machineId != null) {
                DIntent.showMachineDealBradeLiaActivity(context, machineId, 16)
            }
        })

        list.add(InterceptorData({ url.startsWith(ROUTER_MANGHE_BOX)}){
            val machineId = runCatching { Uri.parse(url).lastPathSegment?.toLong() }.getOrNull()
            if (machineId != null) {
                DIntent.showBraleLiaActivity(context, machineId)
            }
        })

        list.add(InterceptorData({ isShare(url)}){
            val params = parseMachinesFilterUrl(url)
            // orEmpty makes each field "" when absent. Uri.decode then decodes values that
            // getQueryParameter has already decoded once, so "%2520" in the link ends up as a
            // space.
            val title = runCatching { params?.get("title").orEmpty() }.getOrNull()
            val desc = runCatching { params?.get("description").orEmpty() }.getOrNull()
            val cover = runCatching { params?.get("cover").orEmpty() }.getOrNull()
            val path = runCatching { params?.get("path").orEmpty() }.getOrNull()
            val webpageUrl = runCatching { params?.get("webpageUrl").orEmpty() }.getOrNull()
            val shareData = ShareData(Uri.decode(title), Uri.decode(desc), Uri.decode(cover), Uri.decode(path), Uri.decode(webpageUrl))
            WeChatUtils.shareWechatMiniProject(context, shareData)
        })

        list.add(InterceptorData({isLoginOut(url)}){
            if(context != null){
                // Logs out before restarting the main screen. FLAG_ACTIVITY_NEW_TASK is required
                // by Android when context is not an Activity.
                UserSession.logout(context)
                val intent = Intent(context, MainActivityV4::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        })

        list.add(InterceptorData({url.startsWith(POINT_MORE)}){
            if(context != null){
                val intent = Intent(context, ExchangeMoreActivity::class.java)
                // If level is not numeric, the extra is skipped but the activity still starts.
                runCatching {
                    val uri = Uri.parse(url)
                    val level = uri.getQueryParameter("level")
                    intent.putExtra("level", level?.toInt())
                }
                context.startActivity(intent)
            }
        })

        list.add(InterceptorData({ isUserDetailActivity(url)}){
            // The user id comes from the last path segment and is null if parsing throws; the name
            // argument is empty and the consignment tab is preselected.
            DIntent.showUserDetailActivity(context, runCatching { Uri.parse(url).lastPathSegment?.toLongSafe() }.getOrNull(), "", MinePostHeadTab.TAB_CONSIGNMENT)
        })

        list.add(InterceptorData({ isBradeLiaProduct(url)}){
            context?.let {
                val params = parseMachinesFilterUrl(url)
                val source_type = runCatching { params?.get("source_type")?.toInt() }.getOrNull() ?: 0
                val product_id = runCatching { params?.get("product_id")?.toLong() }.getOrNull() ?: 0L
                val machine_id = runCatching { Uri.parse(url).pathSegments.lastOrNull()?.toLong() }.getOrNull() ?: 0L
                DIntent.showMachineDealBradeLiaBuyActivity(it, BradeLiaBuyRequest(machine_id, source_type, product_id))
            }
        })

        list.add(InterceptorData({ isExchangeActivityDetail(url)}){
            val params = parseMachinesFilterUrl(url)
            val machineId = runCatching { params?.get("machineId")?.toInt() }.getOrNull()
            val prizeId = runCatching { params?.get("prizeId")?.toInt() }.getOrNull() ?: 0
            val type = runCatching { params?.get("type")?.toInt() }.getOrNull() ?: 0
            val sourceType = runCatching { params?.get("sourceType")?.toInt() }.getOrNull() ?: 0
            // Without machineId, and with a context, only the prize id is used. If context is
            // null, control falls to the else branch with machine id 0.
            if(machineId == null && context != null){
                DIntent.showExCouponDetailActivity(context, prizeId)
            }else{
                // type 1 selects the coupon detail screen; every other value, including the
                // default 0, selects the product detail screen. Example:
                // "?machineId=9&prizeId=3&type=1" opens the coupon screen with (9, 3, 0).
                if (type == 1) {
                    TLog.d("isExchangeActivityDetail", "nachineid=${machineId} prizeId=${prizeId} sourceType=${sourceType} type =$type")
                    DIntent.showExchangeCouponDetailActivityNew(context, machineId?:0, prizeId, sourceType)
                } else {
                    DIntent.showExchangeProductDetailActivityNew(context, machineId?:0, prizeId, sourceType)
                }
            }
        })

        list.add(InterceptorData({isYiFanDetail(url)}){
            val param = parseMachinesFilterUrl(url)
            val path = Uri.parse(url).lastPathSegment
            TLog.d("path", "path = $path ,scheme = ${Uri.parse(url).scheme} ,host = ${Uri.parse(url).host} ,authority = ${Uri.parse(url).authority}")
            val id = runCatching { path?.toLong() }.getOrNull() ?: 0L

            val type_name = param?.get("type")

            // Only the exact value "fanpai" selects the flip layout; a missing or other type falls
            // back to BOX_NOMAL.
            val type =  when(type_name){
                "fanpai" ->  BoxDisplayType.BOX_FAN_PAI
                else -> BoxDisplayType.BOX_NOMAL
            }
            DIntent.showYiFanDetailActivity(context, id, type)
        })
        list.add(InterceptorData({ isRankMachine(url)}){
            context?.let{
                val params = parseMachinesFilterUrl(url)
                // A missing or non-numeric id query becomes 0; with a null context nothing opens.
                val id = runCatching { params?.get("id")?.toInt() }.getOrNull() ?: 0
                DIntent.showMachineRankActivity(context, id)
            }
        })

        list.add(InterceptorData({ isFendaTo(url)}){
            // Logged-out users are sent to login and the member-day screen is not opened.
            if(!UserSession.isLogin()){
                DIntent.showLoginActivity(context)
            }else{
                context?.let {
                    // Requires context to be a BaseActivity, because the cast fails for any other
                    // Context.
                    GachaCheckUtils.checkMemberCenter(context as BaseActivity, null) {
                        val activityId = runCatching {
                            Uri.parse(url).pathSegments?.lastOrNull()?.toLong()
                        }.getOrNull() ?: 0L
                        DIntent.showFendaToActivity(it, activityId)
                    }
                }
            }
        })

        list.add(InterceptorData({ isCopy(url)}){
            val params = parseMachinesFilterUrl(url)
            val text = params?.get("text")
            val tip = params?.get("tip")
            // Copying and the toast are independent: either parameter can appear without the
            // other.
            if(text != null){
                copy(text, context)
            }
            if(tip != null && context != null){
                ToastUtils.show(context, tip)
            }
        })

        list.add(InterceptorData({ isJumpOtherMini(url)}){
            // The pair is (first path segment as the program id, remaining path plus the raw
            // query); it is null if parsing throws.
            var parms = getJumpOtherMiniParams(url)
            val id = parms?.first
            val path = parms?.second
            TLog.d("router", "id=${id},path=$path ")
            jumpMini(path, context, id)
        })

        // The path is computed twice, once to decide whether the entry applies and again to use
        // it. A link too short to hold a path yields null and does not match.
        list.add(InterceptorData({ isJumpMinuUriAndGetJumpPath(url) != null}){
            val path = isJumpMinuUriAndGetJumpPath(url)
            jumpMini(path, context)
        })

        list.add(InterceptorData({ isMachineFilter(url)}){
            val params = parseMachinesFilterUrl(url)
            // parseTitle falls back to a fixed default title when the link has no "title"
            // parameter; params is null when there is no query.
            val title = parseTitle(url)
            DIntent.showSortDetailActivity(context, params, title)
        })

        list.add(InterceptorData({ isNoobIndex(url)}){
            // Logs the tab value before opening; the value is null when "tab" is absent.
            gachaRuncatching {
                val params = parseMachinesFilterUrl(url)
                val key = "tab"
                val value = params?.get(key)
                TLog.d("noob", "router = $url,key = $key, value = $value")
                DIntent.showNoobActivity(context, value)
            }
        })

        list.add(InterceptorData({ isOuQiFilter(url)}) {
            val uri = Uri.parse(url)
            // Unlike parseMachinesFilterUrl, this builds an empty map rather than null when the
            // link has no query, and the whole url is passed along as well.
            val params = HashMap<String, String>()
            uri?.apply {
                val qNames = uri?.queryParameterNames
                qNames?.apply {
                    for (qName in this) {
                        val value = uri.getQueryParameter(qName)
                        value?.apply {
                            params.put(qName, this)
                        }
                    }
                }
            }
            DIntent.showOuQiActivity(context, params, url)
        })

        list.add(InterceptorData({isRechargeVip(url)}){
            // Opens the VIP pay dialog; SuccessOnlyPayListener forwards results to the caller's
            // callback. context must be a BaseActivity for the cast.
            PayDialogFragment().setIsPayVip(true).setOnPayListener(SuccessOnlyPayListener(callback)).showDialogFragment(context as BaseActivity)
        })

        list.add(InterceptorData({isSignInPage(url)}){
            // Opens the page given by signH5Url, not the link that matched.
            openWeb(signH5Url, context)
        })

        list.add(InterceptorData({isRechargeDefault(url)}){
            runCatching {
                val   params = parseMachinesFilterUrl(url)
                val key = "value"
                val money = params?.get(key)?.toInt() ?: 0
                val fragment = PayDialogFragment().setAmount(money).setIsPayVip(false).setOnPayListener(SuccessOnlyPayListener(callback))
                fragment.showDialogFragment(context as BaseActivity)
            }
        })

        return list
    }

    //判断是不是启动本地页面
    fun isHomeActivity(url:String) = url.startsWith(ROUTER_MAIN)
    /**
     * Each of these predicates tests the route by prefix, so trailing paths and queries still
     * match.
     */
    fun isMeCouponCard(url:String) = url.startsWith(ROUTER_TICKET_WALLET)
    fun isMachinesV4HomeBox(url:String) = url.startsWith(ROUTER_V4_BOX)
    fun isMachinesV4HomeGacha(url:String) = url.startsWith(ROUTER_V4_GACHA)
    fun isMachinesV4HomeShop(url:String) = url.startsWith(ROUTER_V4_SHOP)
    fun isGachaMine(url:String) = url.startsWith(ROUTER_GACHA_MINE)
    /**
     * The "https" test can never be the deciding one, because every https link already starts with
     * "http".
     */
    private fun isWebUri(url:String) = url.startsWith("http") || url.startsWith("https")
    /**
     * Exact equality, so the update link matches only with no query or trailing characters.
     */
    private fun isUpdateAPP(url:String) = ROUTER_APP_UPDATE == url
    fun isOuQiFilter(url: String) = (url.contains(ROUTER_FILTER_OUQI) || url.contains(ROUTER_FILTER_NEW_OUQI) || url.contains(ROUTER_FILTER_LORBEBEX) || url.contains(ROUTER_FILTER_NEW_LORBEBEX))
    private fun isYiFanDetail(url:String) = url.contains(ROUTER_BOX_DETAIL) || url.contains(ROUTER_BOX_DETAIL_WANQU)
    /**
     * The contains test alone already covers the equality case.
     */
    private fun isLoginOut(url:String) = url == (ROUTER_LOTIN_OUT) || url.contains(ROUTER_LOTIN_OUT)
    fun isFendaTo(url:String) = url.startsWith(GACHA_MEMBER_DAY)
    /**
     * Excludes the share-list route, whose string starts with the share prefix.
     */
    fun isShare(url:String) = url.startsWith(ROUTER_SHARE) && !url.startsWith(ROUTR_SHARE_LIST)
    /**
     * Matched by substring without a scheme, so the route may appear anywhere in the link.
     */
    private fun isRankMachine(url:String) = url.contains(ROUTER_MACHINE_RANK)
    private fun isCopy(url:String) = url.contains(ROUTER_COPY)
    private fun isMachineFilter(url:String) = url.contains(ROUTER_FILTER_MACHINE)
    private fun isUserDetailActivity(url:String) = url.contains(ROUTER_STORE_USER)
    private fun isExchangeActivityDetail(url:String) = url.contains(POINT_ACTIVITY_EXCHANGE_PAGE)
    private fun isBradeLiaProduct(url:String) = url.contains(ROUTER_MARKET_PRODUCT)
    private fun isNoobIndex(url:String) = url.contains(ROUTER_NOOB)
    private fun isDigitalProduct(url:String) = url.contains(ROUTER_DIGITAL_PRODUCT)
    private fun isSignInPage(url:String) = url.contains(SIGNIN_PAGE)
    private fun isRechargeVip(url:String) = url.contains(ROUTER_RECHARGE_VIP)
    private fun isRechargeDefault(url:String) = url.contains(ROUTER_RECHARGE_DEFAULT)
    //判断是否符合要求需要先登录一下
    private fun checkLogin(url: String?): Boolean{
        var key = false
        url?.let {
            val uri = Uri.parse(it)
            uri.queryParameterNames?.forEach { innerKey->
                if (innerKey == "needAuth") {
                    key = uri.getBooleanQueryParameter(innerKey, false)
                }
            }
            TLog.d("need_auth", "key = $key")
        }
        return key
    }


    /**
     * A null path does nothing; with an id, the id is handed over as a one-item Observable, and
     * without one only the path is used.
     */
    private fun jumpMini(path :String? , context: Context?, id:String? = null){
        path?.apply {
            if(id == null){
                WeChatUtils.jumpMinProgrom(context, path)
            }else{
                WeChatUtils.jumpMinProgrom(context, path, Observable.just(id))
            }
        }
    }

    private fun isJumpMinuUriAndGetJumpPath(url : String) : String? {
        return runCatching {
            when {
                url.contains(MINI_JUMP_LOWERCASE) -> {
                    url.substring((MINI_JUMP_LOWERCASE + "/").length)
                }
                url.contains(MINI_JUMP_UPPERCASE) -> {
                    url.substring((MINI_JUMP_UPPERCASE + "/").length)
                }
                else -> {
                    null
                }
            }
        }.getOrNull()
    }

    private fun isJumpOtherMini(url : String) : Boolean =
        runCatching {
            val pattern = Pattern.compile("($MINI_JUMP_FROM_ID)(/\\w|[!@#\$%^&*()+_]/)((\\d|\\D)+)")
            pattern.matcher(url).matches()
        }.getOrNull() ?: false

    private fun getJumpOtherMiniParams(url: String):  Pair<String?, String>? {
        return runCatching {
            val uri = Uri.parse(url)
            val segments = uri.pathSegments
            val queryParam = uri.encodedQuery
            var id: String? = null
            var path = ""
            segments?.forEachIndexed { index, each ->
                if (index == 0) {
                    id = segments[index]
                } else {
                    // The first path piece gets no leading slash and later pieces are joined with
                    // "/"; the segments are decoded, while the query below stays encoded.
                    path = path + (if (index == 1) "" else "/") + segments[index]
                }
            }
            // The query is appended only when present, so the result has no dangling "?".
            id to if (queryParam == null) path else "$path?$queryParam"
        }.getOrNull()
    }

    private fun parseTopicUrl(router: Router, url: String): Router{
        val uri = Uri.parse(url)
        var type = -1
        var topicId = -1
        uri?.apply {
            val segmentList = pathSegments
            segmentList?.apply {
                val localTopicList = Uri.parse(ROUTER_TOPIC).pathSegments
                if(localTopicList.size == segmentList.size){
                    val segmentSize = segmentList.size
                    for(i in 0 until segmentSize){
                        if(segmentList[i] != localTopicList[i] && ":id" == localTopicList[i]){
                            topicId = segmentList[i].toInt()
                        }
                    }
                }
            }
            val qNames = queryParameterNames
            qNames?.apply {
                for(qname in this){
                    if(qname == "type"){
                        // A type parameter that is present but has no value counts as 0; a
                        // non-numeric one throws, and openActivity catches that.
                        type = uri.getQueryParameter(qname)?.toInt() ?: 0
                    }
                }
            }
            // Both extras are always set, and -1 marks a value that was not found in the link.
            router.withIntent {
                it.putExtra("type", type)
                it.putExtra("id", topicId)
            }
        }
        return router
    }

    private fun openWeb(url:String, context:Context?){
        DIntent.showWebActivity(context, url)
    }

    /**
     * Uses the first "title" query value, if any; otherwise it keeps the fixed default list title.
     */
    private fun parseTitle(url: String): String{
        val uri = Uri.parse(url)
        var titleStr = "商品列表"
        uri?.apply {
            val qNames = uri.queryParameterNames
            qNames?.apply {
                val key = this.firstOrNull {
                    it == "title"
                }
                if(key != null){
                    val title = uri.getQueryParameter(key)
                    title?.apply {
                        titleStr = this.toString()
                    }
                }
            }
        }
        return titleStr
    }

    /**
     * Copies every query parameter into a map. For a repeated key, getQueryParameter returns the
     * first value, so "?a=1&a=2" stores a=1.
     */
    private fun parseMachinesFilterUrl(url: String): HashMap<String, String>?{
        val uri = Uri.parse(url)
        val params = HashMap<String, String>()
        uri?.apply {
            val qNames = uri?.queryParameterNames
            qNames?.apply {
                for (qName in this) {
                    qName?.apply {
                        val value = uri.getQueryParameter(qName)
                        value?.apply {
                            params.put(qName, this)
                        }
                    }

                }
                // Returns null instead of an empty map, which is why callers read the result with
                // "?.".
                if(params.size > 0){
                    return params
                }
            }
        }
        return null
    }

}
