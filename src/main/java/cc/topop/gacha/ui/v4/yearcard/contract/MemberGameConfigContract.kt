/*
 * Defines the model, view and presenter roles for loading annual card configs. The presenter call
 * takes no arguments and returns nothing, so its result reaches the view through
 * onGetAnnualCardConfigsSuccess.
 */
package cc.topop.gacha.ui.v4.yearcard.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.AnnualCardConfigsResponse
import cc.topop.gacha.ui.base.view.BaseView

interface MemberGameConfigContract {
    interface IModel {
        fun getAnnualCardConfigs(): Observable<BaseBean<AnnualCardConfigsResponse>>
    }

    interface IView : BaseView {
        fun onGetAnnualCardConfigsSuccess(response: AnnualCardConfigsResponse)
    }

    interface IPresenter {
        fun getAnnualCardConfigs()
    }
}
