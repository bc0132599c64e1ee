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
import cc.topop.gacha.ui.login.contract.LoginContract
import cc.topop.gacha.ui.login.model.LoginModel
import cc.topop.gacha.ui.login.presenter.LoginPresenter
import cc.topop.gacha.ui.main.contract.MainContract
import app.main.model.MainModel
import cc.topop.gacha.ui.main.presenter.MainPresenterImpl
import com.lzh.compiler.parceler.Parceler
import kotlinx.android.synthetic.main.activity_login.*

/**
 * 登陆界面
 */
class LoginActivity : BaseActivity(), LoginContract.LoginView, MainContract.MainView {

    var phoneNum: String? = null

    lateinit var presenter: LoginPresenter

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
                    presenter.login(phoneNum!!, password)
                }
            }

        }
        tv_forget_pwd.setOnClickListener {
            DIntent.showForgetPwdActivity(this@LoginActivity, phoneNum)
        }
    }

    override fun initView(savedInstance: Bundle?) {
        Parceler.toEntity(this@LoginActivity, intent)
        phoneNum = intent.getStringExtra("phoneNum")
        presenter = LoginPresenter(this, LoginModel())
        updateTitle()
        initClick()
    }

    /***********接口回调*************/
    override fun onAccountLoaded(bean: GetAccountResponseBean) {
        DataHolder.getInstance().setData("LOGIN_BIND_WEICHAT_STATE", bean.isBindWeixin())//登录设置微信绑定状态
        DIntent.showMainActivityByLogin(this@LoginActivity)
    }

    override fun loadMainPage() {
        val presenter1 = MainPresenterImpl(this, MainModel())
        presenter1.getAccount()
    }

    override fun hasTitleBar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun getTitleText(): String {
        return "手机登录"
    }

}
