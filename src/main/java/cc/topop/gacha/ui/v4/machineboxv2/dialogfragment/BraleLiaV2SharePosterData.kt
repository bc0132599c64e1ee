/*
 * Holds the data for one drawn item's share poster; the user name, avatar and time default to the
 * current session and clock each time an instance is built.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import cc.topop.gacha.bean.responsebean.ShareData
import app.user.UserSession

data class BraleLiaV2SharePosterData(
    val user_name: String? = UserSession.getCurrentUser()?.nickname,
    val user_cover: String? = UserSession.getCurrentUser()?.image,
    val time: Long? = System.currentTimeMillis(),
    val cover: String?,
    val product_name: String?,
    val machine_name: String?,
    val sourceId: Long?,
    val sourceType: Int,
    val shareData: ShareData? = null
) {
    /**
     * A null machine_name or product_name appears as the text null.
     */
    fun buildShareText() =
        "我在FunBox抽盒机「${machine_name}」中抽中了${product_name}"
}
