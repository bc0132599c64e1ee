/*
 * Declares the roles for the points exchange home screen. The model only fetches the points redeem
 * list for an optional machine, and the presenter's default of null lets callers omit it. The view
 * also accepts home products and a user with experience data, which this model has no method to
 * supply.
 */
package cc.topop.gacha.ui.mine.exchange.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.ExchangeProducts
import cc.topop.gacha.bean.responsebean.LormeviaResponseBean
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.bean.responsev4.PointsExchangeListResponse
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface ExchangeHomeContract {

    interface IModel {

        fun getApiV1PointsRedeemList(machine: Int?): Observable<BaseBean<PointsExchangeListResponse>>
    }

    interface IView : BaseView {

        fun onGetApiV1PointsRedeemListSuccess(data: PointsExchangeListResponse)

        fun onGetExchangeHomeDataSuccess(data: ExchangeProducts)

        fun onGetUserInfoAndExperienceDataSuccess(userBean: User, experienceResponseBean: LormeviaResponseBean)
    }

    interface IPresenter {

        fun getApiV1PointsRedeemList(machine: Int? = null)

        fun getUserInfoAndExperienceData()
    }
}
