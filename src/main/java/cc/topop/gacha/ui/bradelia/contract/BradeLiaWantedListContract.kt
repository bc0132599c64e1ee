/*
 * Contract for a paged wanted list. The presenter takes a page and isRefresh, the model takes a
 * page and pageSize, and the view receives the response with isRefresh echoed back.
 */
package cc.topop.gacha.ui.bradelia.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.BradeLiaWantedListResponse
import cc.topop.gacha.ui.base.view.BaseView

interface BradeLiaWantedListContract {
    interface IView : BaseView {
        fun onGetBradeLiaListSuccess(response: BradeLiaWantedListResponse, isRefresh: Boolean)
    }

    interface IPresenter {
        fun getBradeLiaList(page: Int, isRefresh: Boolean)
    }

    interface IModel {
        fun getBradeLiaList(page: Int, pageSize: Int): Observable<BaseBean<BradeLiaWantedListResponse>>
    }
}
