package cc.topop.gacha.account

import android.content.Context
import app.user.UserSession
import cc.topop.gacha.bean.responsebean.User

/**
 * The account as the older screens ask for it; everything is read from and written to
 * UserSession, which holds the signed-in user.
 */
object AccountManager {

    fun isLogin(): Boolean = UserSession.isLogin()

    fun getUserId(): Long = UserSession.getUserId()

    fun getUser(): User? = UserSession.getUser()

    fun isBindPhone(): Boolean = UserSession.isPhoneBound()

    fun logout(context: Context?) = UserSession.logout(context)

    /**
     * The daily task is the check-in: one is open while a signed-in user has not checked in today.
     */
    fun todayTaskCount(): Int = if (UserSession.isLogin() && !UserSession.isCheckedIn) 1 else 0

    object UserManager {
        fun isLogin(): Boolean = UserSession.isLogin()

        fun isSignedIn(): Boolean = UserSession.isLogin()

        fun getCheckInStatus(): Boolean = UserSession.isCheckedIn
    }
}
