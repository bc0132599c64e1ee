package cc.topop.gacha.common.utils

import android.content.Context

import cc.topop.gacha.bean.responsebean.MineOrderResponseBean

object ZhiChiUtils {

    fun getAppKey() = appkey

    fun init(context: Context) {

    }

    fun startSobotChat(context: Context) {
    }

    /**
     * Asks the customer-service SDK for unread messages; this build holds no such SDK, as
     * startSobotChat shows, so there is nothing to ask.
     */
    fun getunReadCount(context: Context) {
    }

    /**
     * bean is ignored. This opens a fixed WeChat mini program page.
     */
    fun startOrderSobotChat(context: Context, bean: MineOrderResponseBean.OrdersBean) {
        WeChatUtils.jumpMinProgrom(context, "pages/index/wxgroup/wxgroup")

    }

    val debugAppKey = "YOUR_SOBOT_DEBUG_APP_KEY"
    val appkey = "YOUR_SOBOT_APP_KEY"
}
