/*
 * Shows the login entry screen, where a privacy-agreement checkbox gates both the WeChat button
 * and the link to phone login. WeChat auth replies arrive on RxBus as SendAuth.Resp, and only
 * those carrying the login state go on to the third-login presenter's thirdAuth. On
 * onThirdLoginSuccess the screen asks for the privacy protocol status and fetches the account. The
 * protocol reply either pushes agreement to the server or saves the version locally, while the
 * account reply routes to the bind-phone page or the main page. init must run before any click or
 * bus event, because it assigns both presenters.
 */
package cc.topop.gacha.ui.login.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestbean.ThirdAuthRequest
import cc.topop.gacha.bean.requestv4.OrderProtocolProtocolRequest
import cc.topop.gacha.bean.requestv4.OrderProtocolProtocolType
import cc.topop.gacha.bean.responsebean.GetAccountResponseBean
import cc.topop.gacha.bean.responsev4.OrderProtocolProtocolResponse
import cc.topop.gacha.common.expand.getPrivacyContractText
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoginActivity
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.databinding.ActivityGuideLoginBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.login.contract.ThirdLoginContract
import cc.topop.gacha.ui.main.contract.MainContract
import cc.topop.gacha.ui.v4.common.commoncontract.OrderProtocolContract
import com.tencent.mm.opensdk.modelmsg.SendAuth
import app.memberdiscount.OrderProtocolModel
import app.protocol.OrderProtocolPresenter
import app.main.presenter.MainPresenter
import app.main.model.MainModel
import app.login.ThirdLoginModel
import login.presenter.ThirdLoginPresenter
import kotlin.LazyThreadSafetyMode

class GuideLoginActivity : BaseActivity(), ThirdLoginContract.IView, MainContract.IView, LoginActivity {
    /**
     * Assigned in init, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: ThirdLoginPresenter
    lateinit var mProtocolPresenter: OrderProtocolContract.IPresenter
    /**
     * Inflated on first access from getPageView or init. NONE mode skips locking, so it must only
     * be read from one thread.
     */
    private val binding: ActivityGuideLoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityGuideLoginBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View = binding.root

    override fun getTrackPageName(): String = "登录主页"

    override fun getNavigationBottomColor(): Int?  = R.color.gacha_color_white


    override fun init(savedInstanceState: Bundle?) {
        binding.includeTitle.back.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.includeTitle.back.setImageResource(R.mipmap.gacha_icon_black_close)
        binding.includeTitle.rightButton.visibility = View.GONE

        // The settings icon shows only when the application is non-null and isVivoChannel is true.
        // A null application hides it.
        if (GachaApplication.application?.isVivoChannel == true){
            binding.ivSetting.visibility = View.VISIBLE
            binding.ivSetting.setOnClickListener {
                DIntent.showSettingActivity2(this)
            }
        }else{
            binding.ivSetting.visibility = View.GONE
        }


        mPresenter = ThirdLoginPresenter(this, ThirdLoginModel())
        mProtocolPresenter = OrderProtocolPresenter(this, OrderProtocolModel())

        binding.tvOtherLogin.setDarkStyle()
        binding.tvWeixinLogin.setYellowStyle()
        binding.tvWeixinLogin.setOnClickListener {
            requireAgreement {
                WeChatUtils.authWechat(this, WeChatUtils.WECHAT_AUTH_LOGIN_STATE)
            }
        }

        binding.tvOtherLogin.setOnClickListener {
            // This is the same gate as requireAgreement, written inline: agreement is marked
            // before the phone login page opens.
            if (binding.scvCheckBox.isSelected) {
                markPrivacyAgreed()
                DIntent.showMobilLoginAcitvity(this)

            } else {
                ToastUtils.showShortToast("请同意隐私协议后进行登录")
            }
        }
        binding.tvAllowContract.text = getPrivacyContractText(this, this.resources.getString(R.string.register_msg))
        binding.tvAllowContract.movementMethod = LinkMovementMethod.getInstance()
        // The checkbox's isSelected is the agreement flag that both buttons read, and each tap
        // flips it through setChecked.
        binding.scvCheckBox.setOnClickListener {
            val selectStatus = binding.scvCheckBox.isSelected
            binding.scvCheckBox.setChecked(!selectStatus)
        }


        // Responses whose state differs from WECHAT_AUTH_LOGIN_STATE are ignored. The subscription
        // goes to addDisposable, so the base activity holds it rather than leaving it
        // unreferenced.
        RxBus.getDefault()?.toObservable(SendAuth.Resp::class.java)?.let {
            it.subscribe { resp ->
                if (resp.state == WeChatUtils.WECHAT_AUTH_LOGIN_STATE) {
                    mPresenter.thirdAuth("wechat", ThirdAuthRequest(resp.code))
                }
            }
                    ?.let { addDisposable(it) }

        }


    }
    /**
     * The action runs only when the box is selected. markPrivacyAgreed goes first, so any deferred
     * app init happens before the action starts.
     */
    fun requireAgreement(action: () -> Unit) {
        if (binding.scvCheckBox.isSelected) {
            markPrivacyAgreed()
            action()
        } else {
            ToastUtils.showShortToast("请同意隐私协议后进行登录")
        }
    }

