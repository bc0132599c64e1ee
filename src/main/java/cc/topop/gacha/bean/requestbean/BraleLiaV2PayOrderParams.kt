/*
 * Carries a machine ID, pay type and pay body; isFromOrder lives outside the constructor, so
 * equals and copy ignore it.
 */
package cc.topop.gacha.bean.requestbean

import cc.topop.gacha.bean.local.enumtype.PayType

import java.io.Serializable

data class BraleLiaV2PayOrderParams(val machineId: Long, val payType: PayType, val body: BraleLiaV2PayRequest) :
    Serializable {
    //是否来自【订单】
    var isFromOrder = false
}
