/*
 * Mutable isShow flag and time string, saved to and restored from JSON with Gson through the
 * companion's fromJson and toJson.
 */
package cc.topop.gacha.bean.responsebean

import com.google.gson.Gson

/**
 * 会员弹出广告个人信息缓存.
 */
data class PopupInfoSyncMemberCenterCache(
        var isShow: Boolean,
        var time: String) {
    companion object {
        fun fromJson(jsonString: String): PopupInfoSyncMemberCenterCache {
            return Gson().fromJson(jsonString, PopupInfoSyncMemberCenterCache::class.java)
        }

        fun toJson(mPopupInfoCache: PopupInfoSyncMemberCenterCache): String {
            return Gson().toJson(mPopupInfoCache)
        }
    }
}