    fun markPrivacyAgreed() {
        // initAfterAgreement(true) is called only when isInitialized is exactly false. A null
        // application or an already-initialized one does nothing.
        if (GachaApplication.application?.isInitialized == false) {
            GachaApplication.application?.initAfterAgreement(true)
        }
    }

    //如果是true，转到首页，否则转到绑定手机号页
    fun navigateByBindStatus(bind: Boolean) {
        if (!bind) {
            DIntent.openBindPhoneNumActivity(this, true)
        } else {
            DIntent.showMainActivityByLogin(this)
        }
    }



    ///////////////////////////////////////////////////////////////////////////
    //登录成功，回调跳转
    ///////////////////////////////////////////////////////////////////////////
    override fun onThirdAuthSuccess(userId: String, platformToken: String) {
    }

    /**
     * This only hides the loading indicator and shows no message itself.
     */
    override fun onThirdAuthError(msg: String) {
        dismissLoading()
    }

    override fun onThirdLoginSuccess() {
        // Navigation depends only on the account reply handled in onGetAccountSuccess, not on this
        // protocol call.
        mProtocolPresenter.getUserAgreedProtocol(OrderProtocolProtocolRequest(OrderProtocolProtocolType.ProtocolPrivacy)) // 获得用户是否同意协议的状态
        // A fresh MainPresenter is built on each login success with this activity as its view, so
        // onGetAccountSuccess lands here.
        val mainPresenter = MainPresenter(this, MainModel())
        mainPresenter.getAccount()
    }

    override fun onGetAccountSuccess(responseBean: GetAccountResponseBean) {
        navigateByBindStatus(responseBean.isBindPhoneNum())
    }

    override fun onGetUserAgreedProtocolSuccess(mOrderProtocolProtocolResponse: OrderProtocolProtocolResponse) {

        // Only an explicit false pushes agreement upstream. Any other value takes the local-save
        // branch.
        if(mOrderProtocolProtocolResponse.is_agreed == false){
            TLog.d( "SP_AGREE_PRIVACY_VERSION_NEW", "登录必定同意了隐私协议，同步隐私协议数据")
            // The version sent back is the protocol_version the server just reported, so the
            // agreement matches that version.
            mProtocolPresenter.pushUserAgreeProtocol(OrderProtocolProtocolRequest(OrderProtocolProtocolType.ProtocolPrivacy,
                mOrderProtocolProtocolResponse.protocol_version))
        }else{
            //存储协议到本地
            TLog.d( "SP_AGREE_PRIVACY_VERSION_NEW", "用户同意了隐私协议，同步本地缓存")
            TLog.d( "SP_AGREE_PRIVACY_VERSION_NEW", "mOrderProtocolProtocolResponse -> $mOrderProtocolProtocolResponse")
            // Both the type and the version are taken from the response rather than hardcoded to
            // ProtocolPrivacy.
            mProtocolPresenter.saveProtocolVersionInfo(this, OrderProtocolProtocolRequest(mOrderProtocolProtocolResponse.protocol_type, mOrderProtocolProtocolResponse.protocol_version))
        }
    }

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    override fun jumpBindMobile(token: String?) {
        // The token is forwarded so the bind page can finish binding for this third-party login.
        DIntent.openBindPhoneNumActivity(this, true, token)
    }

    override fun showError(msg: String) {
        super.showError(msg)
        TLog.d("showError","GuideLoginActivity showError -> $msg")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun isLoginActivity(): Boolean {
        return true
    }

}
