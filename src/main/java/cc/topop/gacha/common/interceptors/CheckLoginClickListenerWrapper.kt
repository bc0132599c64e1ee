/*
 * Wraps a click listener so it fires only while UserSession reports a login; otherwise the
 * unlogged action runs, or the guide-login screen opens.
 */
package cc.topop.gacha.common.interceptors

import android.view.View

import app.user.UserSession
import cc.topop.gacha.common.utils.DIntent

class CheckLoginClickListenerWrapper(var mListener: View.OnClickListener?) : View.OnClickListener {

    var mUnLoginAction: (() -> Unit)? = null

    override fun onClick(v: View?) {
        //匹配是否已登录
        if (this.isLogin()) {
            mListener?.onClick(v)
        } else {
            // invoke() on a non-null action yields Unit, so run is reached only when
            // mUnLoginAction is null.
            mUnLoginAction?.invoke() ?: run { goToLogin(v) }
        }
    }

    private fun goToLogin(v: View?) {
        DIntent.showGuideLoginActivity(v?.context)
    }

    private fun isLogin(): Boolean = UserSession.isLogin()

    fun setUnLoginAction(action: (() -> Unit)?): CheckLoginClickListenerWrapper {
        mUnLoginAction = action
        return this
    }
}
