/*
 * Fetches a user's profile through the model's getCircleUserInfo, unwraps it with compatResult
 * bound to the attached activity, and gives it to the view's onUserInfoSuccess. A
 * ProgressSubscriber shows progress on that view while the request runs.
 */
package userpresenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.PostUser
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.user.contract.PostUserInfoContract
import usercontract.UserInfoPresenter
import usercontract.UserInfoView

class UserPresenter(view: UserInfoView, model: PostUserInfoContract.IModel) :
    BasePresenter<UserInfoView, PostUserInfoContract.IModel>(view, model), UserInfoPresenter {

    override fun getUserInfo(userId: Long) {
        // When the attached context is not a BaseActivity, the request is never made and the view
        // gets no call.
        val activity = attachedContext as? BaseActivity ?: return
        model?.getCircleUserInfo(userId)
            ?.compose(RxHttpReponseCompat.compatResult(activity))
            ?.subscribe(object : ProgressSubscriber<PostUser>(activity, view) {
                override fun onNext(t: PostUser) {
                    view?.onUserInfoSuccess(t)
                }
            })
    }
}
