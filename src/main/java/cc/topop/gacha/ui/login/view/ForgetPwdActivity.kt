/*
 * Password-reset screen: the user enters a phone number, requests an SMS code, types the code and
 * a new password, and submits. VertifySend handles sending and the resend countdown. A shared text
 * watcher keeps the submit button's enabled state current, and ForgetPwdPresenter performs the
 * reset. On success the screen also acts as a MainContract view: it fetches the account, saves its
 * WeChat-bind flag and moves to the main screen.
 */
package cc.topop.gacha.ui.login.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.login.ForgetPwdModel
import app.main.model.MainModel
import app.main.presenter.MainPresenter
import login.presenter.ForgetPwdPresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GetAccountResponseBean
import cc.topop.gacha.common.callback.DelayTextWatcher
import cc.topop.gacha.common.expand.asLoginEnableStatus
import cc.topop.gacha.common.expand.checkPassword
import cc.topop.gacha.common.expand.checkPhoneNumber
import cc.topop.gacha.common.expand.checkVerifyCode
import cc.topop.gacha.common.expand.checkVerifyCodeEnable
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DataHolder
import cc.topop.gacha.common.utils.LoginActivity
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.VertifySend
import cc.topop.gacha.databinding.ActivityForgetPasswordBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.login.contract.ForgetPwdContract
import cc.topop.gacha.ui.main.contract.MainContract
import android.text.Editable

class ForgetPwdActivity : BaseActivity(), ForgetPwdContract.IView, MainContract.IView, LoginActivity {

    /** ViewBinding */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy value uses no locking, so it must only be touched from the main thread;
        // getPageView and init are its first users.
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityForgetPasswordBinding.inflate(layoutInflater)
    }

    override fun getNavigationBottomColor(): Int? {
        return R.color.gacha_color_white
    }

    override fun getPageView(): View {
        return binding.root
    }

    override fun getTrackPageName(): String {
        return "忘记密码"
    }

    lateinit var mPresenter: ForgetPwdPresenter

    val vertifySend = VertifySend(60)

    override fun init(savedInstanceState: Bundle?) {
        binding.includeTitle.tvRight.visibility = View.GONE
        binding.includeTitle.ivBack?.setImageResource(R.mipmap.gacha_nav_button_icon_back)
        binding.includeTitle.ivBack?.setOnClickListener { AppActivityManager.getAppManager().finishActivity() }
        mPresenter = ForgetPwdPresenter(this, ForgetPwdModel())
        // A successful verification needs no action here, while each of the other outcomes shows a
        // toast.
        vertifySend.mOnSendVertifyListener = object : VertifySend.OnSendVertifyListener {
            override fun onSuccessVeritify() {
            }

            override fun onAlreadySend() {
                ToastUtils.showShortToast(this@ForgetPwdActivity.resources.getString(R.string.vertify_already_send))
            }

            override fun onErrorSend() {
                ToastUtils.showShortToast(this@ForgetPwdActivity.resources.getString(R.string.vertify_code_send_fail))
            }

            override fun onErrorVeritify() {
                ToastUtils.showShortToast(this@ForgetPwdActivity.resources.getString(R.string.vertify_failed))
            }

        }
        // One watcher shared by all three inputs
        val textWatcher = object : DelayTextWatcher(500) {
            override fun onTextChangedDelayed(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChangedDelayed(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Only the delayed after-change callback does any work: it recomputes the submit
            // button whichever field changed.
            override fun afterTextChangedDelayed(s: Editable?) {
                updateLoginButton()
            }

        }
        binding.etInputVerifyCode.addTextChangedListener(textWatcher)
        binding.etInputPassword.addTextChangedListener(textWatcher)
        binding.etInputPhoneNumber.addTextChangedListener(textWatcher)
        // The phone is checked here and again, trimmed, inside sendVerifyCode, so the code is sent
        // only when both checks pass.
        binding.tvSendRepeat?.setOnClickListener {
            val phone = "${binding.etInputPhoneNumber?.text?.toString() ?: ""}"
            if (checkPhoneNumber(phone)) {
                sendVerifyCode()
            }
        }
        binding.tvLogin?.setOnClickListener {
            val password = "${binding.etInputPassword?.text?.toString() ?: ""}"
            val phone = "${binding.etInputPhoneNumber?.text?.toString() ?: ""}"
            val verifyCode = "${binding.etInputVerifyCode?.text?.toString() ?: ""}"
            // Full validation runs only on submit. The arguments go in the contract's order of
            // phone, verifyCode, password.
            if (checkPhoneNumber(phone) && checkPassword(password) && checkVerifyCode(verifyCode)) {
                mPresenter.forgetPwdAuth(phone, verifyCode, password)
            }
        }
        // This sets the initial state. With every field empty the password test fails, so
        // asLoginEnableStatus starts out with false.
        updateLoginButton()
    }

    fun sendVerifyCode() {
        // The timer listener is attached before the send. Start disables the resend button, and
        // each tick shows the base text plus the remaining time in brackets. End restores the text
        // and enables the button, and an error only re-enables it.
        vertifySend.startTimer(object : VertifySend.OnTimerListener {
            override fun onEndTimer() {
                binding.tvSendRepeat.text = this@ForgetPwdActivity.resources.getString(R.string.send_vertify_code_repeat)
                binding.tvSendRepeat.isEnabled = true
            }

            override fun onErrorTimer(msg: String) {
                binding.tvSendRepeat.isEnabled = true
            }

            override fun onStartTimer() {
                binding.tvSendRepeat.isEnabled = false
            }

            override fun onTimer(time: Long) {
                binding.tvSendRepeat.text = this@ForgetPwdActivity.resources.getString(R.string.send_vertify_code_repeat) + "(" + time + ")"
            }

        })
        val phone: String? = binding.etInputPhoneNumber.getText()?.toString()?.trim()
        if (checkPhoneNumber(phone)) {
            vertifySend.sendVertifyCode(this@ForgetPwdActivity, phone!!, null)
        }

    }

    /**
     * This is a lighter test than the one on submit. It needs only a non-empty password and phone
     * plus checkVerifyCodeEnable on the code. For example, a one-character password already counts
     * here even if checkPassword would reject it at submit.
     */
    fun updateLoginButton() {
        val password = "${binding.etInputPassword?.text?.toString() ?: ""}"
        val phone = "${binding.etInputPhoneNumber?.text?.toString() ?: ""}"
        val code = "${binding.etInputVerifyCode?.text?.toString() ?: ""}"
        binding.tvLogin.asLoginEnableStatus(!TextUtils.isEmpty(password) && !TextUtils.isEmpty(phone) && checkVerifyCodeEnable(code))
    }

    override fun onForgetPwdAuthSuccess() {
        ToastUtils.showShortToast(this@ForgetPwdActivity.resources.getString(R.string.forget_pwd_success))
        // A fresh MainPresenter with this activity as its view fetches the account, and the result
        // comes back through onGetAccountSuccess.
        MainPresenter(this, MainModel()).getAccount()
    }

    override fun onGetAccountSuccess(responseBean: GetAccountResponseBean) {
        // The WeChat-bind flag is saved under a fixed key in the shared DataHolder before the main
        // screen opens.
        DataHolder.getInstance().setData(
            "LOGIN_BIND_WEICHAT_STATE",responseBean.isBindWeixin()
        );
        DIntent.showMainActivityByLogin(this)
    }


    /**
     * Marks this screen as part of the login flow through the LoginActivity interface.
     */
    override fun isLoginActivity(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs the sender's own teardown after the base class has finished its onDestroy.
        vertifySend.onDestory()
    }
}
