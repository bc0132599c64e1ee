/*
 * Defines the MVP contract for YiFan box recommendations of a plan. The presenter gets a planId
 * and a display flag, the model fetches an explicit page, and the view receives the YiFanResponse
 * together with that same flag.
 */
package cc.topop.gacha.ui.mine.collection.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.ui.base.view.BaseView

interface YiFanCollectionContract {

    interface IView : BaseView {
        fun onGetYiFanBoxRecommendSuccess(bean: YiFanResponse, isShowLastItemContent: Boolean)
    }

    interface IModel {

        fun getYiFanBoxRecommend(planId: Long, page: Int): Observable<BaseBean<YiFanResponse>>
    }

    interface IPresenter {
        fun getYiFanBoxRecommendSuccess(planId: Long, isShowLastItemContent: Boolean)
    }
}
