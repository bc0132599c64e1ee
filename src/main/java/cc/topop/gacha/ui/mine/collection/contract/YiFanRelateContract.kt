/*
 * Defines the MVP contract for YiFan boxes related to a plan. The presenter receives only
 * isLoadMore and keeps its own paging, while the model takes a nullable page. The view gets the
 * result along with the load-more flag.
 */
package cc.topop.gacha.ui.mine.collection.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.ui.base.view.BaseView

interface YiFanRelateContract {

    interface IView : BaseView {
        fun onGetYiFanBoxRecommendSuccess(isLoadMore: Boolean, bean: YiFanResponse)
    }

    interface IModel {

        fun getYiFanBoxRecommend(planId: Long, page: Int?): Observable<BaseBean<YiFanResponse>>
    }

    interface IPresenter {
        fun getYiFanBoxRecommend(planId: Long, isLoadMore: Boolean)
    }
}
