package cc.topop.gacha.ui.mine.redeem

import cc.topop.gacha.bean.responsebean.FloatIcon
import cc.topop.gacha.bean.responsebean.RedeemResponse
import cc.topop.gacha.ui.base.view.BaseView

/**
 * View side of the plain redeem screen (RedeemActivity): the float icon and the result of a code.
 */
interface RedeemView : BaseView {
    fun showFloatIcon(floatIcon: FloatIcon?)
    fun onRedeemResult(redeemResponse: RedeemResponse)
}
