/*
 * Response for a donation: its id, the donating user, an expiry value and share data, all
 * required.
 */
package cc.topop.gacha.bean.responsebean

data class DonationResponse(
    val donate_id: Long,
    val donate_user_id: Long,
    val donate_expire: Long,
    val share_data: ShareData
)
