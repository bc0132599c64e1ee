/*
 * Registration screen on LoginBaseActivity, which supplies phoneNum, the title and the OK button
 * callback with code and password. onOkBtnClick sends the registration; on success,
 * onRegisterSuccess fetches the account through a fresh MainPresenter. onGetAccountSuccess then
 * shows a toast, stores the Weixin binding state and opens the main screen.
 */
package cc.topop.gacha.ui.login.view

import android.os.Bundle
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GetAccountResponseBean
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DataHolder
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.login.base.LoginBaseActivity
import cc.topop.gacha.ui.login.contract.RegisterContract
import cc.topop.gacha.ui.login.model.RegisterModelImpl
import cc.topop.gacha.ui.login.presenter.RegisterPresenter
import cc.topop.gacha.ui.main.contract.MainContract
import app.main.model.MainModel
import app.main.presenter.MainPresenter

/**
 * 注册界面
 */
class RegisterActivity : LoginBaseActivity(), RegisterContract.IView, MainContract.IView {
    /**
     * Set in initView; an OK click that arrives before initView would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: RegisterPresenter

    override fun onRegisterSuccess() {
        MainPresenter(this, MainModel()).getAccount()
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        if (phoneNum != null)
            // The title is set through findViewById, and only when a number is present.
            findViewById<TextView>(R.id.tv_title).text = "注册:$phoneNum"
        mPresenter = RegisterPresenter(this, RegisterModelImpl())
    }

    /**
     * 成功注册
     */
    override fun onGetAccountSuccess(responseBean: GetAccountResponseBean) {
        ToastUtils.showShortToast(resources.getString(R.string.register_success))
        DataHolder.getInstance().setData("LOGIN_BIND_WEICHAT_STATE", responseBean.isBindWeixin())//注册后设置微信绑定状态
        DIntent.showMainActivityByLogin(this@RegisterActivity)
    }

    /**
     * Title text handed to LoginBaseActivity.
     */
    override fun getTitleText(): String {
        return "手机注册"
    }

    override fun onOkBtnClick(vertifyCode: String, pwdStr: String) {
        if (phoneNum != null)
            // The callback delivers code then password, but register takes phone, password, code;
            // keep this order when changing either signature.
            mPresenter.register(phoneNum!!, pwdStr, vertifyCode)//发起注册请求
    }
}
