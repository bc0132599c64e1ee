/*
 * Loads rank labels and paged rank data through the model, runs each response through the shared
 * result check (and, for rank data, the machine feed transformer), and hands successful results to
 * the view. Paging uses the inherited pageIndex, which a refresh resets and each successful page
 * advances.
 */
package app.recommend.presenter

import app.mvp.BasePresenter
import app.machine2.MachineFeedTransformers

import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.RankLabels
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.recommend.contract.MachineRankContract

class MachineRankPresenter(view: MachineRankContract.IView, model: MachineRankContract.IModel) : BasePresenter<MachineRankContract.IView, MachineRankContract.IModel>(view, model), MachineRankContract.IPresenter {
    override fun getRankConfigs() {
        // Returns quietly when no context or view is attached, so nothing is requested.
        val context = attachedContext ?: return
        val mView = view ?: return
        model?.getRankConfigs()?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))?.subscribe(object : ProgressSubscriber<RankLabels>(context, mView) {
            override fun onNext(t: RankLabels) {
                mView.onGetRankConfigSuccess(t)
            }

        })
    }

    override fun getHomeRankData(rankId: Int, isLoadMore: Boolean) {
        if (!isLoadMore) {
            pageIndex = 0
        }
        model?.getHomeRankData(rankId, pageIndex)?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))?.compose(MachineFeedTransformers().machineContainerTransformer(attachedContext as BaseActivity))?.subscribe(object : ProgressSubscriber<LocalMachineList>(attachedContext!!, view!!) {
            override fun onNext(mLocalMachineList: LocalMachineList) {
                this@MachineRankPresenter.view?.onGetRankDataSuccess(mLocalMachineList, isLoadMore)
                // Advanced only on success, so a failed page is asked for again: a refresh loads
                // page 0 and sets 1, then the next load-more asks for page 1.
                pageIndex = pageIndex + 1
            }


        }.showProgress(consumeLoadingPending()))

    }
}
