/*
 * Sends the bind, change and register-with-mobile requests for the phone screen, and hands each
 * response to a subscriber that updates the cached user and then tells the view. Each method does
 * nothing unless a context and a model are present, and it casts the context to BaseActivity for
 * the response wrapper. Registering chains several steps: it stores the login, posts any register
 * prizes on RxBus, and then fetches the user's own info, so RegisterSubscriber receives a User
 * rather than the login response.
 */
package app.bindphone

import app.mvp.BasePresenter
import app.user.UserSession
import mine.MineModel
import cc.topop.gacha.bean.requestbean.BindPhoneNumRequestBean
import cc.topop.gacha.bean.requestbean.BindPhoneV4Request
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.bindphonenumber.contract.BindPhoneContract

class BindPhonePresenter(view: BindPhoneContract.IView, model: BindPhoneContract.IModel) :
        BasePresenter<BindPhoneContract.IView, BindPhoneContract.IModel>(view, model), BindPhoneContract.IPresenter {


    override fun bindPhone(request: BindPhoneNumRequestBean) {
        attachedContext?.let {
            model?.bindPhone(request)?.compose(RxHttpReponseCompat.compatResult(it as BaseActivity))?.subscribe(BindPhoneSubscriber(it, this, view!!))
        }
    }

    override fun changePhone(request: BindPhoneNumRequestBean) {
        attachedContext?.let {
            model?.changePhone(request)?.compose(RxHttpReponseCompat.compatResult(it as BaseActivity))?.subscribe(ChangePhoneSubscriber(it, this, view!!))
        }
    }

    override fun needBindPhone(request: BindPhoneV4Request) {
        attachedContext?.let {
            model?.registerWithMobile(request)?.compose(RxHttpReponseCompat.compatResult(it as BaseActivity))?.flatMap { mUser: LoginAuthResponseBean ->
                //1. 存储user信息
                attachedContext?.apply {
                    // Only the user id, access token and expiry go into the bean saved as the
                    // login; the prizes are sent separately below.
                    UserSession.saveLogin(this, LoginAuthResponseBean(mUser.userId, mUser.accessToken, mUser.expires))
                }
                // 2. 通过RxBus发送注册奖励
                if (mUser.register_prizes != null) {
                    // Prizes are posted only when the response carries them, so a null value is
                    // never put on the bus.
                    RxBus.default?.post(mUser.register_prizes)
                }
                //3. 获取用户信息
                MineModel().getMyInfo().compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            }?.subscribe(RegisterSubscriber(it, this, view!!))
        }
    }
}
