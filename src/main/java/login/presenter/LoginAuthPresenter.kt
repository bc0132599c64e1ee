/*
 * Signs in with phone number and password through a two-step chain. The model's login reply is
 * unwrapped by the activity-bound compat transformer. Its login info is stored in UserSession,
 * then a MineModel profile request is chained in the same flatMap. The profile reaches the
 * progress subscriber, which saves it and notifies the view. The view is called only after both
 * steps succeed.
 */
package login.presenter

import app.login.LoginAuthModel
import app.mvp.BasePresenter
import app.user.UserSession
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.login.contract.LoginAuthContract
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import mine.MineModel

public class LoginAuthPresenter(view: LoginAuthContract.IView, model: LoginAuthModel): BasePresenter<LoginAuthContract.IView, LoginAuthModel>(view, model), LoginAuthContract.Presenter {

    /**
     * Does nothing when model is null. The casts of attachedContext and the non-null assertions
     * run while the chain is built, before anything is subscribed.
     */
    override fun loginAuth(phoneNum: String, password: String) {
        model?.loginAuth(phoneNum, password)
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.flatMap(object : Function<LoginAuthResponseBean, ObservableSource<User>>{
                    override fun apply(loginAuthResponseBean: LoginAuthResponseBean): ObservableSource<User> {
                        TLog.d("TAG", "LoginAuthPresenter userid= " + loginAuthResponseBean.userId)
                        TLog.d("TAG", "start_save_login_info, loginAuthResponseBean = " + loginAuthResponseBean)
                        // The login info is stored before the profile request is created, so it is
                        // kept even if fetching the profile fails.
                        attachedContext?.let { UserSession.saveLoginInfo(it, loginAuthResponseBean) }
                        TLog.d("TAG", "end_save_login_info")
                        return MineModel().getMyInfo().compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                    }

                })
                ?.subscribe(object : ProgressSubscriber<User>(attachedContext!!, view!!){
                    // Returns true for this flow. ForgetPwdPresenter leaves this choice to the
                    // base subscriber's default.
                    override fun isNeedShowErrorDialog(): Boolean {
                        return true
                    }
                    override fun onNext(user: User) {

                        TLog.d("TAG", "LoginAuthPresenter userInfo=$user")

                        // The user is saved before onLoginAuthSuccess, so the view sees the stored
                        // profile when it reacts.
                        UserSession.saveUserInfo(user)
                        view?.onLoginAuthSuccess()
                    }
                })
    }
}
