/*
 * Forwards protocol agreement requests from the view to the model and reports results back.
 * Reading agreements goes through requestData, while pushing an agreement subscribes directly. On
 * success it applies side effects by protocol type: auto-shipments enables push on the
 * application, and privacy records the agreed version locally.
 */
package app.protocol

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.requestv4.OrderProtocolProtocolRequest
import cc.topop.gacha.bean.requestv4.OrderProtocolProtocolType
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.common.commoncontract.OrderProtocolContract

class OrderProtocolPresenter(private val protocolView: OrderProtocolContract.IView, private val protocolModel: OrderProtocolContract.IModel) :
    BasePresenter<OrderProtocolContract.IView, OrderProtocolContract.IModel>(protocolView, protocolModel),
    OrderProtocolContract.IPresenter {

    override fun getUserAgreedProtocol(request: OrderProtocolProtocolRequest) {
        requestData(
            { model?.getUserAgreedProtocol(request) }
        ) { basebean, requestType ->
            view?.onGetUserAgreedProtocolSuccess(basebean)
        }
    }


    override fun pushUserAgreeProtocol(request: OrderProtocolProtocolRequest) {
        // Without an attached context or view, no request is sent. The context is later cast to
        // BaseActivity for the response transformer, so it must be one.
        val activity = attachedContext ?: return
        view ?: return

        model?.pushUserAgreeProtocol(request)
                ?.compose(RxHttpReponseCompat.compatResultWithNoData(activity as BaseActivity))
                ?.subscribe { baseBean ->
                    view?.onPushUserAgreeProtocolSuccess()
                    // Other protocol types only notify the view.
                    when (request.protocol_type) {
                        OrderProtocolProtocolType.ProtocolAutoShipments -> {
                            GachaApplication.getApplication()?.setPushEnabled(true)
                        }
                        OrderProtocolProtocolType.ProtocolPrivacy -> {
                            saveProtocolVersionInfo(activity, request)
                        }
                    }
                }
    }

    override fun saveProtocolVersionInfo(activity: Context, request: OrderProtocolProtocolRequest) {
        // Marks the application's cached order protocol as agreed, then stores the version under a
        // fixed preferences key.
        GachaApplication.getApplication()?.getOrderProtocol()?.is_agreed = true
        SPUtils.getInstance().putString(activity, "SP_AGREE_PRIVACY_VERSION_NEW", request.protocol_version)
    }
}
