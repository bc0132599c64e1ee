/*
 * Turns FendaTo model requests into view callbacks. getFendaToData runs the data and subscription
 * lookups together, zips them, and hands the data response, carrying the subscription result, to
 * the view. The two post methods each subscribe a nested subscriber that holds the view itself and
 * reports success, plus failure for subscribe posts. getFendaToData and both post methods do
 * nothing when the presenter is detached or a needed context, view or model is null.
 */
package mirotec

import android.content.Context
import app.mvp.BasePresenter
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import cc.topop.gacha.bean.requestv4.FendaToSubscribeRequest
import cc.topop.gacha.bean.requestv4.UserVisitTickUpRequest
import cc.topop.gacha.bean.responsev4.FendaToDataResponse
import cc.topop.gacha.bean.responsev4.FendaToSubscribeResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.fendato.contract.FendaToContract

class FendaToPresenter (view: FendaToContract.IView, model: FendaToContract.IModel) : BasePresenter<FendaToContract.IView, FendaToContract.IModel>(view, model),
    FendaToContract.IPresenter {


    override fun getFendaToData(ocId: Int) {
        if(isDetached()){return}
        // With a null model, Observable.never() is used, so the zip below never emits and the view
        // gets no callback.
        val fendaToDataRequest = model?.getFendaToData(ocId)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity)) ?: Observable.never()
        // A failed subscription lookup becomes FendaToSubscribeResponse(0, 0, false), so zip
        // still emits and only the data request can fail the pair.
        val fendaToSubscribeRequest = model?.getFendaToSubscribe(ocId, Constants.CATEGORY_MEMBER_DAY)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.onErrorReturn { FendaToSubscribeResponse(0,0,false) } ?: Observable.never()

        // zip pairs the first emission of each source and sends any error to
        // FendaToDataSubscriber.onError.
        Observable.zip(fendaToDataRequest,fendaToSubscribeRequest
            , BiFunction<FendaToDataResponse, FendaToSubscribeResponse, Pair<FendaToDataResponse,FendaToSubscribeResponse>>
            { t1, t2 ->
                t1.mFendaToSubscribeResponse = t2
                return@BiFunction Pair(t1,t2)})
            .compose(RxHttpReponseCompat.normalTransformer())
            .subscribe(FendaToDataSubscriber(attachedContext))
    }

    override fun getFendaToSubscribe(ocId: Int, appId: Int) {

        // Unlike the lookup in getFendaToData, no onErrorReturn is applied here.
        requestData({model?.getFendaToSubscribe(ocId,appId)})
            { data, _ ->view?.onGetFendaToSubscribeSuccess(data)}
    }

    override fun postFendaToSubscribe(body: FendaToSubscribeRequest) {
        // Copying attachedContext, view and model into locals gives non-null values for the rest
        // of the method; if any is null the post is dropped silently.
        val context = attachedContext ?: return
        val view = view ?: return
        val model = model ?: return

        model.postFendaToSubscribe(body)
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
            ?.subscribe(FendaToSubscribeSubscriber(context, view))
    }

    override fun postUserVisitTickUp(body: UserVisitTickUpRequest) {
        val context = attachedContext ?: return
        val view = view ?: return
        val model = model ?: return

        model.postUserVisitTickUp(body)
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
            ?.subscribe(TickUpSubscriber(context, view))
    }


    /**
     * FendaToData Subscriber
     */
    inner class FendaToDataSubscriber(context: Context?) : ErrorHandlerSubscriber<Pair<FendaToDataResponse,FendaToSubscribeResponse>>(context as BaseActivity) {
        override fun onNext(pair: Pair<FendaToDataResponse,FendaToSubscribeResponse>) {
            view?.onGetFendaToDataSuccess(pair.first)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }

    }

    /**
     * FendaToSubscribe Subscribe
     */
    class FendaToSubscribeSubscriber(context: Context?, private val view: FendaToContract.IView) : ErrorHandlerSubscriber<Any>(context as BaseActivity) {

        /**
         * As a nested class it cannot read the presenter's view, so it uses the view captured when
         * it was created.
         */
        override fun onNext(t: Any) {
            view.onPostFendaToSubscribeSuccess()
        }

        /**
         * The base handler runs first, then the view is told the subscribe post failed.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            view.onFendaToSubscribeFailed()
        }

    }

    /**
     * UserVisitTickUp Subscribe
     */
    class TickUpSubscriber(context: Context?,private val view: FendaToContract.IView) : ErrorHandlerSubscriber<Any>(context as BaseActivity){

        /**
         * There is no onError override, so failures go only to ErrorHandlerSubscriber and the view
         * gets no failure callback.
         */
        override fun onNext(t: Any) {
            view.onPostUserVisitTickUpSuccess()
        }

    }

}
