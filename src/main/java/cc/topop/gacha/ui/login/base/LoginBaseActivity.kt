/*
 * Gives the phone screens one shared layout and flow. init calls initView, which reads the number
 * from the intent, sets the title and wires the back and OK buttons. Subclasses supply only the
 * title and the action to take with the checked inputs.
 */
package cc.topop.gacha.ui.login.base

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity

/**
 * Base of the phone screens that take a verify code and a password for the number passed in as
 * "phoneNum": shows the title, checks both inputs and hands them to onOkBtnClick.
 */
abstract class LoginBaseActivity : BaseActivity() {

    /**
     * Null until initView runs, and it stays null when the intent has no "phoneNum" extra.
     */
    var phoneNum: String? = null

    abstract fun getTitleText(): String

    abstract fun onOkBtnClick(vertifyCode: String, pwdStr: String)

    open fun initView(savedInstance: Bundle?) {
        phoneNum = intent.getStringExtra("phoneNum")
        findViewById<TextView>(R.id.tv_title).text = getTitleText()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
        }
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            val vertifyCode = findViewById<EditText>(R.id.et_verify_code).text.toString().trim()
            // The password is not trimmed, so a password of two spaces passes the empty check,
            // while a verify code of two spaces does not.
            val pwdStr = findViewById<EditText>(R.id.et_input_password).text.toString()
            // Only the first failing check shows a toast, so with both fields empty only the
            // verify-code message appears; onOkBtnClick runs only when both are non-empty.
            when {
                TextUtils.isEmpty(vertifyCode) -> ToastUtils.showShortToast(getString(R.string.vertify_code_no_empty))
                TextUtils.isEmpty(pwdStr) -> ToastUtils.showShortToast(getString(R.string.password_not_empty))
                else -> onOkBtnClick(vertifyCode, pwdStr)
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
    }

    override fun setLayout(): Int = R.layout.activity_login_base

    override fun getTrackPageName(): String = getTitleText()
}
