/*
 * Declares the roles for loading one Discount by a Long id: the model returns it wrapped in
 * BaseBean, and the view gets it through onSuccess.
 */
package cc.topop.gacha.ui.brivitix.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.Discount
import cc.topop.gacha.ui.base.view.BaseView

interface HelperInfoContract {
    interface IView : BaseView {
        fun onSuccess(discount: Discount)
    }

    interface IModel {
        fun getInfo(id: Long): Observable<BaseBean<Discount>>
    }

    interface IPresenter {
        fun getInfo(id: Long)
    }
}
