/*
 * Receives the User fetched at the end of the register chain in BindPhonePresenter, replaces the
 * cached session user with it as a whole, and tells the view that registration succeeded.
 */
package app.bindphone

import android.content.Context
import app.user.UserSession
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.mine.bindphonenumber.contract.BindPhoneContract

class RegisterSubscriber(context: Context, private val presenter: BindPhonePresenter, view: BindPhoneContract.IView) : ProgressSubscriber<User>(context, view) {
    override fun onNext(user: User) {
        //更新User缓存
        UserSession.user = user
        presenter?.view?.onRegisterSuccess()
    }
}
