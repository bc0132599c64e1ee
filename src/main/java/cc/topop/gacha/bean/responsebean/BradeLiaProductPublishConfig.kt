/*
 * Points costs and limits for listing a flea-market product, serializable so the whole object can
 * be passed along, with a helper that builds the cost text.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable
import app.user.UserSession

data class BradeLiaProductPublishConfig(
    val shelve_points: Int,
    val modify_points: Int,
    val modify_limits: Int? = null,
    val safe_hours: Int,
    val href: String? = null,
    val max_price: Long? = null,
    val description: String?
) : Serializable {

    /**
     * Uses modify_points when editing and shelve_points otherwise; zero gives the no-cost text,
     * and 5 gives the 5-points text with the user's total, which prints null when no user is
     * present.
     */
    fun getPointShelveDesc(isModify: Boolean): String {
        val point = if (isModify) modify_points else shelve_points
        return if (point == 0) {
            "不消耗积分"
        } else {
            "${point}积分(总计${UserSession.instance.getUser()?.points})"
        }
    }
}
