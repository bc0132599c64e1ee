/*
 * Defines the MVP contract that fetches a box's exchange point progress by box id and returns it
 * to the view.
 */
package cc.topop.gacha.ui.bralelia.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.ExchangePointDetailResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface BraleLiaProgressContract {

    interface IView : BaseView {
        fun onGetMangheProgressSuccess(exchangePointDetailResponse: ExchangePointDetailResponse)
    }

    interface IPresenter {
        fun getMangheProgress(boxId: Long)
    }

    interface IModel {
        fun getMangheProgress(boxId: Long): Observable<BaseBean<ExchangePointDetailResponse>>
    }

}
