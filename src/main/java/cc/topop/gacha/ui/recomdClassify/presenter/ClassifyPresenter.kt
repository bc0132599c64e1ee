package cc.topop.gacha.ui.recomdClassify.presenter

import app.machine2.MachineFeedTransformers
import app.mvp.BasePresenter
import cc.topop.gacha.bean.local.ClassifyCombinBean
import cc.topop.gacha.bean.local.ClassifyCombineListBean
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.recomdClassify.contract.ClassifyContract
import cc.topop.gacha.ui.recomdClassify.model.ClassifyModel

/**
 * Loads the classify grid page by page under the current filters.
 */
class ClassifyPresenter(view: ClassifyContract.ClassifyView, model: ClassifyModel) :
        BasePresenter<ClassifyContract.ClassifyView, ClassifyModel>(view, model) {

    /**
     * isLoadMore = true asks for the next page, which the view appends; false starts again at
     * page 0 and the view replaces its list.
     */
    fun loadData(isShop: Boolean?, priceFrom: Int?, priceTo: Int?, sort: Int?, categoryId: Int?, isLoadMore: Boolean) {
        val activity = attachedContext as? BaseActivity ?: return
        val view = view ?: return
        if (!isLoadMore) {
            pageIndex = 0
        }
        model?.getMachines(pageIndex, pageSize, isShop, priceFrom, priceTo, sort, categoryId)
                ?.compose(RxHttpReponseCompat.compatResult(activity))
                ?.compose(MachineFeedTransformers().machineContainerTransformer(activity))
                ?.subscribe(object : ProgressSubscriber<LocalMachineList>(activity, view) {
                    override fun onNext(localMachineList: LocalMachineList) {
                        // The page moves on only once it has arrived, so a failed page is asked for again.
                        pageIndex++
                        val bean = ClassifyCombineListBean()
                        bean.data = localMachineList.mLocalMachines.orEmpty().map { local ->
                            ClassifyCombinBean().apply {
                                machinesBean = local.machine
                                descMachineBeans = local.descMachine
                            }
                        }
                        this@ClassifyPresenter.view?.showClassifyData(bean, isLoadMore)
                    }
                })
    }
}
