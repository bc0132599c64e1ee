package cc.topop.gacha.bean.local

/**
 * @param refresh 是否刷新
 */
data class RxRefreshAnswerPublishSuccess(val refresh: Boolean)
