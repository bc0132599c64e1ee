/*
 * Fetches achievements from the model and hands them to the view, passing the caller's isLoad flag
 * through unchanged. The request's result is adapted by RxHttpReponseCompat for the attached
 * activity and consumed by a ProgressSubscriber bound to the same context and view.
 */
package app.achieve

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.AchievesContainer
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.achieve.achievecontract.AchieveContract

class AchievePresenter(view: AchieveContract.IView, model: AchieveContract.IModel) :
    BasePresenter<AchieveContract.IView, AchieveContract.IModel>(view, model),
    AchieveContract.IPresenter {


    override fun getAchieve(isLoad: Boolean) {
        // If context, view or model is absent, or getAchieves() yields null, the call ends without
        // starting any request.
        val context: Context = attachedContext ?: return
        val view: AchieveContract.IView = view ?: return
        val model: AchieveContract.IModel = model ?: return
        model.getAchieves()?.compose(
            RxHttpReponseCompat.compatResult(
                context as BaseActivity
            )
        )?.subscribe(object : ProgressSubscriber<AchievesContainer>(context, view) {
            override fun onNext(t: AchievesContainer) {
                // the presenter's view is read again, it may have been detached meanwhile
                this@AchievePresenter.view?.onSuccessGetAchieve(t,isLoad)
            }

        }.showProgress(consumeLoadingPending()))
    }


}
