/*
 * Contract for two paged lists, filtered gacha products and hot machines. Each presenter call
 * carries an isRefresh flag that the view callback echoes back, while the model calls take a page
 * number instead.
 */
package cc.topop.gacha.ui.bradelia.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.BradeLiaHotMachines
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.ui.base.view.BaseView

interface BradeLiaReferContract {
    interface IView : BaseView {
        fun onBradeLiaFilterGacha(isRefresh: Boolean, products: BradeLiaMachineProducts)
        fun onBradeLiaHotMachinesSuccess(hotMachines: BradeLiaHotMachines, isRefresh: Boolean)
    }

    interface IPresenter {
        /**
         * The filter criteria are free-form string key/value pairs, and the model call takes the
         * same HashMap type plus a page.
         */
        fun bradeLiaFilterGacha(isRefresh: Boolean, params: HashMap<String, String>)
        fun bradeLiaHotMachines(isRefresh: Boolean = false)
    }

    interface IModel {
        fun bradeLiaFilterGacha(page: Int, params: HashMap<String, String>): Observable<BaseBean<BradeLiaMachineProducts>>
        fun bradeLiaHotMachines(page: Int): Observable<BaseBean<BradeLiaHotMachines>>
    }

}
