/*
 * Holds one assist raffle record and presents it as RaffleProgressInfo, with missing counts and
 * times read as zero. Its helpers compare the activation time, given in seconds, with the clock.
 * They also find the prize the logged-in user won, and build share data by appending that user's
 * id to the share path as query parameters. Both share helpers return null when share_data is
 * absent.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import app.user.UserSession
import java.net.URLEncoder

data class RaffleAssist(
    val id: Long,
    val title: String? = null,
    val image: String? = null,
    val share_image: String? = null,
    val other_images: List<String>? = null,
    val desc: String? = null,
    val tags: List<String>? = null,
    val type: Int,
    val extension_type: Int? = null,
    val start_time: Long? = null,
    val created_at: Long? = null,
    val end_time: Long? = null,
    val max_people: Int? = null,
    val total_people: Int? = null,
    val new_user_number: Int? = null,
    val new_user_luck: Int? = null,
    val old_user_number: Int? = null,
    val old_user_luck: Int? = null,
    val my_luck: Int? = null,
    val assist_score: Int? = null,
    val luck_limit: Int? = null,
    val assist_boxs: List<AssistBox>? = null,
    val status: Int?,
    val activate_time: Long?,
    val joined: Boolean?,
    val people: List<User>?,
    val prizes: List<RaffleAward>,
    val share_data: ShareData? = null

) : RaffleProgressInfo {

    /**
     * A missing start, creation time or count reads as 0, so progress code never sees null.
     */
    override val startTime: Long get() = start_time ?: 0L
    override val createAt: Long get() = created_at ?: 0L
    override val joinPeople: Int get() = total_people ?: 0
    override val maxPeople: Int get() = max_people ?: 0
    override val raffleType: Int get() = type

    fun getActivateTimeDesc(): String {
        val time = activate_time ?: 0L
        // activate_time is in seconds and is scaled to milliseconds; a missing value falls back to
        // 0, the epoch.
        val timeStr = TimeUtils.getTime(time * 1000)
        return timeStr + " 开始"
    }

    fun startActivity(): Boolean {
        val time = activate_time ?: 0L
        // With no activate_time the time is 0, which is always in the past, so this returns true.
        return (time * 1000 < System.currentTimeMillis())
    }


    /**
     * Walks the prizes in list order and returns the first whose winners include an id equal to
     * the current user's id; returns null when nothing matches.
     */
    fun getWinAPrize(): RaffleAward? {
        prizes.let {
            prizes.let {
                for (awards in prizes) {
                    awards.winners?.let {
                        awards.winners.let {
                            for (user in awards.winners) {
                                if (UserSession.getUser()?.id == user.id) {
                                    return awards
                                }
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    fun getRaffleOrigionShareData(): ShareData? {
        var shareData: ShareData? = null

        var option = ""

        // If the path already carries "id=", only fromId is added; otherwise id and fromId are
        // both appended. For example, path "pages/a" with id 5 and user 7 becomes
        // "pages/a?id=5&fromId=7".
        if (share_data?.path?.contains("id=") == true) {
            var user = UserSession.getUser()
            // user?.id.toString() yields the text "null" when nobody is logged in.
            option ="&fromId=${user?.id.toString()}"
        } else {
            var flag = if (share_data?.path?.contains("?") == true) "&" else "?"
            var user = UserSession.getUser()
            option = "${flag}id=${id}&fromId=${user?.id.toString()}"
        }

        share_data?.let {
            // copy keeps every other share field and replaces only the path.
            shareData = it.copy(path = share_data.path + option)
        }
        TLog.d("share_data", "share_data->${shareData}")
        return shareData
    }

    /**
     * Unlike the origin variant, this never adds the raffle id; it appends only fromId and avatar.
     */
    fun getRaffleAssisitShareData(): ShareData? {
        var shareData: ShareData? = null

        var option = ""

        val path = share_data?.path
        var flag = if (path?.contains("?") == true) "&" else "?"
        val avatar = UserSession.getUser()?.image?.let { if (it.contains('?') || it.contains('&')) URLEncoder.encode(it, "UTF-8") else it }
        val fromId = UserSession.getUser()?.id
        // An avatar with a query of its own is URL-encoded so it stays one parameter; other values
        // are inserted as they are, and each reads "null" when there is no user.
        option = "${flag}fromId=${fromId}&avatar=${avatar}"
        share_data?.let {
            shareData = it.copy(path = share_data.path + option)
        }
        TLog.d("share_data", "share_data->${shareData}")
        return shareData
    }

}
