/*
 * Records which popup ids have been seen, keyed by user, and round-trips the whole record as JSON
 * with Gson; add stores a pairing under the current login state and checkPopupInfo looks it up
 * under that same state.
 */
package cc.topop.gacha.bean.responsebean

import com.google.gson.Gson

import app.user.UserSession

/**
 * 弹出广告个人信息缓存.
 */
data class PopupInfoCache(
        val poupsInfos: ArrayList<PopupInfo>,
        val time: String) {
    companion object {
        fun fromJson(jsonString: String): PopupInfoCache {
            return Gson().fromJson(jsonString, PopupInfoCache::class.java)
        }

        fun toJson(mPopupInfoCache: PopupInfoCache): String {
            return Gson().toJson(mPopupInfoCache)
        }
    }

    // 未登录时为 -1
    private val keyUserId: Long
        get() = UserSession.takeIf { it.isLoggedIn() }?.userId() ?: -1

    fun add(popup: Popup) {
        poupsInfos.add(PopupInfo(keyUserId, popup.id))
    }

    /**
     * Linear scan that is true only when both ids match, so an entry saved while logged out (user
     * -1) does not match after login.
     */
    fun checkPopupInfo(popup: Popup): Boolean {
        poupsInfos.forEach { popupInfo ->
            if (popupInfo.adId == popup.id && popupInfo.userId == keyUserId) {
                return true
            }
        }
        return false
    }
}
