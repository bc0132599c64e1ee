/*
 * Declares the logistics contract: the model fetches an order's logistics as an Observable, while
 * the presenter call adds an isLoadMore flag that the view callback gets back with the result.
 */
package cc.topop.gacha.ui.mine.order.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.LogisticResponseBean
import cc.topop.gacha.ui.base.view.BaseView

/**
 * 物流信息Contract
 */
interface LogisticContract {

    interface IModel {
        fun getLogistics(orderId: Int): Observable<BaseBean<LogisticResponseBean>>
    }

    interface IPresenter {
        fun getLogistics(orderId: Int, isLoadMore: Boolean)
    }

    interface IView : BaseView {
        fun onGetLogisticSuccess(logisticResponseBean: LogisticResponseBean, isLoadMore: Boolean)
    }
}
