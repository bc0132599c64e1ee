package cc.topop.gacha.app

import app.user.UserSession as SessionStore
import cc.topop.gacha.bean.responsebean.NotifyMsgResponseBean

/**
 * The session as the message screens and the push receiver reach it: the signed-in user's token
 * and the unread message counts, all kept by app.user.UserSession.
 */
object EventTracker {

    val UserSession: SessionStore
        get() = SessionStore

    @JvmStatic
    fun getToken(): String = SessionStore.getToken()

    /**
     * Takes the per-type unread counts a push brought.
     */
    @JvmStatic
    fun setMsgCount(counts: List<NotifyMsgResponseBean.CountsBean>?) {
        counts?.forEach { SessionStore.setUnreadCount(it.type, it.count) }
    }

    @JvmStatic
    fun getMsgCount(): Int = SessionStore.getTotalCount()
}
