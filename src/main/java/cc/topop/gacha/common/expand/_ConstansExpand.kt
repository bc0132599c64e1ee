/*
 * Builds the URLs of the app's H5 pages and the postage text. Paths go through getH5Url, which
 * picks a debug or production host from ApiService.environment. Activity ids go through
 * getH5ActivityUrl on a fixed API host. Some results depend on the channel of the GachaApplication
 * instance or on policy URIs from PolicyVersionUtils. All of them are computed on each call, and
 * the properties at the end re-expose them.
 */
package cc.topop.gacha.common.expand

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.utils.ChannelConstants
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.check.PolicyVersionUtils
import cc.topop.gacha.data.http.ApiService

/**
 * 获取规则说明h5
 */
fun getDigitalRule(): String {
    return getH5ActivityUrl(H5Constants.Digital_Rule)
}

fun getUserPolicy(): String {
    val lastCompat = GachaApplication.getInstance()
    // If getInstance returns null, the comparison is not true and the else branch is used. Only
    // the Xiaomi channel gets the fixed activity id.
    return if (lastCompat?.run { isXiaomiChannel() } == true){
        getH5ActivityUrl("410")
    } else {
        // A URI from PolicyVersionUtils is used first. The Protocol_User activity page is used
        // only when it is null.
        PolicyVersionUtils.userPolicyUri ?: getH5ActivityUrl(H5Constants.Protocol_User)
    }
}

fun getPrivacyPolicy(): String {
    val lastCompat = GachaApplication.getInstance()
    // Only the YingYongBao channel gets its own privacy page. A null application instance falls
    // through to the PolicyVersionUtils URI or the default page.
    return if (lastCompat?.channel == ChannelConstants.channel_YingYongBao) {
        getH5ActivityUrl(H5Constants.Protocol_Privacy_YINGYONGBAO)
    } else {
        PolicyVersionUtils.privacyPolicyUri ?: getH5ActivityUrl(H5Constants.Protocol_Privacy)
    }
}

fun getNoobHelpH5Url(): String {
    return getH5Url("/v1/notice/181?app=1")
}
fun getCatchFishH5Url(): String {
    return getH5Url("/activitys/dist/catchFish/index.html?app=1", true)
}

fun getSignH5Url(): String {
    return getH5Url("/activitys/dist/signIn/index.html?app=1", true)
}

// 机台筛选路由需带上 title 参数
fun String.getWithTitleTargetUri(title:String?):String{
    // Only routes containing ROUTER_FILTER_MACHINE are changed. The title joins with & when a
    // query already exists, so "a?x=1" becomes "a?x=1&title=T" and "a" becomes "a?title=T".
    return if (this.contains(RouterUtils.ROUTER_FILTER_MACHINE)){
        "$this${if (this.contains("?")) "&" else "?"}title=$title"
    }else this
}
fun getPostAwardDesc(): String {
    return "https://api.capsule.example/v1/activity/391?app=1"
}

fun getRepickH5Url(tip: Int? = null): String {
    // A null tip adds nothing, and a tip of 3 ends the query with "&tip=3".
    return getH5Url(
        "/activitys/dist/regretCard/index.html?app=1${tip?.let {
            "&tip=${it}"
        } ?: ""}", true
    )
}

fun getLuckRank(type: Int, machineID: String, sourceType: Int? = 1): String {
    return getH5Url("/activitys/dist/collectionList/index.html?type=$type&machineId=$machineID&app=1&sourceType=$sourceType", true)
}

fun getGameDay(): String {
    return getH5Url("/gameDay/index.html?id=213", true)
}

fun getMethodPlay(sourceType: Int?): String {
    // Blind-box and shop sources each map to their own activity page. Any other value, including
    // null, gets the remaining one.
    return when (sourceType) {
        Machine.SOURCE_TYPE_MANGHE -> "https://api.capsule.example/v1/activity/373?app=1"
        Machine.SOURCE_TYPE_SHOP -> "https://api.capsule.example/v1/activity/374?app=1"
        else -> "https://api.capsule.example/v1/activity/372?app=1"
    }
}

/**
 * 市场出售合约
 */
fun getBradeLiaSellContract(): String {
    return getH5Url("/v1/notice/197?app=1")
}


/**
 * 出售时的帮助合约
 */
fun getBradeLiaSellHelpContract(): String {
    return getH5Url("/v1/notice/263?app=1")
}

/**
 * 会员说明页
 */
fun getVipDesc(): String {
    return getH5Url("/v1/notice/221?app=1")
}

/**
 * 盲盒脱壳说明
 */
fun getMangHeRule(): String {
    return "https://api.capsule.example/v1/notice/336?app=1"
}


/**
 * 月卡页面
 */
fun getVipUrl(): String {
    return getH5Url("/activitys/dist/monthlyCard/index.html?app=1", true)
}



/**
 * 会员特权说明
 */
fun getRightsAndInterestsGradeVipPrivilegeInfo(type: Int): String {
    return getH5Url("/activitys/dist/vipPrivilege/index.html?app=1&type=${type}", true)
}

/**
 * 包邮规则描述
 */
