/*
 * Shows the phone-number login screen: the send-code button stays disabled until the trimmed input
 * is non-empty, and tapping it opens the verify-code page with that number. The screen also acts
 * as a third-login and main view. After onThirdLoginSuccess it fetches the account and routes by
 * phone-binding state, and any error reported to it ends in the same routing helper.
 */
package cc.topop.gacha.ui.login.view

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GetAccountResponseBean
import cc.topop.gacha.common.callback.DelayTextWatcher
import cc.topop.gacha.common.expand.asLoginEnableStatus
import cc.topop.gacha.common.expand.getPrivacyContractText
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoginActivity
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityLoginMainBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.login.contract.ThirdLoginContract
import cc.topop.gacha.ui.main.contract.MainContract
import app.main.presenter.MainPresenter
import app.main.model.MainModel
import kotlin.LazyThreadSafetyMode

class LoginMainActivity : BaseActivity(), ThirdLoginContract.IView,MainContract.IView, LoginActivity {
    private val binding: ActivityLoginMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityLoginMainBinding.inflate(layoutInflater)
    }

    override fun getPageView() = binding.root

    override fun getTrackPageName(): String = "手机登录"

    override fun getNavigationBottomColor(): Int?  = R.color.gacha_color_white

    override fun init(savedInstanceState: Bundle?) {
        binding.includeTitle.back.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.includeTitle.rightButton.setOnClickListener {
            // The title bar's right button opens the login activity from here.
            DIntent.showLoginActivity(this)
        }
        binding.tvSendVertifyCode.setOnClickListener {
            // The input is trimmed before it is passed on. Null text yields a null phone.
            val phone = binding.etInputPhoneNumber.text?.toString()?.trim()
            DIntent.showVerifyCodeActivity(this, phone)
        }
        // The button starts disabled, so nothing can be sent before the first delayed text check
        // runs.
        binding.tvSendVertifyCode.asLoginEnableStatus(false)
        binding.etInputPhoneNumber.addTextChangedListener(object : DelayTextWatcher(500) {
            override fun afterTextChangedDelayed(s: Editable?) {
                // Enablement reads the field's current text rather than s. Whitespace-only input
                // such as "   " trims to empty and keeps the button disabled.
                binding?.tvSendVertifyCode?.asLoginEnableStatus(
                        !TextUtils.isEmpty(binding.etInputPhoneNumber.text.toString().trim())
                )
            }

            override fun beforeTextChangedDelayed(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChangedDelayed(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.tvAllowContract?.text = getPrivacyContractText(this, this.resources.getString(R.string.register_msg))
        binding.tvAllowContract?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun jumpBindMobile(token: String?) {
        DIntent.openBindPhoneNumActivity(this, true, token)
    }

    override fun isLoginActivity(): Boolean {
        return true
    }



    override fun onThirdAuthSuccess(userId: String, platformToken: String) {
    }

    override fun onThirdAuthError(msg: String) {
        dismissLoading()
    }

    override fun onThirdLoginSuccess() {
        // A new MainPresenter is built per success with this activity as its view, so the account
        // reply comes back to onGetAccountSuccess.
        val mainPresenter = MainPresenter(this, MainModel())
        mainPresenter.getAccount()
    }

    override fun onGetAccountSuccess(responseBean: GetAccountResponseBean) {
        navigateByBindStatus(responseBean.isBindPhoneNum())
    }

    private fun navigateByBindStatus(bind: Boolean) {
        // An unbound account opens the bind-phone page with the flag true. A bound account goes to
        // the main page.
        if (!bind) {
            DIntent.openBindPhoneNumActivity(this, true)

        } else {
            DIntent.showMainActivityByLogin(this)

        }
    }

    override fun showError(msg: String) {
        super.showError(msg)
        ToastUtils.showShortToast(msg)
        // After the toast, every error takes the bound path, which opens the main page through
        // navigateByBindStatus(true).
        navigateByBindStatus(true)
    }
}
