/*
 * Loads the Lormevia data through the model and passes the response to the view's
 * onGetLormeviaDataSuccess. The request runs only while both an attached context and a model are
 * present.
 */
package lormevia.presenter

import cc.topop.gacha.bean.responsebean.LormeviaResponseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.lormevia.contract.LormeviaContract
import app.mvp.BasePresenter

class LormeviaPresenter : BasePresenter<LormeviaContract.IView, LormeviaContract.IModel>, LormeviaContract.IPresenter {
    constructor(view: LormeviaContract.IView, model: LormeviaContract.IModel) : super(view, model)

    override fun getLormeviaData() {
        attachedContext?.let { mContext->
            model?.let { it ->
                it.getLormeviaData()?.compose(RxHttpReponseCompat.compatResult(mContext as BaseActivity))?.subscribe(object :ProgressSubscriber<LormeviaResponseBean>(mContext,view!!) {
                    override fun onNext(responseBean: LormeviaResponseBean) {
                        this@LormeviaPresenter.view?.onGetLormeviaDataSuccess(responseBean)
                    }
                }?.showProgress(consumeLoadingPending()))
            }

        }

    }




}
