/*
 * Plain holder of prices and allowance phase flags, defaulting to zero or false.
 */
package cc.topop.gacha.bean.responsebean

data class AllowanceInfoWrapper(
    val allowancePrice: Long = 0,
    val originPrice: Long = 0,
    val allowanceNotBegin: Boolean = false,
    val allowanceInProgress: Boolean = false
)
