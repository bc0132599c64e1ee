/*
 * Handles login with an SMS verification code for a phone number passed in through the "number"
 * extra. At startup it asks for a code, with an optional captcha step through AuthCodeUtils, and
 * VertifySend drives the send plus a resend countdown that locks the resend button. Submitting the
 * code calls VerifyCodeLoginPresenter. On success, two calls are issued: one fetches the account,
 * which then opens the main screen, and one fetches the privacy-protocol state. A protocol the
 * server reports as not agreed is then pushed as agreed with the returned version; otherwise that
 * version is saved locally. The phoneNumber and vertifySend fields are shared by all of these
 * steps, and vertifySend is released in onDestroy.
 */
package cc.topop.gacha.ui.login.view

import android.os.Bundle
import android.text.Editable
import android.view.View
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestv4.OrderProtocolProtocolRequest
import cc.topop.gacha.bean.requestv4.OrderProtocolProtocolType
import cc.topop.gacha.bean.responsebean.GetAccountResponseBean
import cc.topop.gacha.bean.responsev4.OrderProtocolProtocolResponse
import cc.topop.gacha.common.callback.DelayTextWatcher
import cc.topop.gacha.common.expand.asLoginEnableStatus
import cc.topop.gacha.common.expand.checkPhoneNumber
import cc.topop.gacha.common.expand.checkVerifyCode
import cc.topop.gacha.common.expand.checkVerifyCodeEnable
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.AuthCodeUtils
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DataHolder
import cc.topop.gacha.common.utils.LoginActivity
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.VertifySend
import cc.topop.gacha.databinding.ActivityVerifyCodeLoginBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.login.contract.VerifyCodeLoginContract
import cc.topop.gacha.ui.main.contract.MainContract
import cc.topop.gacha.ui.v4.common.commoncontract.OrderProtocolContract
import app.memberdiscount.OrderProtocolModel
import app.protocol.OrderProtocolPresenter
import app.login.VerifyCodeLoginModel
import app.main.model.MainModel
import app.main.presenter.MainPresenter
import kotlin.LazyThreadSafetyMode
import login.presenter.VerifyCodeLoginPresenter

