/*
 * Carries a user's id, fragment count, signup time, deposit state, share data and tab status.
 */
package cc.topop.gacha.bean.responsebean

data class NoobInfo(
    val user_id: Long,
    val fragment_quantity: Int = 0,
    val signup_time: Long?,
    val is_deposit: Boolean,
    val first_deposit_status: FirstDepositStatus,
    val share_data: ShareData? = null,
    val tab_status: TabStatus
)
