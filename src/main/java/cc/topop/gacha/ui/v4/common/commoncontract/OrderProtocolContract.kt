/*
 * Splits the order protocol flow into view, presenter and model roles: the presenter takes a
 * request, the model turns it into Observable network results, and the view receives success
 * callbacks.
 */
package cc.topop.gacha.ui.v4.common.commoncontract

import android.content.Context
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestv4.OrderProtocolProtocolRequest
import cc.topop.gacha.bean.responsev4.OrderProtocolProtocolResponse
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface OrderProtocolContract {
    interface IView : BaseView {
        /**
         * Callbacks have empty default bodies, so a view overrides only the ones it uses.
         */
        fun onGetUserAgreedProtocolSuccess(mOrderProtocolProtocolResponse: OrderProtocolProtocolResponse) {}
        fun onPushUserAgreeProtocolSuccess() {}
    }

    /**
     * All three methods return nothing, so any result has to reach callers by other means.
     */
    interface IPresenter {
        fun getUserAgreedProtocol(request: OrderProtocolProtocolRequest)
        fun pushUserAgreeProtocol(request: OrderProtocolProtocolRequest)
        fun saveProtocolVersionInfo(context: Context, request: OrderProtocolProtocolRequest)
    }

    interface IModel {
        /***
         * 获取用户协议版本号
         */
        fun getUserAgreedProtocol(request: OrderProtocolProtocolRequest):
                Observable<BaseBean<OrderProtocolProtocolResponse>>

        /***
         * 用户同意用户协议
         */
        fun pushUserAgreeProtocol(request: OrderProtocolProtocolRequest):
                Observable<BaseBeanNoData>
    }
}
