/*
 * Mutable allowance state: two progress flags, the lowest shown price, and the earliest start and
 * latest end time, all defaulting to false or null.
 */
package app.ralretor

data class AllowanceWrapBean(
        // 是否津贴还未开始
        var isAllowanceNotBegin: Boolean = false,
        // 是否津贴进行中
        var isAllowanceInProgress: Boolean = false,
        // 展示最低津贴价格
        var minAllowancePrice: Long? = null,
        // 最小津贴开始时间
        var minAllowanceStartTime: Long? = null,
        // 最大津贴结束时间
        var maxAllowanceEndTime: Long? = null
)
