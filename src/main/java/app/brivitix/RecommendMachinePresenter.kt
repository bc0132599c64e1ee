/*
 * Presenter for the recommended-machines list: it fetches recommendations for a gacha id and lets
 * the user favorite or unfavorite entries. Both collection calls go through a new CollectionModel
 * rather than the injected model, and they report success by list position. Recommendation results
 * pass through compatResult and then a MachineFeedTransformers transformer before a nested
 * subscriber hands them to the view.
 */
package app.brivitix

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.brivitix.contract.RecommendMachineContract
import app.collection.model.CollectionModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.machine2.MachineFeedTransformers

class RecommendMachinePresenter(iView: RecommendMachineContract.IView, iModel: RecommendMachineContract.IModel) : BasePresenter<RecommendMachineContract.IView, RecommendMachineContract.IModel>(iView, iModel), RecommendMachineContract.IPresenter {

    override fun addCollection(gacha_id: Long, position: Int) {
        // A successful favorite also records a statistics event through StatisticsUtils, using
        // mContext.
        CollectionModel().addCollection(gacha_id)
                ?.compose(RxHttpReponseCompat.compatResultWithNoData(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<Any>(attachedContext!!, view!!) {
                    override fun onNext(t: Any) {
                        view?.onAddRecommendCollectionSuccess(position)
                        StatisticsUtils.eventProductFavorite(mContext)
                    }

                })

    }

    /**
     * Mirrors addCollection, but records no statistics event on success.
     */
    override fun cancelCollection(gacha_id: Long, position: Int) {
        CollectionModel().cancelCollection(gacha_id)
                ?.compose(RxHttpReponseCompat.compatResultWithNoData(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<Any>(attachedContext!!, view!!) {
                    override fun onNext(t: Any) {
                        view?.onCancelRecommenCollectionSuccess(position)
                    }

                })
    }


    override fun getRecommendMachines(gacha_id: Long) {
        // Both guards are needed because the cast and the non-null assertions below would
        // otherwise throw.
        if (attachedContext == null) return
        if (view == null) return
        // The recommendation transformer runs after the result is unwrapped and yields the
        // List<MultiItemEntity> the subscriber expects.
        model?.getRecommendMachines(gacha_id)
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.compose(MachineFeedTransformers().recommendMachinesTransformer(attachedContext as BaseActivity))
                ?.subscribe(
                        RecommendMachinesSubscriber(attachedContext!!, view!!, this)
                )
    }

    /**
     * Holds the presenter instead of the view captured at creation, so onNext reads the
     * presenter's current view and skips delivery once that view is null.
     */
    private class RecommendMachinesSubscriber(context: Context, view: RecommendMachineContract.IView, private val presenter: RecommendMachinePresenter) : ProgressSubscriber<List<MultiItemEntity>>(context, view) {

        override fun onNext(mList: List<MultiItemEntity>) {

            presenter.view?.getRecommendMachinesSuccess(mList)
        }
    }

}