class VerifyLoginActivity : BaseActivity(), VerifyCodeLoginContract.IView, MainContract.IView,
    LoginActivity {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityVerifyCodeLoginBinding.inflate(layoutInflater)
    }

    lateinit var mPresenter: VerifyCodeLoginContract.IPresenter
    lateinit var mProtocolPresenter: OrderProtocolContract.IPresenter

    /**
     * Null when the intent has no "number" extra; checkPhoneNumber guards every use of it.
     */
    private var phoneNumber: String? = null

    /**
     * One instance holds both the send logic and the countdown timer, so a resend reuses the same
     * timer and listener.
     */
    private val vertifySend: VertifySend = VertifySend(60L)

    override fun getNavigationBottomColor(): Int? = R.color.gacha_color_white
    override fun getPageView(): View = binding.root

    override fun init(savedInstanceState: Bundle?) {
        phoneNumber = intent.getStringExtra("number")
        // setupVertifyListener may already request a code here, before the views and presenters
        // are set up.
        setupVertifyListener()
        initViews()
        initPresenters()
    }

    private fun initPresenters() {
        mPresenter = VerifyCodeLoginPresenter(this, VerifyCodeLoginModel())
        mProtocolPresenter = OrderProtocolPresenter(this, OrderProtocolModel())
    }

    private fun initViews() {
        // A null number shows an empty field.
        binding.number.setText(phoneNumber)
        binding.includeTitle.tvRight.visibility = View.GONE
        binding.includeTitle.back.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.includeTitle.tvRight.asLoginEnableStatus(false)
        binding.inputVerifyCode.addTextChangedListener(object : DelayTextWatcher(500) {
            override fun afterTextChangedDelayed(s: Editable?) {
                // Reads the field directly and enables the confirm button only when
                // checkVerifyCodeEnable accepts the current code.
                binding.ok?.asLoginEnableStatus(
                    checkVerifyCodeEnable(
                        binding.inputVerifyCode.text.toString()
                    )
                )
            }

            override fun beforeTextChangedDelayed(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChangedDelayed(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // A resend goes through the same captcha check as the first request.
        binding.sendRepeat?.setOnClickListener {
            requestAuthCode()
        }
        binding.ok?.setOnClickListener {
            submitVerifyCode()
        }
    }

    private fun submitVerifyCode() {
        // Trimmed so that surrounding spaces don't count against the code check.
        val vertifyCode = binding.inputVerifyCode?.text?.toString()?.trim()
        // Both the number and the code must pass their checks; if not, no login request is made.
        if (checkPhoneNumber(phoneNumber) && checkVerifyCode(vertifyCode)) {
            mPresenter.verifyCodeLogin(phoneNumber!!, vertifyCode!!)
        }
    }

    private fun setupVertifyListener() {
        // A valid number triggers the first code request at once; an invalid one closes the
        // screen.
        if (checkPhoneNumber(phoneNumber)) {
            requestAuthCode()
        } else {
            AppActivityManager.getAppManager().finishActivity()
        }
        // Maps send and verify results to short toasts; a successful verification shows nothing.
        vertifySend.mOnSendVertifyListener = object : VertifySend.OnSendVertifyListener {
            override fun onErrorSend() {
                val msg = resources.getString(R.string.vertify_code_send_fail)
                ToastUtils.showShortToast(msg)
            }

            override fun onSuccessVeritify() {
            }

            override fun onErrorVeritify() {
                val msg = resources.getString(R.string.vertify_failed)
                ToastUtils.showShortToast(msg)
            }

            override fun onAlreadySend() {
                val msg = resources.getString(R.string.vertify_already_send)
                ToastUtils.showShortToast(msg)
            }
        }
    }

    private fun requestAuthCode() {
        // enable_captcha comes from the application configs through safe calls, so it can be null;
        // the lambda passes the resulting auth code on to the send.
        AuthCodeUtils.checkAuthCode(this, GachaApplication.getInstance()?.configs?.enable_captcha) {
            sendCodeAndStartTimer(it)
        }
    }

    private fun sendCodeAndStartTimer(authCode: String?) {
        // Disables resend while counting down, and re-enables it when the count ends or errors.
        vertifySend.startTimer(object : VertifySend.OnTimerListener {
            override fun onStartTimer() {
                binding.sendRepeat?.isEnabled = false
            }

            override fun onTimer(seconds: Long) {
                // For example, seconds = 42 shows the resend label followed by "(42)".
                binding.sendRepeat?.text =
                    resources.getString(R.string.send_vertify_code_repeat) + "(" + seconds + ")"
            }

            override fun onEndTimer() {
                binding.sendRepeat?.text =
                    resources.getString(R.string.send_vertify_code_repeat)
                binding.sendRepeat?.isEnabled = true
            }

            override fun onErrorTimer(errMsg: String) {
                binding.sendRepeat?.isEnabled = true
            }

        })
        // The send runs after the timer listener is registered, using the captcha result when
        // there is one.
        vertifySend.sendVertifyCode(this, phoneNumber!!, authCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the sender's resources after the base class teardown.
        vertifySend.onDestory()
    }

    /**
     * +++++++++++++++++++++ Callback +++++++++++++++++++++
     */

    override fun verifyCodeLoginSuccess() {
        // The account fetch and the protocol fetch are independent, and either response may arrive
        // first.
        MainPresenter(this, MainModel()).getAccount()
        // 同步隐私协议数据
        TLog.d("SP_AGREE_PRIVACY_VERSION_NEW", "登录必定同意了隐私协议，同步隐私协议数据")
        mProtocolPresenter.getUserAgreedProtocol(
            OrderProtocolProtocolRequest(OrderProtocolProtocolType.ProtocolPrivacy)
        )
    }

    override fun onGetUserAgreedProtocolSuccess(data: OrderProtocolProtocolResponse) {
        // Not agreed on the server: push agreement using the version the server just returned.
        if (!data.is_agreed) {
            TLog.d("SP_AGREE_PRIVACY_VERSION_NEW", "登录必定同意了隐私协议，同步隐私协议数据")

            mProtocolPresenter.pushUserAgreeProtocol(
                OrderProtocolProtocolRequest(
                    OrderProtocolProtocolType.ProtocolPrivacy,
                    data.protocol_version
                )
            )
        } else {
            TLog.d("SP_AGREE_PRIVACY_VERSION_NEW", "用户同意了隐私协议，同步本地缓存")
            TLog.d("SP_AGREE_PRIVACY_VERSION_NEW", "mOrderProtocolProtocolResponse -> $data")
            // Already agreed: cache the returned type and version locally, with this activity as
            // context.
            mProtocolPresenter.saveProtocolVersionInfo(
                this, OrderProtocolProtocolRequest(
                    data.protocol_type,
                    data.protocol_version
                )
            )
        }
    }

    override fun onGetAccountSuccess(responseBean: GetAccountResponseBean) {
        // Stores the WeChat-binding flag in DataHolder before opening the main screen, as the
        // password login does.
        DataHolder.getInstance().setData("LOGIN_BIND_WEICHAT_STATE", responseBean.isBindWeixin())
        DIntent.showMainActivityByLogin(this@VerifyLoginActivity)
    }

    override fun onGetAuthSendSmsCodeSuccess() {
    }

    override fun isLoginActivity(): Boolean {
        return true
    }
}
