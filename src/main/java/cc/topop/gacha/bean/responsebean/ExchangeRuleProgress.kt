package cc.topop.gacha.bean.responsebean

/**
 * 兑换愿望进度
 */
data class ExchangeRuleProgress(val rule_id: Int,
                                val target: Int = 0,
                                val current: Int = 1,
                                val finished: Boolean = false)
