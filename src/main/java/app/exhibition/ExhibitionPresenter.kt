/*
 * Passes exhibition requests from the view to the model and hands each successful result to a
 * matching view callback. Most methods wrap the model call in the inherited requestData helper.
 * The QR code and reverse requests instead compose the model's Observable with RxHttpReponseCompat
 * themselves, so they need an attached context that is a BaseActivity. Reverse results go through
 * the nested subscriber, which runs an optional caller callback before notifying the view.
 */
package app.exhibition

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestv4.ExhibitionSessionVerifyRequest
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.activitys.contract.ExhibitionContract

class ExhibitionPresenter(view: ExhibitionContract.IView, model: ExhibitionContract.IModel) :
    BasePresenter<ExhibitionContract.IView, ExhibitionContract.IModel>(view, model), ExhibitionContract.IPresenter {

    private val exhibitionView = view
    private val exhibitionModel = model

    /**
     * Handles the reverse response. On failure it asks its base class to show an error dialog. On
     * success it first runs the caller's callback, then notifies the presenter's current view, if
     * there is one.
     */
    class ExhibitionReverseSubscriber(context: Context, private val callback: (() -> Unit)?, private val presenter: ExhibitionPresenter) : ErrorHandlerSubscriber<Any>(context) {
        override fun isNeedShowErrorDialog(): Boolean {
            return true
        }

        override fun onNext(t: Any) {
            callback?.invoke()
            presenter.view?.onGetExhibitionActivitySessionReverseSuccess()
        }
    }

    override fun getExhibitionActivities(exhibitionId: Long) {
        requestData({ model?.getExhibitionActivities(exhibitionId) }) { data, isCache ->
            view?.onGetExhibitionActivitiesSuccess(data)
        }
    }

    override fun getExhibitionActivitySession(exhibitionActivityId: Long) {
        requestData({ model?.getExhibitionActivitySession(exhibitionActivityId) }) { data, isCache ->
            view?.onGetExhibitionActivitySessionSuccess(data)
        }
    }

    override fun getExhibitionActivitySessionQrcode(exhibitionActivityId: Long) {
        // Returns silently, with no request made, when no context is attached. The context must be
        // a BaseActivity for the cast below.
        val activity = (attachedContext ?: return)
        // The view is read once here, and that same reference receives the QR code result instead
        // of whatever view the presenter holds when the result arrives.
        val view = view ?: return
        model?.getExhibitionActivitySessionQrcode(exhibitionActivityId)
            ?.compose(RxHttpReponseCompat.compatResult(activity as BaseActivity))
            ?.subscribe {
                view.onGetExhibitionActivitySessionQrcodeSuccess(it)
            }
    }

    override fun getExhibitionActivitySessionReverse(exhibitionActivityId: Long, callback: (() -> Unit)?) {
        val activity = attachedContext ?: return
        // Unlike the QR code request, the view is only checked here; the subscriber reads
        // presenter.view again when the result arrives.
        view ?: return
        model?.getExhibitionActivitySessionReverse(exhibitionActivityId)
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(activity as BaseActivity))
            ?.subscribe(ExhibitionReverseSubscriber(activity, callback, this))
    }

    override fun getExhibitionActivitySessionVerify(exhibitionActivityId: Long, body: ExhibitionSessionVerifyRequest) {
        requestData({ model?.getExhibitionActivitySessionVerify(exhibitionActivityId, body) }) { data, isCache ->
            view?.onGetExhibitionActivitySessionVerifySuccess(data,body.manual_verify)
        }
    }

    override fun getExhibitionActivitySessionVerifyRecords(exhibitionActivityId: Long, loadOrRefresh: Boolean?) {
        // A null loadOrRefresh counts as false. The page requested is the inherited pageIndex, and
        // the flag that requestData hands back is forwarded to the view with the records.
        requestData({ model?.getExhibitionActivitySessionVerifyRecords(exhibitionActivityId, pageIndex) }, loadOrRefresh
            ?: false) { data, isLoadOrRefresh ->
            view?.onGetExhibitionActivitySessionVerifyRecordsSuccess(data, isLoadOrRefresh)
        }
    }

    override fun getExhibitionActivitySessions(exhibitionId: Long) {
        requestData({ model?.getExhibitionActivitySessions(exhibitionId) }) { data, isCache ->
            view?.onGetExhibitionActivitySessionsSuccess(data)
        }
    }

    override fun getExhibitionClerkInfo() {
        requestData({ model?.getExhibitionClerkInfo() }) { data, isCache ->
            view?.onGetExhibitionClerkInfoSuccess(data)
        }
    }

    override fun getExhibitionInfo(exhibitionId: Long) {
        requestData({ model?.getExhibitionInfo(exhibitionId) }) { data, isCache ->
            view?.onGetExhibitionInfoSuccess(data)
        }
    }

}
