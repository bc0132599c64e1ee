/*
 * Manages the user's saved items: it adds or removes a favorite and loads pages of the saved list,
 * passing each success to the view with the row position or the load-more flag. Each request takes
 * a model observable, runs it through a result-check transformer bound to the attached activity,
 * and subscribes with a ProgressSubscriber built from the attached context and view. Paging uses
 * the pageIndex inherited from BasePresenter, which moves forward only after a page has reached
 * the view.
 */
package mine.collection.presenter

import app.bralelia.model.BraleLiaModel
import app.memberdiscount.MemberDiscountModel
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract

/**
 * Collection calls go to one of two backends by source type. Anything not of the
 * SOURCE_TYPE_MANGHE type goes to the collection model, and MANGHE items go to BraleLiaModel.
 */
class CollectionPresenter(view: CollectionContract.IView, model: CollectionContract.IModel) :
        BasePresenter<CollectionContract.IView, CollectionContract.IModel>(view, model),
        CollectionContract.IPresenter {

    override fun addCollection(id: Long, position: Int, sourceType: Int?) {
        // The attached context must be a BaseActivity and the view must be non-null when this
        // runs, or the cast and the !! below throw.
        if (sourceType == null || sourceType != Machine.SOURCE_TYPE_MANGHE) {
            // If model is null, no request is made and the view gets no callback.
            model?.addCollection(id)
                    ?.compose(RxHttpReponseCompat.compatResultWithNoData(attachedContext as BaseActivity))
                    ?.subscribe(object : ProgressSubscriber<Any>(attachedContext!!, view!!) {
                        override fun onNext(t: Any) {
                            view?.onAddCollectionSuccess(position)
                            // Only this branch records the favorite statistic. The MANGHE branch
                            // below reports success without it.
                            StatisticsUtils.eventProductFavorite(mContext)
                        }
                    })
        } else {
            BraleLiaModel()
                    .mangHeMachineIdFavorite(id)
                    ?.compose(RxHttpReponseCompat.compatResultWithNoData(attachedContext as BaseActivity))
                    ?.subscribe(object : ProgressSubscriber<Any>(attachedContext!!, view!!) {
                        override fun onNext(t: Any) {
                            view?.onAddCollectionSuccess(position)
                        }

                    })
        }
    }

    /**
     * This mirrors addCollection with the matching delete calls. The position is handed back so
     * the view knows which row changed.
     */
    override fun cancelCollection(id: Long, position: Int, sourceType: Int?) {
        if (sourceType == null || sourceType != Machine.SOURCE_TYPE_MANGHE) {
            model?.cancelCollection(id)
                    ?.compose(RxHttpReponseCompat.compatResultWithNoData(attachedContext as BaseActivity))
                    ?.subscribe(object : ProgressSubscriber<Any>(attachedContext!!, view!!) {
                        override fun onNext(t: Any) {
                            view?.onCancelCollectionSuccess(position)
                        }
                    })
        } else {
            BraleLiaModel()
                    .mangHeMachineIdFavoriteDelete(id)
                    ?.compose(RxHttpReponseCompat.compatResultWithNoData(attachedContext as BaseActivity))
                    ?.subscribe(object : ProgressSubscriber<Any>(attachedContext!!, view!!) {
                        override fun onNext(t: Any) {
                            view?.onCancelCollectionSuccess(position)
                        }
                    })
        }
    }

    override fun getCollection(isLoadMore: Boolean, showFavorite: Boolean?) {
        // When isLoadMore is false, paging restarts from page 0. When it is true, the next page
        // after the last success is requested.
        if (!isLoadMore) {
            pageIndex = 0
        }
        // The result check runs before the member-discount transformer, so that transformer only
        // sees responses that passed the check.
        model?.getCollection(pageIndex, showFavorite)
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.compose(MemberDiscountModel().createCollectionTransformer(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<GetCollectionResponseBean>(attachedContext!!, view!!) {
                    override fun onNext(responseBean: GetCollectionResponseBean) {
                        view?.onGetCollectionSuccess(responseBean, isLoadMore)
                        // The index advances only after onNext, so a failed request leaves it
                        // unchanged and a retried load-more asks for the same page. For example, a
                        // first load requests page 0 and sets the index to 1, load-more requests 1
                        // and sets 2, and a refresh requests 0 again.
                        pageIndex++
                    }
                })
    }
}
