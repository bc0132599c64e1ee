/*
 * Sends two requests through the base presenter's requestData helper and forwards each result to
 * the view. One is a keyword search feed with type, order and optional province filters; the other
 * is a list of recommended machines.
 */
package app.bradelia.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.ui.bradelia.contract.BradeLiaWantedSearchContract

class BradeLiaWantedSearchPresenter : BasePresenter<BradeLiaWantedSearchContract.IView, BradeLiaWantedSearchContract.IModel>, BradeLiaWantedSearchContract.IPresenter {

    constructor(view: BradeLiaWantedSearchContract.IView, model: BradeLiaWantedSearchContract.IModel) : super(view, model)

    override fun getBradeLiaV2SearchFeed(isRefresh: Boolean, highLightKey: String, sourceTypes: String, order: Int, province: Int?) {
        // The page comes from the base presenter's pageIndex, not from a counter kept in this
        // class.
        requestData({
            model?.getBradeLiaV2SearchFeed(
                    pageIndex, highLightKey, sourceTypes, order, province
            )
        }, isRefresh) { result, refresh->
            view?.onGetBradeLiaV2SearchFeed(result, refresh)
        }
    }

    /**
     * The refresh value handed back is dropped, and the view gets only the machines.
     */
    override fun getBradeLiaWantedRecommendMachines() {
        // refresh flag left at the base presenter's default
        requestData({ model?.getBradeLiaWantedRecommendMachines() }) { result, refresh ->
            view?.onGetBradeLiaWantedRecommendMachines(result)
        }
    }

}
