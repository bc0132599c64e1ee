package cc.topop.gacha.bean.requestbean

/**
 * ids of the cabinet items to give up.
 */
data class DontWantBuyRequestBean(val ids: List<Long>)
