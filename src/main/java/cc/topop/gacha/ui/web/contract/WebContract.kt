/*
 * Declares the view, presenter and model roles for a web screen that handles H5 direct payment and
 * third-party authorization lookups. Presenter calls return nothing, so outcomes are reported
 * through the two view callbacks, while the model returns Observables of wrapped responses built
 * from an order number plus request body, or from a parameter map.
 */
package cc.topop.gacha.ui.web.contract

import io.reactivex.Observable
import okhttp3.RequestBody
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.InDistinctResponse
import cc.topop.gacha.ui.base.view.BaseView

interface WebContract {

    interface IView : BaseView {

        fun onPayResult(payId: Long, success: Boolean, t: Throwable?)

        fun onGetOpenPlatfomrUserInfoSuccess(data: Any, url: String)
    }

    interface IPresenter {

        fun directPayForH5(
            checkInMoneyOrderNum: String,
            unionCheckInMoneyOrderNum: String,
            platform: String?
        )

        /**
         * 获取三方授权信息
         */
        fun getOpenPlatformUserInfo(params: java.util.HashMap<String, Any>, type: String)
    }

    interface IModel {

        fun directPayForH5(
            checkInMoneyOrderNum: String,
            requestBody: RequestBody
        ): Observable<BaseBean<InDistinctResponse>>

        fun getOpenPlatformUserInfo(
            params: java.util.HashMap<String, Any>
        ): Observable<BaseBean<Any>>
    }
}
