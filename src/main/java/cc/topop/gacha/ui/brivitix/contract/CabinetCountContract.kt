/*
 * Defines the view, model and presenter roles for fetching a cabinet count, with the model
 * returning a wrapped observable and the view receiving the unwrapped CabinetCount.
 */
package cc.topop.gacha.ui.brivitix.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.CabinetCount
import cc.topop.gacha.ui.base.view.BaseView

interface CabinetCountContract {
    interface IView : BaseView {
        //获取成功
        fun onGetCabinetCountSuccess(cabinetCount: CabinetCount)
    }

    interface IModel {
        /**
         * The id may be null, which matches the presenter's default argument of null.
         */
        fun getCabinetCount(id: Int?): Observable<BaseBean<CabinetCount>>
    }

    interface IPresenter {
        //获取库存
        fun getCabinetCount(id: Int? = null)
    }
}
