/*
 * Activity whose only job is to host the sign-in dialog. On init it shows SignInDialogFragment and
 * finishes itself when the dialog is dismissed, so the dialog and the activity close together.
 * Orientation requests are turned off through canRequestOrentation.
 */
package cc.topop.gacha.ui.signin.view

import android.os.Bundle

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

/*签到的Activity*/
class SignInActivity : BaseActivity() {

    override fun canRequestOrentation(): Boolean {
        return false
    }

    override fun setLayout(): Int {
        return R.layout.activity_sign_in2
    }

    override fun init(savedInstanceState: Bundle?) {
        val signInDialogFragment = SignInDialogFragment()
        signInDialogFragment.showIn(this)
        // The dismiss listener is set after show() is called. Dismissal needs at least one later
        // message-loop pass, so the listener is in place by then.
        signInDialogFragment.setOnDismissListener(object :BaseDialogFragment.DismissListener{
            override fun onDismiss() {
                AppActivityManager.getAppManager().finishActivity(this@SignInActivity)
            }

        })
    }
}
