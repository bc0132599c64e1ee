/*
 * Resets the password and then signs the user in. The model sends the phone number, code and new
 * password, and the activity-bound compat transformer unwraps the reply. The login info is then
 * stored and a profile request is chained onto it. Only when that profile arrives is it saved and
 * the view told the reset succeeded.
 */
package login.presenter

import app.login.ForgetPwdModel
import app.mvp.BasePresenter
import app.user.UserSession
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.login.contract.ForgetPwdContract
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import mine.MineModel

public class ForgetPwdPresenter(view: ForgetPwdContract.IView, model: ForgetPwdModel): BasePresenter<ForgetPwdContract.IView, ForgetPwdModel>(view, model), ForgetPwdContract.Presenter {

    override fun forgetPwdAuth(phoneNum: String, code: String, password: String) {
        // If model is null the safe call skips the whole chain, so no request is sent and the view
        // gets no callback.
        model?.forgetPwdAuth(phoneNum, code, password)
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.flatMap(object : Function<LoginAuthResponseBean, ObservableSource<User>>{
                    override fun apply(loginAuthResponseBean: LoginAuthResponseBean): ObservableSource<User> {
                        TLog.d("TAG", "RegisterPresenter userid= " + loginAuthResponseBean.userId)
                        // The login info is saved while the profile request is being built, so it
                        // stays stored even if the profile request later fails.
                        attachedContext?.let { UserSession.saveLoginInfo(it, loginAuthResponseBean) }

                        return MineModel().getMyInfo().compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                    }

                })
                ?.subscribe(object : ProgressSubscriber<User>(attachedContext!!, view!!){
                    // Runs only after both the reset and the profile request succeed. The user is
                    // saved before the view is notified, so the view can read it.
                    override fun onNext(user: User) {

                        TLog.d("TAG", "ForgetPwdPresenter userInfo=$user")

                        UserSession.saveUserInfo(user)
                        view?.onForgetPwdAuthSuccess()
                    }
                })
    }
}
