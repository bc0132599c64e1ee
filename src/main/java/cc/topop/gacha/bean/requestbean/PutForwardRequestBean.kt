package cc.topop.gacha.bean.requestbean

/**
 * amount is the sum to withdraw.
 */
data class PutForwardRequestBean(val amount: Int)
