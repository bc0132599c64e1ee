package session

import android.content.Context
import app.user.UserSession
import cc.topop.gacha.bean.local.DeletedMsgSessionBean
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.rx.RxBus

/**
 * What the chat screens read about the signed-in user's message sessions: who the user is (the IM account is the
 * user's id), the sessions the user deleted from the list (kept in SharedPreferences), and the bus that tells the
 * session list a conversation changed.
 * Callers reach the store also as [instance], [store] and [userStore].
 */
object RecentSessionStore {
    private const val SP_NAME = "gacha_recent_sessions"
    private const val KEY_DELETED = "deleted_session_ids"

    val instance: RecentSessionStore get() = this
    val store: RecentSessionStore get() = this
    val userStore: RecentSessionStore get() = this

    /** The signed-in user's id, null when nobody is signed in. */
    val ssoUserId: Int?
        get() = UserSession.getUser()?.id

    fun getCurrentUser(): User? = UserSession.getCurrentUser()

    fun currentUser(): User? = getCurrentUser()

    /** The signed-in user's IM account id. */
    fun accId(): Long = UserSession.getUserId()

    /** The ids of the sessions the user removed from the list, or null when none was ever removed. */
    fun getDeletedSessionBean(context: Context): DeletedMsgSessionBean? {
        val ids = context.applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .getStringSet(KEY_DELETED, null) ?: return null
        return DeletedMsgSessionBean(HashSet(ids))
    }

    /** Hands a session change (a refreshed contact, a new message state) on to the screens listening. */
    fun post(event: Any) {
        RxBus.getDefault()?.post(event)
    }
}
