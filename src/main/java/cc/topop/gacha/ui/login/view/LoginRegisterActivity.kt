/*
 * First step of phone sign-in. The user enters a number, which is checked for emptiness and format
 * before loginRegister is called with the trimmed number. The presenter answers through toLogin or
 * toRegister. These pass the number on to the password login screen or the registration screen.
 */
package cc.topop.gacha.ui.login.view

import android.os.Bundle
import android.text.TextUtils

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.PhoneUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.login.contract.LoginRegisterContract
import cc.topop.gacha.ui.login.model.PhoneCheckModel
import cc.topop.gacha.ui.login.presenter.PhoneCheckPresenter
import kotlinx.android.synthetic.main.activity_login_register.*

/**
 * 注册登录界面
 */
class LoginRegisterActivity : BaseActivity(), LoginRegisterContract.IView {

    lateinit var presenter: PhoneCheckPresenter

    override fun init(savedInstanceState : Bundle?) {
        presenter = PhoneCheckPresenter(this, PhoneCheckModel())
        iv_back.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        iv_next_step.setOnClickListener {
            val phone = et_input_phone_num.text.toString()
            // The empty check and judgePhoneNumber see the raw text, but the presenter receives
            // the trimmed number, so a number with surrounding spaces passes only if
            // judgePhoneNumber accepts it.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShortToast(resources.getString(R.string.not_empty_phone_num))
                return@setOnClickListener
            } else {
                if (PhoneUtils.judgePhoneNumber(phone)) {
                    presenter.loginRegister(phone.trim())
                } else {
                    ToastUtils.showShortToast(resources.getString(R.string.illegal_phone_num))
                }
            }
        }
    }

    // Called from the presenter; the number becomes the "phoneNum" extra that LoginActivity reads.
    override fun toLogin(phone: String) {
        //显示登录界面
        DIntent.showLoginActivity(this@LoginRegisterActivity, phone)
    }

    override fun toRegister(phone: String) {
        //显示注册界面
        DIntent.showRegisterActivity(this@LoginRegisterActivity, phone)
    }

    fun hasTitleBar(): Boolean {
        return true
    }

    override fun setLayout(): Int {
        return R.layout.activity_login_register
    }

    // Page name reported for tracking this screen.
    override fun getTrackPageName(): String {
        return "手机检测"
    }
}
