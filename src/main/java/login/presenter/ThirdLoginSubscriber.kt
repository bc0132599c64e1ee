/*
 * Receives the User emitted by ThirdLoginPresenter's chain. It passes it back to that presenter,
 * so the choice between binding and login stays in one place.
 */
package login.presenter

import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.login.contract.ThirdLoginContract

/** 订阅者：统一处理三方登录结果 */
class ThirdLoginSubscriber(
    activity: BaseActivity,
    view: ThirdLoginContract.IView,
    private val presenter: ThirdLoginPresenter
) : ProgressSubscriber<User>(activity, view) {

    override fun onNext(user: User) {
        presenter.handleThirdLoginUser(user)
    }
}