fun getPostageRuleDescription(
    submitFreePostage: Int? = null,
    cutFreePostage: Long = 0,
    needFreePostage: Boolean = true,
): String {
    // The null case uses Constants.DEFAULT_FREE_POSTAGE_PRICE as the threshold. Otherwise
    // needFreePostage true shows only the threshold, and false reports either the amount still
    // missing or that the order qualifies. For example, submitFreePostage 9900, needFreePostage
    // false and cutFreePostage 1000 take the "still short" branch. Both amounts are formatted by
    // ConvertUtil.convertPrice.
    return when (submitFreePostage) {
        null -> "平台下单满${ConvertUtil.convertPrice(Constants.DEFAULT_FREE_POSTAGE_PRICE)}元包邮（偏远地区除外）"
        else ->
            when (needFreePostage) {
                true -> "平台下单满${ConvertUtil.convertPrice(submitFreePostage)}元包邮（偏远地区除外）"
                else -> when (cutFreePostage > 0) {
                    true -> {
                        "平台满${ConvertUtil.convertPrice(submitFreePostage)}包邮，还差${
                            ConvertUtil.convertPrice(cutFreePostage)
                        }元可免运费"
                    }
                    else -> {
                        "已满${ConvertUtil.convertPrice(submitFreePostage)}元，本单可包邮"
                    }
                }
            }
    }
}


/**
 * 邮费规则说明
 */
fun getPostageRule(): String {
    return getH5ActivityUrl(H5Constants.POSTAGE_RULE_ID)
}

fun getCertificationUrl(): String {
    val lastCompat = GachaApplication.getInstance()
    return getH5Url(
        "/activitys/dist/qualification/index.html?type=${
            if (lastCompat?.channel == ChannelConstants.channel_YingYongBao) 2 else 1
        }",
        true
    )
}

/**
 * isNeedH5Url picks the dedicated H5 host, and otherwise the environment's API base URL is used.
 * The environment's debug mode decides between the dev and production host. The path is appended
 * as given, so it must start with a slash.
 */
private fun getH5Url(path: String, isNeedH5Url: Boolean = false): String {
    val env = ApiService.environment
    if (env.isDebugMode()) {
        return "${if (isNeedH5Url) "https://h5-dev.capsule.example" else env.getDevUrl()}$path"
    } else {
        return "${if (isNeedH5Url) "https://h5.capsule.example" else env.getProdUrl()}$path"
    }
}

fun getLoginOutH5Url() = getH5Url("/#/setting/Logout?app=1", true)


fun getYiFanPlayLearnDesc(): String {
    //小米渠道返回新地址
    val gacha = GachaApplication.getInstance()
    // The id is chosen by channel, and false means the notice is served from the environment's API
    // base URL rather than the H5 host.
    val openId =  if (gacha?.run { isXiaomiChannel() } == true) 497 else 262
    return getH5Url("/v1/notice/${openId}?app=1", false)
}

/**
 * 拼接 h5 activity/id Url
 * getH5ActivityUrl2 结尾不加 app=1
 */
fun getH5ActivityUrl(noticeId: String): String {
    // The id is inserted unchecked into a fixed host, so the result does not follow the debug or
    // production environment.
    return "https://api.capsule.example/v1/activity/$noticeId?app=1"
}
/**
 * Same address as getH5ActivityUrl, but with no query string.
 */
fun getH5ActivityUrl2(noticeId: String): String {
    return "https://api.capsule.example/v1/activity/${noticeId}"
}


/**
 * 信息共享明细
 */
fun getMeInfoShareDisplay(): String {
    return getH5Url("/activitys/dist/agreement/index.html?app=1", true)
}

// The same values read as properties (`signH5Url`) where callers use that form.

val digitalRule: String
    @JvmName("digitalRuleValue") get() = getDigitalRule()

val userPolicy: String
    @JvmName("userPolicyValue") get() = getUserPolicy()

val privacyPolicy: String
    @JvmName("privacyPolicyValue") get() = getPrivacyPolicy()

val catchFishH5Url: String
    @JvmName("catchFishH5UrlValue") get() = getCatchFishH5Url()

val signH5Url: String
    @JvmName("signH5UrlValue") get() = getSignH5Url()

val postAwardDesc: String
    @JvmName("postAwardDescValue") get() = getPostAwardDesc()

val bradeLiaSellContract: String
    @JvmName("bradeLiaSellContractValue") get() = getBradeLiaSellContract()

val bradeLiaSellHelpContract: String
    @JvmName("bradeLiaSellHelpContractValue") get() = getBradeLiaSellHelpContract()

val mangHeRule: String
    @JvmName("mangHeRuleValue") get() = getMangHeRule()

val vipUrl: String
    @JvmName("vipUrlValue") get() = getVipUrl()

val postageRule: String
    @JvmName("postageRuleValue") get() = getPostageRule()

val loginOutH5Url: String
    @JvmName("loginOutH5UrlValue") get() = getLoginOutH5Url()

val yiFanPlayLearnDesc: String
    @JvmName("yiFanPlayLearnDescValue") get() = getYiFanPlayLearnDesc()

val meInfoShareDisplay: String
    @JvmName("meInfoShareDisplayValue") get() = getMeInfoShareDisplay()

val String.h5ActivityUrl: String
    /**
     * The receiver string is used as the activity id, so "450".h5ActivityUrl equals
     * getH5ActivityUrl("450").
     */
    @JvmName("h5ActivityUrlValue") get() = getH5ActivityUrl(this)
