/*
 * Contract for a wanted-item search screen that shows recommended machines and a paged search
 * feed, both returned as MachineContainer.
 */
package cc.topop.gacha.ui.bradelia.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.ui.base.view.BaseView

interface BradeLiaWantedSearchContract {
    interface IView : BaseView {
        fun onGetBradeLiaWantedRecommendMachines(container: cc.topop.gacha.bean.responsebean.MachineContainer)
        fun onGetBradeLiaV2SearchFeed(container: cc.topop.gacha.bean.responsebean.MachineContainer, isRefresh: Boolean)
    }

    interface IPresenter {
        fun getBradeLiaWantedRecommendMachines()
        /**
         * category is nullable, while keyword and sort are not. The presenter carries isRefresh
         * where the model takes a page, and pageSize appears in both signatures.
         */
        fun getBradeLiaV2SearchFeed(isRefresh: Boolean, keyword: String, sort: String, pageSize: Int, category: Int?)
    }

    interface IModel {
        fun getBradeLiaWantedRecommendMachines(): Observable<BaseBean<cc.topop.gacha.bean.responsebean.MachineContainer>>
        fun getBradeLiaV2SearchFeed(page: Int, keyword: String, sort: String, pageSize: Int, category: Int?): Observable<BaseBean<cc.topop.gacha.bean.responsebean.MachineContainer>>
    }
}
