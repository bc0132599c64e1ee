package filterpresenter

import app.machine2.MachineFeedTransformers
import app.machine2.MachineFilterRepository
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.Navigation
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.recomdClassify.contract.ClassifyContract

/**
 * Machine lists under a sort, a navigation (topic or category) and the user's filter choices, page by page.
 */
class FilterPresenter(view: ClassifyContract.IView, model: MachineFilterRepository) :
    BasePresenter<ClassifyContract.IView, MachineFilterRepository>(view, model), ClassifyContract.IRecommendPresenter {

    /**
     * pageIndex is the sort the list is asked under; isRefresh = true asks for the next page (handed back to the
     * view as its load-more flag), false starts again at page 0; isAddMore shows the loading dialog.
     */
    override fun getFilterData(
        pageIndex: Int?,
        navigation: Navigation?,
        parameterMap: Map<String, String>?,
        isRefresh: Boolean,
        isAddMore: Boolean
    ) {
        val activity = attachedContext as? BaseActivity ?: return
        val view = view ?: return
        val repository = model ?: return
        if (!isRefresh) {
            this.pageIndex = 0
        }
        val params = repository.buildFilterParams(
            this.pageIndex,
            pageSize,
            pageIndex,
            navigation,
            parameterMap?.let { HashMap(it) }
        )
        repository.getMachineList(consumeInitialLoad(isRefresh), this.pageIndex == 0, params)
            ?.compose(RxHttpReponseCompat.compatResult(activity))
            ?.compose(MachineFeedTransformers().machineContainerTransformer(activity))
            ?.subscribe(object : ProgressSubscriber<LocalMachineList>(activity, view) {
                override fun onNext(localMachineList: LocalMachineList) {
                    // The page moves on only once it has arrived, so a failed page is asked for again.
                    this@FilterPresenter.pageIndex++
                    this@FilterPresenter.view?.onGetClassifyBeanSuccess(localMachineList, isRefresh)
                }
            }.showProgress(isAddMore))
    }
}
