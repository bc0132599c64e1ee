/*
 * Loads account info through the model, copies a non-null union id and mobile into the current
 * session user, then passes the response to the view.
 */
package app.main.presenter

import app.mvp.BasePresenter
import app.user.UserSession
import cc.topop.gacha.bean.responsebean.GetAccountResponseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.main.contract.MainContract

class MainPresenter(view: MainContract.IView, model: MainContract.IModel) : BasePresenter<MainContract.IView, MainContract.IModel>(view, model), MainContract.IPresenter {

    override fun getAccount() {
        // If model is null, nothing subscribes and onGetAccountSuccess never fires. The !! below
        // throws if context or view is null when this runs.
        model?.getAccount()
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))?.let {
                    // attachedContext must be a BaseActivity for the cast above, and the progress
                    // subscriber receives that same context and view.
                    it.subscribe(object : ProgressSubscriber<GetAccountResponseBean>(attachedContext!!, view!!) {
                        override fun onNext(t: GetAccountResponseBean) {
                            // A null field leaves the session value unchanged, and nothing is
                            // stored if there is no session user.
                            if (t.union_id != null) {
                                UserSession.instance.user?.union_id = t.union_id
                            }
                            if (t.mobile != null) {
                                UserSession.instance.user?.mobile = t.mobile
                            }
                            // The view is told only after the session is updated, so it can read
                            // the new values.
                            view?.onGetAccountSuccess(t)
                        }
                    })
                }
    }
}
