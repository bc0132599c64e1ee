package cc.topop.gacha.bean.requestbean

/**
 * Provider defaults to null, so only deal_id is required at construction.
 */
data class BradeLiaTradeRequest(
    val deal_id: Long,     //交易ID
    val provider: String? = null //支付类型  微信:wepay	,	余额:balance	
)
