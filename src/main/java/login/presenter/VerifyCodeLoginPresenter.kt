/*
 * Covers SMS-code login in two calls. getAuthSendSmsCode requests a code for the number and
 * reports when the request succeeds. verifyCodeLogin then signs in with the code and stores the
 * login info. It posts any register_prizes on the default RxBus, fetches the profile, and saves it
 * before notifying the view.
 */
package login.presenter

import app.mvp.BasePresenter
import app.user.UserSession
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.bean.responsev4.AuthMobileCodeRequest
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.login.contract.VerifyCodeLoginContract
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import mine.MineModel

/**
 * 验证码登录
 */
public class VerifyCodeLoginPresenter(view: VerifyCodeLoginContract.IView, model: VerifyCodeLoginContract.IModel): BasePresenter<VerifyCodeLoginContract.IView, VerifyCodeLoginContract.IModel>(view, model), VerifyCodeLoginContract.IPresenter {

    override fun getAuthSendSmsCode(request: AuthMobileCodeRequest) {
        // All of context, view and model must be non-null. Otherwise nothing is sent and the view
        // gets no callback.
        if(attachedContext != null && view != null && model != null){
            // Uses the no-data compat variant, so the subscriber is typed Any and only the arrival
            // of onNext matters.
            model!!.getAuthSendSmsCode(request)
                ?.compose(RxHttpReponseCompat.compatResultWithNoData(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<Any>(attachedContext!!, view!!) {
                    override fun onNext(t: Any) {
                        view?.onGetAuthSendSmsCodeSuccess()
                    }
                })
        }
    }
    /**
     * Unlike getAuthSendSmsCode, this has no guard, only a safe call on model. The attachedContext
     * cast and non-null assertions run while the chain is built.
     */
    override fun verifyCodeLogin(phoneNumber: String, verifyCode: String) {
        model?.verifyCodeLogin(phoneNumber, verifyCode)
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.flatMap(object : Function<LoginAuthResponseBean, ObservableSource<User>> {
                    override fun apply(loginAuthResponseBean: LoginAuthResponseBean): ObservableSource<User>? {
                        TLog.d("TAG", "LoginAuthPresenter userid= " + loginAuthResponseBean.userId)
                        attachedContext?.let { UserSession.saveLoginInfo(it, loginAuthResponseBean) }
                        // Prizes are posted only when present. They go out after the login info is
                        // saved and before the profile is requested, so listeners get them even if
                        // the profile fetch fails.
                        if(loginAuthResponseBean.register_prizes != null){
                            RxBus.getDefault()?.post(loginAuthResponseBean.register_prizes)
                        }

                        return MineModel().getMyInfo().compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                    }

                })
                ?.subscribe(object : ProgressSubscriber<User>(attachedContext!!, view!!){
                    // Returns true here, as in LoginAuthPresenter. The SMS-code subscriber above
                    // keeps the base default.
                    override fun isNeedShowErrorDialog(): Boolean {
                        return true
                    }
                    override fun onNext(user: User) {
                        TLog.d("TAG", "LoginAuthPresenter userInfo=$user")
                        // The profile is saved before verifyCodeLoginSuccess, so the view finds it
                        // already stored.
                        UserSession.saveUserInfo(user)
                        view?.verifyCodeLoginSuccess()
                    }
                })
    }
}
