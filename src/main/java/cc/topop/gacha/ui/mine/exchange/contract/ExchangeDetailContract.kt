/*
 * Declares the roles for loading exchange details. The model exposes the detail and the rule
 * progress as two separate Observables keyed by the same shop id, shop type and optional prize id.
 * The view takes both in a single callback, so the presenter has to obtain both results before
 * notifying it.
 */
package cc.topop.gacha.ui.mine.exchange.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.ExchangePointDetailResponse
import cc.topop.gacha.bean.responsebean.ExchangeRuleProgresses
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface ExchangeDetailContract {

    interface IModel {

        fun getExchangeDetailForH5(shopId: Long, shopType: Int, prizeId: Int?): Observable<BaseBean<ExchangePointDetailResponse>>

        fun getExchangeProgress(shopId: Long, shopType: Int, prizeId: Int?): Observable<BaseBean<ExchangeRuleProgresses>>
    }

    interface IView : BaseView {

        fun onGetExchangeDetailForH5(detail: ExchangePointDetailResponse, progress: ExchangeRuleProgresses)
    }

    interface IPresenter {

        fun getExchangeDetailForH5(shopId: Long, shopType: Int, prizeId: Int?)
    }
}
