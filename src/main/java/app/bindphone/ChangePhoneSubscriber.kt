/*
 * When a change of phone succeeds, writes the returned mobile onto the cached session user and
 * reports success through the presenter's view.
 */
package app.bindphone

import android.content.Context
import app.user.UserSession
import cc.topop.gacha.bean.responsebean.BindPhoneNumReponseBean
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.mine.bindphonenumber.contract.BindPhoneContract

class ChangePhoneSubscriber(context: Context, private val presenter: BindPhonePresenter, view: BindPhoneContract.IView) : ProgressSubscriber<BindPhoneNumReponseBean>(context, view) {
    override fun onNext(mBindPhoneNumReponseBean: BindPhoneNumReponseBean) {
        //更新User缓存
        val user = UserSession.user
        user?.mobile = mBindPhoneNumReponseBean.mobile
        UserSession.user = user
        // The cache update matches BindPhoneSubscriber; only the callback differs,
        // onChangePhoneSuccess here instead of onBindPhoneSuccess.
        presenter?.view?.onChangePhoneSuccess(mBindPhoneNumReponseBean)
    }
}
