package cc.topop.gacha.bean.local

/**
 * notes: 选择月份显示的实体类
 *
 */
data class MonthBean(
    var monthPos: Int,
    val monthValue: String,
    val curYear: Int
)
