/*
 * Password login for a phone number passed in the "phoneNum" extra. The login button checks that
 * the password is not empty and calls loginAuth on the presenter. On success, onLoginAuthSuccess
 * starts a second request through a MainPresenter, with this activity as its view.
 * onGetAccountSuccess then stores the Weixin binding state in DataHolder and opens the main
 * screen, so login completes only after both requests succeed.
 */
package cc.topop.gacha.ui.login.view

import android.os.Bundle
import android.text.TextUtils

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GetAccountResponseBean
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DataHolder
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.login.contract.LoginAuthContract
import app.login.LoginAuthModel
import login.presenter.LoginAuthPresenter
import cc.topop.gacha.ui.main.contract.MainContract
import app.main.model.MainModel
import app.main.presenter.MainPresenter
import com.lzh.compiler.parceler.Parceler
import kotlinx.android.synthetic.main.activity_login.*

/**
 * 登陆界面
 */
class LoginActivity : BaseActivity(), LoginAuthContract.IView, MainContract.IView {

    // Read from the intent in init; while it is null, the title stays at the layout's text and the
    // login button sends nothing.
    var phoneNum: String? = null

    lateinit var presenter: LoginAuthPresenter

    private fun updateTitle() {
        if (phoneNum != null) {
            tv_title.text = "登录:$phoneNum"
        }
    }

    private fun initClick() {
        iv_back.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this@LoginActivity)
        }
        iv_login.setOnClickListener {
            val password = et_input_password.text.toString()
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShortToast(resources.getString(R.string.password_not_empty))
                return@setOnClickListener
            } else {
                if (phoneNum != null) {
                    // The password is passed as typed, untrimmed; a password made only of spaces
                    // passes the empty check.
                    presenter.loginAuth(phoneNum!!, password)
                }
            }

        }
        tv_forget_pwd.setOnClickListener {
            DIntent.showForgetPwdActivity(this@LoginActivity)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Parceler fills annotated fields from the intent before phoneNum is read directly as
        // well.
        Parceler.toEntity(this@LoginActivity, intent)
        phoneNum = intent.getStringExtra("phoneNum")
        presenter = LoginAuthPresenter(this, LoginAuthModel())
        updateTitle()
        initClick()
    }

    /***********接口回调*************/
    override fun onGetAccountSuccess(responseBean: GetAccountResponseBean) {
        DataHolder.getInstance().setData("LOGIN_BIND_WEICHAT_STATE", responseBean.isBindWeixin())//登录设置微信绑定状态
        DIntent.showMainActivityByLogin(this@LoginActivity)
    }

    override fun onLoginAuthSuccess() {
        // A new MainPresenter is built on each login success, and this activity receives its
        // callback through MainContract.IView.
        val presenter1 = MainPresenter(this, MainModel())
        presenter1.getAccount()
    }

    fun hasTitleBar(): Boolean {
        return true
    }

    override fun setLayout(): Int {
        return R.layout.activity_login
    }

    // Page name reported for tracking this screen.
    override fun getTrackPageName(): String {
        return "手机登录"
    }

}
