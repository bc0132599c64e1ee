/*
 * Lets a user bind a phone number, either to finish a third-party login when a ticket extra is
 * present or to register a password with the number. init reads the intent extras, shows or hides
 * the skip button and password row, creates the presenter and wires the listeners. The text
 * watchers keep the commit button in step with isFormValid. A commit runs validateInput, then
 * sends either a BindPhoneV4Request through needBindPhone or a BindPhoneNumRequestBean through the
 * overridable requestBindPhone. The presenter answers through the IView callbacks, and VertifySend
 * drives the resend label through the timer callbacks.
 */
package cc.topop.gacha.ui.mine.bindphonenumber.view

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.bindphone.BindPhonePresenter
import app.user.UserSession
import bindphone.BindPhoneModel
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestbean.BindPhoneNumRequestBean
import cc.topop.gacha.bean.requestbean.BindPhoneV4Request
import cc.topop.gacha.bean.responsebean.BindPhoneNumReponseBean
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.LoginActivity
import cc.topop.gacha.common.utils.PhoneUtils
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.VertifySend
import cc.topop.gacha.databinding.ActivityBindPhoneBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.mine.bindphonenumber.contract.BindPhoneContract
import kotlin.LazyThreadSafetyMode

open class BindPhoneNumActivity: BaseActivity(),
        BindPhoneContract.IView,
        VertifySend.OnTimerListener,
        LoginActivity{

    /**
     * Inflated on first access with no locking, so it must only be used from the main thread;
     * getPageView hands its root to the base class.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityBindPhoneBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in init; a commit or requestBindPhone before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: BindPhoneContract.IPresenter

    //Whether this page was opened from the guide flow
    private var fromGuide = false
    /**
     * A non-empty value selects the third-party login path; see hasTicket.
     */
    private var ticket: String? = null
    /**
     * Shared by the send button and the timer callbacks; its send listener is set in
     * setupListeners and it is released in onDestroy.
     */
    val vertifySend = VertifySend(60)

    override fun init(savedInstanceState: Bundle?) {
        // Falls back to the field's current value, false, when the extra is absent.
        fromGuide = intent.getBooleanExtra("BIND_PHONE_NUM_FROM_GUIDE", fromGuide)
        ticket = intent.getStringExtra("BIND_PHONE_NUM_TICKET")
        // Shows the skip button unless the caller passes false; the value is ignored when a ticket
        // is present.
        val showJumpButton = intent.getBooleanExtra("BIND_PHONE_SHOW_JUMP_BUTTON",true)
        binding.currentMobileNumberTipText.visibility = View.GONE
        binding.currentMobileNumberText.visibility = View.GONE

        if (hasTicket()) {
            // 第三方登录绑定手机，跳过按钮永久隐藏
            binding.titleLayout.tvRight.gone()
            // 自动注册，密码项隐藏
            binding.tvPwd.gone()
            binding.etPassword.gone()
        }else{
            if(showJumpButton) {
                binding!!.titleLayout.tvRight.visible()
            }else{
                binding!!.titleLayout.tvRight.gone()
            }
            // 手机号注册，正常显示密码
            binding.tvPwd.visible()
            binding.etPassword.visible()
        }
        // A one-button notice shown on top of the form when the caller sets the guide extra.
        if (fromGuide) {
            // A short hint
            DlgFragmentBuilder()
                .setCenterMsg(resources.getString(R.string.bind_phone_first_in))
                .showCancelBtn(false)
                .showDialogFragment(this)
        }

        // The skip button asks before leaving, and only the confirm choice moves on.
        binding.titleLayout.tvRight.setOnClickListener {
            showBindAgainDialog(it)
        }
        mPresenter = BindPhonePresenter(this, BindPhoneModel())
        binding.titleLayout.backButton.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.titleLayout?.titleText?.text = applicationContext.resources.getString(R.string.bind_phone_num)
        // Sets the button state for the current, still empty, fields before any watcher is
        // attached.
        updateCommitButton(isFormValid())
        setupListeners()
    }

    override fun getPageView(): View = binding.root
    fun onSendVertifyClick(view: View) {
        // 发送手机验证码，并开始计时
        val mobileNum: String = binding.phoneNumberEdit.text.toString().trim()
        // An empty or malformed number only shows a toast and starts no countdown.
        if (!TextUtils.isEmpty(mobileNum) && PhoneUtils.judgePhoneNumber(mobileNum)) {
            vertifySend.startTimer(this)
            vertifySend.sendVertifyCode(this, mobileNum, null)
        } else {
            ToastUtils.show(applicationContext, applicationContext.resources.getString(R.string.no_valide_num))
        }
    }

    /**
     * To bind the phone number
     * @param view
     */
    fun onCommitButtonClick(view: View?){
        //Hide the input method
        SystemUtils.hideSoftInput(binding.phoneNumberEdit)
        onTvCommitClick()
    }

    /**
     * Whether need to bind again
     * @param view
     */
    private fun showBindAgainDialog(view: View) {
        // Confirm leaves for the main activity; the cancel handler is empty, so the user stays on
        // this screen.
        DlgFragmentBuilder()
                .setTitleTxt(resources.getString(R.string.tip_good))
                .setCenterMsg(resources.getString(R.string.bind_again_msg))
                .setConfirmText(resources.getString(R.string.bind_next))
                .setCancelText(resources.getString(R.string.bind_now))
                .setOnAlertBtnListener(object: DlgFragmentBuilder.OnAlertBtnClickListener{
                    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                    }

                    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                        DIntent.showMainActivityByLogin(this@BindPhoneNumActivity)
                    }

                })
                .showDialogFragment(this)
    }

    /**
     * To setup listeners
     */
    fun setupListeners(){
        binding.sendText.setOnClickListener(View.OnClickListener { view -> onSendVertifyClick(view) })
        // Only failures get a toast; a successful send has no feedback beyond the countdown.
        vertifySend.mOnSendVertifyListener = object : VertifySend.OnSendVertifyListener{
            override fun onSuccessVeritify() {
            }

            override fun onErrorVeritify() {
                ToastUtils.showShortToast(resources.getString(R.string.vertify_failed))
            }

            override fun onErrorSend() {
                ToastUtils.showShortToast(resources.getString(R.string.vertify_code_send_fail))
            }

            override fun onAlreadySend() {
                ToastUtils.showShortToast(resources.getString(R.string.vertify_already_send))
            }
        }

        binding.commitButton.setOnClickListener(View.OnClickListener { view -> onCommitButtonClick(view) })

        // Each of the three watchers reruns isFormValid on every change, so the button follows the
        // fields as the user types.
        binding.phoneNumberEdit.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCommitButton(isFormValid())
            }

        })

        binding.verifyEdit.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCommitButton(isFormValid())
            }

        })

        binding.etPassword.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateCommitButton(isFormValid())
            }

        })
    }

    /**
     * Null and empty tickets both count as absent.
     */
    fun hasTicket(): Boolean = !ticket.isNullOrEmpty()

    /**
     * Works on untrimmed text. With phone and code filled and the password empty, it returns false
     * without a ticket and true with one.
     */
    open fun isFormValid(): Boolean =
        !TextUtils.isEmpty(binding.phoneNumberEdit.text.toString()) &&
        !TextUtils.isEmpty(binding.verifyEdit.text.toString()) &&
        (hasTicket() || !TextUtils.isEmpty(binding.etPassword.text.toString()))

    /**
     * 验证输入
     * @return 如果有数据格式不正确的直接返回，返回false
     */
    fun validateInput(): Boolean = when {
        // Checks run in order and stop at the first failure, so at most one toast shows. These
        // checks trim, unlike isFormValid, so a code of only spaces enables the button but is
        // rejected here.
        !PhoneUtils.judgePhoneNumber(binding.phoneNumberEdit.text.toString().trim()) ->{
            ToastUtils.show(applicationContext, applicationContext.resources.getString(R.string.no_valide_num))
            false
        }
        TextUtils.isEmpty(binding.verifyEdit.text.toString().trim()) -> {
            ToastUtils.show(applicationContext, applicationContext.resources.getString(R.string.vertify_code_no_empty))
            false
        }
        // Password rules apply only without a ticket and only while the field is shown, so a
        // subclass that hides it skips them; a 7-character password fails and an 8-character one
        // passes.
        !hasTicket() && binding.etPassword.visibility == View.VISIBLE -> {
            val pwdText = binding.etPassword.text.toString().trim()
            when {
                TextUtils.isEmpty(pwdText) -> {
                    ToastUtils.show(applicationContext, applicationContext.resources.getString(R.string.password_not_empty))
                    false
                }
                pwdText.length < 8 -> {
                    ToastUtils.show(applicationContext, applicationContext.resources.getString(R.string.password_must_bigger_eight))
                    false
                }
                else -> true
            }
        }
        else -> true
    }

    /**
     * 绑定手机号
     */
    open fun requestBindPhone(resquest: BindPhoneNumRequestBean){
        // Open so a subclass can send the same request through a different presenter call.
        mPresenter.bindPhone(resquest)
    }

    fun onTvCommitClick() {
        if (!validateInput()) {
            return
        }

        // The third-party path sends the ticket, number and code, with no password, since the
        // password row is hidden here.
        if (hasTicket()) {
            // 第三方登录
            mPresenter.needBindPhone(
                BindPhoneV4Request(
                    ticket = ticket,
                    mobile = binding.phoneNumberEdit.text.toString().trim(),
                    mobile_code = binding.verifyEdit.text.toString().trim()
                )
            )
        } else {
            // An empty password becomes null, not an empty string.
            val password = binding.etPassword.text.toString().trim()
                .takeIf { it.isNotEmpty() }
            requestBindPhone(BindPhoneNumRequestBean(
                    mobile = binding.phoneNumberEdit.text.toString().trim(),
                    code = binding.verifyEdit.text.toString().trim(),
                    password = password
            ))
        }
    }

    /**
     * To update the commit button state
     *
     * @param enable Whether the button needs to be enabled
     */
    fun updateCommitButton(enable: Boolean) {
        binding.commitButton.setButtonState(enable)
    }

    /**
     * Shows the success dialog and starts the main activity at once, without waiting for the
     * dialog to close.
     */
    override fun onBindPhoneSuccess(response: BindPhoneNumReponseBean) {
        showMsgDlg(resources.getString(R.string.bind_success))
        DIntent.showMainActivityByLogin(this)
    }

    override fun onChangePhoneSuccess(response: BindPhoneNumReponseBean) {
        // The dismiss listener is attached after the dialog is shown. On dismiss it logs the
        // session out, calls finishAllActivity and opens the guide login screen.
        DlgFragmentBuilder()
                .showCancelBtn(false)
                .setCenterMsg(resources.getString(R.string.change_phone_num_success_go_login))
                .showDialogFragment(this)
                .setOnDismissListener(object: BaseDialogFragment.OnDismissListener{
                    override fun onDismiss() {
                        UserSession.logout(this@BindPhoneNumActivity)
                        AppActivityManager.getAppManager().finishAllActivity()
                        DIntent.showGuideLoginActivity(this@BindPhoneNumActivity)
                    }

                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown so the shared VertifySend is released with the screen.
        vertifySend.onDestory()
    }

    override fun onStartTimer() {

    }

    override fun onTimer(time: Long) {
        // Appends the remaining count in parentheses, so a time of 42 shows the resend label
        // followed by (42).
        binding.sendText.text = resources.getString(R.string.send_vertify_code_again) + "(" + time + ")"
    }

    override fun onEndTimer() {
        // Restores the plain resend label when the countdown ends.
        binding.sendText.text = resources.getString(R.string.send_vertify_code_again)
    }

    override fun onErrorTimer(msg: String) {

    }

    override fun isLoginActivity(): Boolean = true

    override fun getTrackPageName(): String = "绑定手机"

    /**
     * After a ticket-based registration the main activity opens directly, with no dialog.
     */
    override fun onRegisterSuccess() {
        DIntent.showMainActivityByLogin(this)
    }
}
