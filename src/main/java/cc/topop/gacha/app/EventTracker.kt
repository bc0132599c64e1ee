package cc.topop.gacha.app

import cc.topop.gacha.bean.reponsebean.NotifyMsgResponseBean

/**
 * The session as the message screens and the push receiver reach it: the signed-in user's token
 * and the unread message counts, all kept by app.user.UserSession.
 */
object EventTracker {

    val UserSession: app.user.UserSession
        get() = app.user.UserSession

    @JvmStatic
    fun getToken(): String = app.user.UserSession.getToken()

    /**
     * Takes the per-type unread counts a push brought.
     */
    @JvmStatic
    fun setMsgCount(counts: List<NotifyMsgResponseBean.CountsBean>?) {
        counts?.forEach { app.user.UserSession.setUnreadCount(it.type, it.count) }
    }

    @JvmStatic
    fun getMsgCount(): Int = app.user.UserSession.getTotalCount()
}
