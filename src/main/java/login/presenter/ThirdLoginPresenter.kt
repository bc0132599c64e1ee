/*
 * Runs third-party sign-in in three chained requests. First the provider auth returns an openid
 * and token. Those are exchanged through thirdV4Login for a wrapped reply, which decides between
 * binding a mobile number and logging in. The bind path emits a marker User carrying only a
 * ticket. The login path stores the token and fetches the real profile. ThirdLoginSubscriber hands
 * every emitted User back to handleThirdLoginUser, which sends the view either to mobile binding
 * or to success.
 */
package login.presenter

import app.login.ThirdLoginModel
import app.mvp.BasePresenter
import app.user.UserSession
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.ThirdAuthRequest
import cc.topop.gacha.bean.responsebean.AuthResponse
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.bean.responsebean.ThirdLoginResponseBean
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.login.contract.ThirdLoginContract
import io.reactivex.Observable
import io.reactivex.ObservableSource
import mine.MineModel

/**
 * 第三方登录Presenter
 */
class ThirdLoginPresenter(view: ThirdLoginContract.IView,
                          model: ThirdLoginModel)
    : BasePresenter<ThirdLoginContract.IView, ThirdLoginModel>(view, model),
    ThirdLoginContract.Presenter {

    /**
     * If the context is not a BaseActivity, or view or model is null, the method returns silently
     * and no request is made.
     */
    override fun thirdAuth(provider: String, mThirdAuthRequest: ThirdAuthRequest) {
        val activity = attachedContext as? BaseActivity ?: return
        val view = this.view ?: return
        val dataModel = model ?: return
        dataModel.thirdAuth(provider, mThirdAuthRequest)
            .compose(RxHttpReponseCompat.compatResult(activity))
            ?.let { upstream ->
                // 第一步：三方鉴权成功后换取系统Token
                val thirdLoginRequest: (AuthResponse) -> ObservableSource<BaseBean<ThirdLoginResponseBean>> =
                    { authData ->
                        dataModel.thirdV4Login(authData.openid, authData.token)
                            .compose(RxHttpReponseCompat.normalTransformer())
                    }
                // normalTransformer keeps the BaseBean wrapper instead of unwrapping it, so the
                // next step can still call isNeedBindMobile on it.
                upstream.flatMap(thirdLoginRequest)
            }
            ?.flatMap { baseBean ->
                // 第二步：根据响应决定绑定或登录
                if (baseBean.isNeedBindMobile()) {
                    // This marker User has no id and no stored login info. Only the flag and
                    // ticket reach handleThirdLoginUser.
                    Observable.just(User().apply {
                        isNeedBindMobile = true
                        ticket = baseBean.data?.ticket
                    })
                } else {
                    val loginResponse = baseBean.data
                    TLog.d(className, "thirdV4Login Success: userid = ${loginResponse?.user_id}")
                    // A missing user_id or expires becomes 0 and a missing token stays null, so a
                    // partial reply is still saved.
                    val loginBean = LoginAuthResponseBean(
                        loginResponse?.user_id ?: 0,
                        loginResponse?.accessToken,
                        loginResponse?.expires ?: 0
                    )
                    // The login info is saved before the profile request is created, on the same
                    // activity.
                    UserSession.saveLoginInfo(activity, loginBean)
                    MineModel().getMyInfo().compose(RxHttpReponseCompat.compatResult(activity))
                }
            }
            ?.subscribe(ThirdLoginSubscriber(activity, view, this))
    }

    fun handleThirdLoginUser(userInfo: User) {
        // All three checks must hold. A User with the flag set but with an id, or with no ticket,
        // falls through and is saved as a logged-in user.
        if (userInfo.isNeedBindMobile && userInfo.id == null && userInfo.ticket != null) {
            view?.jumpBindMobile(userInfo.ticket)
            return
        }
        UserSession.saveUserInfo(userInfo)
        userInfo.id?.toString()
        view?.onThirdLoginSuccess()
    }
}
