/*
 * Defines the points-history MVP contract. The view asks the presenter for history with an
 * isLoadMore flag. The model fetches one numbered page as an Observable of the wrapped response.
 * The view then receives the response with the same flag.
 */
package cc.topop.gacha.ui.v4.point.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.PointsHistoryResponse
import cc.topop.gacha.ui.base.view.BaseView

interface PointDetailContract {
    interface IView: BaseView{
        fun onGetCreditsHistorySuccess(mPointsHistoryResponse: PointsHistoryResponse,isLoadMore:Boolean)
    }
    interface IPresenter{
        fun getCreditsHistory(isLoadMore:Boolean)
    }

    interface IModel {
        fun getCreditsHistory(page:Int): Observable<BaseBean<PointsHistoryResponse>>
    }
}
