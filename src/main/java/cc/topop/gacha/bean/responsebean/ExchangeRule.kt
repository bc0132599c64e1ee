package cc.topop.gacha.bean.responsebean

/**
 * 限制条件列表(兑换愿望)
 */
data class ExchangeRule(val id: Int = 0,
                        val type: ExchangeRuleType? = null,
                        val name: String ="",
                        val threshold: Int =0,
                        val compare: String? = "",
                        val link: String = "")
