package cc.topop.gacha.ui.widget.pay

import cc.topop.gacha.bean.local.enumtype.PayType

/**
 * 支付方式选中回调接口
 */
interface OnItemCheckListener {
    /**
     * 用户选择了某种支付方式
     * @param payType 被选中的支付方式
     */
    fun onItemCheck(payType: PayType)
}
