/*
 * One commission entry, where created and amount both default to 0.
 */
package cc.topop.gacha.bean.responsebean

data class IncomeCommission(
    val nickName: String?,
    val image: String?,
    val created: Long? = 0,
    val type: String?,
    val status: String?,
    val amount: Long = 0
)
