/*
 * Carries server-sent app settings in one Serializable object. Most fields are nullable and
 * default to null, so readers must treat each one as possibly missing. Fields declared val cannot
 * be reassigned by callers after construction.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.PayChannel

import java.io.Serializable

class Configs : Serializable {
    val digital_product_rule: String? = null

    val index_force_popup: String? = null // 第一次进入中间弹窗
    val newer_popup: Popup? = null
    //服务条款
    var policy: Policy? = null

    val enable_captcha: Boolean? = null //是否启用验证码

    val member_shop_nav_tags: List<String>? = null// 会员商店标签列表

    var is_auditing: Boolean? = null// 是否正在审核
    var show_flea_market: Boolean? = null // 是否支持交易
    /**
     * Unlike show_flea_market, this field is non-null and defaults to true.
     */
    val flea_market_show :Boolean = true // 跳蚤市场部部在显示

    var order_free_shipping_amount: Int? = null
    var free_shipping_quantity: Int? = null
    var support_pay_channels: PayChannel? = null //支持的支付渠道

    val machine_get_props_url: String? = null //当前抽卡地址
    val enable_deposit_refund: Boolean? = null // 是否启用押金退款
    //我的页面下的业务按钮
    var my_page: List<MyPage>? = null

    var target_mini_id: String? = null // 微信小程序ID

    //开屏广告
    var open_screen_ads: List<AdverResponseBean>? = null

    /**
     * True only when the URL is neither null nor empty; it is computed on each read and never
     * stored.
     */
    val isShowCardEntrance: Boolean
        get() = machine_get_props_url != null && machine_get_props_url != ""

    class MyPage : Serializable {
        var title: String? = null
        var uri: String? = null
        var mini_path: String? = null
    }


}
