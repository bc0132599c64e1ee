/*
 * Runs the newcomer daily sign-in and loads its sign-in boxes. Each call first takes the attached
 * context, view and model, and does nothing if any of them is missing. It then unwraps the reply
 * with compatResult and subscribes a nested ProgressSubscriber that hands the result to the view.
 */
package app.noob

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.SignBoxPrizes
import cc.topop.gacha.bean.responsebean.SignInBoxs
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.noob.contract.NoobCheckInContract

class NoobCheckInPresenter (view: NoobCheckInContract.IView, model: NoobCheckInContract.IModel) :
    BasePresenter<NoobCheckInContract.IView, NoobCheckInContract.IModel>(view, model), NoobCheckInContract.IPresenter {

    /**
     * index is never sent with the request. It rides along in the subscriber so the view learns
     * which slot was signed.
     */
    override fun noobSigin(index: Int) {
        val context = attachedContext ?: return
        val view = view ?: return
        val model = model ?: return
        model.noobSigin()?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(NoobSignSubscriber(context, view, index))
    }

    override fun noobSigninBoxs() {
        val context = attachedContext ?: return
        val view = view ?: return
        val model = model ?: return
        model.noobSigninBoxs()?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.subscribe(NoobSigninBoxsSubscriber(context, view))
    }

    /**
     * This is a nested, not inner, class, so it keeps the view it was given rather than reading
     * the presenter's view when the reply arrives.
     */
    class NoobSignSubscriber(context: Context, private val view: NoobCheckInContract.IView, private val index: Int) : ProgressSubscriber<SignBoxPrizes>(context, view) {

        override fun onNext(prizeBoxs: SignBoxPrizes) {
            view.onNoobSignSuccess(prizeBoxs, index)
        }
    }

    class NoobSigninBoxsSubscriber(context: Context, private val view: NoobCheckInContract.IView) : ProgressSubscriber<SignInBoxs>(context, view) {

        override fun onNext(boxs: SignInBoxs) {
            view.onGetNoobSigninBoxsSuccess(boxs)
        }


    }
}
