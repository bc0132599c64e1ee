/*
 * Handles phone-number-and-password login and then opens the main screen. Two delayed text
 * watchers keep the login button's look in step with whether both fields hold text, and the
 * button's click runs the format checks before calling LoginAuthPresenter. The presenter reports
 * back through onLoginAuthSuccess. That starts an account fetch through MainPresenter, whose
 * answer arrives in onGetAccountSuccess and leads to the main activity. The presenter is created
 * in init, so it exists before any click can reach it.
 */
package cc.topop.gacha.ui.login.view

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GetAccountResponseBean
import cc.topop.gacha.common.callback.DelayTextWatcher
import cc.topop.gacha.common.expand.asLoginEnableStatus
import cc.topop.gacha.common.expand.checkPassword
import cc.topop.gacha.common.expand.checkPhoneNumber
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DataHolder
import cc.topop.gacha.common.utils.LoginActivity
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityLoginPasswordBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.login.contract.LoginAuthContract
import cc.topop.gacha.ui.main.contract.MainContract
import app.login.LoginAuthModel
import app.main.model.MainModel
import app.main.presenter.MainPresenter
import kotlin.LazyThreadSafetyMode
import login.presenter.LoginAuthPresenter

class PasswordLoginAcitvity : BaseActivity(), LoginAuthContract.IView, MainContract.IView, LoginActivity {

    /**
     * Assigned in init; Kotlin throws UninitializedPropertyAccessException if it is read before
     * that.
     */
    lateinit var presenter: LoginAuthPresenter

    /**
     * Inflated on first access, normally through getPageView; NONE means the lazy init is not
     * synchronized, so it should be touched from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityLoginPasswordBinding.inflate(layoutInflater)
    }

    override fun getNavigationBottomColor(): Int? = R.color.gacha_color_white
    override fun getPageView(): View = binding.root

    override fun init(savedInstanceState: Bundle?) {
        presenter = LoginAuthPresenter(this, LoginAuthModel())
        setupForgetPwdText()
        initClick()
    }

    private fun setupForgetPwdText() {
        binding.includeTitle.tvRight.text = resources.getString(R.string.forget_pwd)
    }

    private fun initClick() {
        binding.includeTitle.back.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
        }
        binding.includeTitle.tvRight.setOnClickListener {
            DIntent.showForgetPwdActivity(this)
        }
        binding.etInputPhoneNumber.addTextChangedListener(object : DelayTextWatcher(500) {
            override fun afterTextChangedDelayed(s: Editable?) {
                updateLoginEnableStatus()
            }

            override fun beforeTextChangedDelayed(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChangedDelayed(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.etInputPassword.addTextChangedListener(object : DelayTextWatcher(500) {
            override fun afterTextChangedDelayed(s: Editable?) {
                updateLoginEnableStatus()
            }

            override fun beforeTextChangedDelayed(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChangedDelayed(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.tvLogin.setOnClickListener {
            // The field text is read again at click time, so the format checks apply even when the
            // button only looks enabled.
            val password = binding.etInputPassword?.text?.toString() ?: ""
            val phoneNum = binding.etInputPhoneNumber?.text?.toString() ?: ""
            // If either check fails, the click ends here and no login request is sent.
            if (!checkPhoneNumber(phoneNum) || !checkPassword(password)) {
                return@setOnClickListener
            }
            presenter.loginAuth(phoneNum, password)
        }
        // Sets the initial button state, because the watchers only react after the text changes.
        updateLoginEnableStatus()
    }

    /**
     * Enables the button only when both fields are non-empty; for example, phone "12345" with an
     * empty password gives false.
     */
    private fun updateLoginEnableStatus() {
        val password = binding.etInputPassword?.text?.toString() ?: ""
        val phoneNum = binding.etInputPhoneNumber?.text?.toString() ?: ""
        binding.tvLogin?.asLoginEnableStatus(!TextUtils.isEmpty(password) && !TextUtils.isEmpty(phoneNum))
    }

    override fun onLoginAuthSuccess() {
        // A fresh MainPresenter is built with this activity as its view, so the account result
        // comes back to onGetAccountSuccess.
        MainPresenter(this, MainModel()).getAccount()
    }

    override fun onGetAccountSuccess(responseBean: GetAccountResponseBean) {
        // The account's isBindWeixin value is stored in the shared DataHolder before navigating,
        // so the main screen can read it under this key.
        DataHolder.getInstance().setData("LOGIN_BIND_WEICHAT_STATE", responseBean.isBindWeixin())
        DIntent.showMainActivityByLogin(this@PasswordLoginAcitvity)
    }

    override fun getTrackPageName(): String {
        return "手机登录"
    }

    override fun isLoginActivity(): Boolean {
        return true
    }
}
