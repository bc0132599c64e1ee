/*
 * Fetches the progress record for one box and passes it to the view. The request is sent only when
 * the attached context, the view and the model are all non-null. The response goes through
 * compatResult with the context cast to BaseActivity, then a ProgressSubscriber delivers it.
 */
package app.bralelia.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.ExchangePointDetailResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bralelia.contract.BraleLiaProgressContract

class BraleLiaProgressPresenter constructor(view: BraleLiaProgressContract.IView,
                                              model: BraleLiaProgressContract.IModel)
    : BasePresenter<BraleLiaProgressContract.IView, BraleLiaProgressContract.IModel>(view, model)
    , BraleLiaProgressContract.IPresenter
{
    /**
     * 获取萌盒进度
     */
    override fun getMangheProgress(id: Long)
    {
        var activity = attachedContext
        activity?.let {
            var view = view
            view?.let {
                var mode = model
                mode?.let {
                    // If the model returns null, the safe calls skip both compose and subscribe,
                    // so neither the request nor the view callback happens.
                    mode.getMangheProgress(id)
                        ?.compose(RxHttpReponseCompat.compatResult(activity as BaseActivity))
                        ?.subscribe(object : ProgressSubscriber<ExchangePointDetailResponse>(activity, view)
                        {
                            override fun onNext(t: ExchangePointDetailResponse)
                            {
                                // The view is read again from the presenter at delivery time, so a
                                // view detached while the request ran gets no callback.
                                this@BraleLiaProgressPresenter.view?.let {
                                    it.onGetMangheProgressSuccess(t)
                                }
                            }
                        })
                }
            }
        }
    }
}
