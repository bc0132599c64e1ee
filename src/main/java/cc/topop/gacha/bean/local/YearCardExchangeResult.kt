package cc.topop.gacha.bean.local

// 兑换之后返回的状态
data class YearCardExchangeResult(val success: Boolean)
