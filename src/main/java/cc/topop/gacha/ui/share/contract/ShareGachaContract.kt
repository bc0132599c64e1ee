/*
 * Declares the gacha share contract: the model returns an Observable of a data-less response for a
 * ShareGachaRequest, the presenter starts it, and the view's success hook does nothing by default.
 */
package cc.topop.gacha.ui.share.contract

import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.ShareGachaRequest
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface ShareGachaContract {
    interface IModel {
        fun shareGacha(request: ShareGachaRequest): Observable<BaseBeanNoData>
    }

    interface IPresenter {
        fun shareGacha(request: ShareGachaRequest)
    }

    interface IView : BaseView {
        fun onShareGachaSuccess() {}
    }
}
