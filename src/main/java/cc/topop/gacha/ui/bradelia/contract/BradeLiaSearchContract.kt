/*
 * Contract for a paged keyword search of machine products. keyword may be null in both layers,
 * isRefresh defaults to false on the presenter, and the view receives the result with that flag.
 */
package cc.topop.gacha.ui.bradelia.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.ui.base.view.BaseView

interface BradeLiaSearchContract {
    interface IView : BaseView {
        fun onBradeLiaSearchSuccess(products: BradeLiaMachineProducts, isRefresh: Boolean)
    }

    interface IPresenter {
        fun bradeLiaSearch(keyword: String?, isRefresh: Boolean = false)
    }

    interface IModel {
        fun bradeLiaSearch(keyword: String?, page: Int): Observable<BaseBean<BradeLiaMachineProducts>>
    }
}
