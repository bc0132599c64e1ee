/*
 * Presenter for member activity screens that drives model requests and hands their results to the
 * view. Each request method returns early unless the attached context, view and model are all
 * present. It then composes the model's Observable with RxHttpReponseCompat.compatResult, using
 * the context cast to BaseActivity, and subscribes a ProgressSubscriber whose onNext passes the
 * payload to the matching view callback. The detail, participate-order and receive-record requests
 * read the inherited pageIndex, so calls made with needIndex false follow on from the page reached
 * by earlier calls. getMemberActivityConfigs fetches detail page 0 directly and leaves pageIndex
 * alone.
 */
package app.yearcard.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsev4.MemberActivityConfigs
import cc.topop.gacha.bean.responsev4.MemberActivityReceiveResponse
import cc.topop.gacha.bean.responsev4.MemberActivityStepForwardResponse
import cc.topop.gacha.bean.responsev4.MemberParticipateOrdersResponse
import cc.topop.gacha.bean.responsev4.YearCardGameResponse
import cc.topop.gacha.common.exception.BaseException
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.RegexUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.v4.yearcard.contract.MemberGameContract
import cc.topop.gacha.ui.widget.ErrorDialogFragment
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlin.Pair

class MemberGamePresenter(view: MemberGameContract.IView, model: MemberGameContract.IModel) : BasePresenter<MemberGameContract.IView, MemberGameContract.IModel>(view, model), MemberGameContract.IPresenter {
    /**
     * Loads the activity configs, then fills currentInfo on up to two entrances before the view
     * sees the result, so the view gets one combined object.
     */
    override fun getMemberActivityConfigs() {
        val context = attachedContext ?: return
        val view = view ?: return
        val model = model ?: return
        model.getMemberActivityConfigs()
                ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                // Load the current game info of the entrances that link to a member activity
                ?.flatMap { it ->
                    val configs = it as MemberActivityConfigs
                    // Only exactly one or two entrances are enriched; null or any other count
                    // passes the configs through unchanged.
                    if (it.entrances?.size == 1) {
                        // An entrance whose url is null, or whose url yields no router id, is
                        // skipped and keeps whatever currentInfo it already had.
                        val id = it.entrances!![0].url?.let { url -> RegexUtils.getRouterUrlId(url) }
                        if (id != null) {
                            this.model?.getMemberActivityDetail(id, 0)
                                    ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                                    ?.flatMap {
                                        // Mutates the same configs instance that is emitted, so
                                        // the view receives the entrance with its detail attached.
                                        configs.entrances!![0].currentInfo = it
                                        Observable.just(configs)
                                    }
                        } else Observable.just(configs)
                    } else if (it.entrances?.size == 2) {
                        val e1 = it.entrances!![0]
                        val e2 = it.entrances!![1]
                        val id1 = e1.url?.let { url -> RegexUtils.getRouterUrlId(url) }
                        val id2 = e2.url?.let { url -> RegexUtils.getRouterUrlId(url) }
                        // With both ids present the two detail requests are zipped, so emission
                        // waits for both responses and one failure fails the whole chain.
                        if (id1 != null && id2 != null) {
                            val o1 = this.model?.getMemberActivityDetail(id1, 0)
                                    ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                            val o2 = this.model?.getMemberActivityDetail(id2, 0)
                                    ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                            Observable.zip(o1, o2, BiFunction<YearCardGameResponse, YearCardGameResponse, Pair<YearCardGameResponse, YearCardGameResponse>> { response1, response2 ->
                                return@BiFunction Pair(response1, response2)
                            })
                                    .flatMap { rsList ->
                                        it.entrances!![0].currentInfo = rsList.first
                                        it.entrances!![1].currentInfo = rsList.second
                                        Observable.just(it)
                                    }
                        } else if (id1 != null) {
                            // Only the first entrance resolved an id, so only entrances[0] is
                            // filled and entrances[1] is left as is.
                            this.model?.getMemberActivityDetail(id1, 0)
                                    ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                                    ?.flatMap {
                                        it.also {
                                            configs.entrances!![0].currentInfo = it
                                        }
                                        Observable.just(configs)
                                    }
                        } else if (id2 != null) {
                            // Only the second entrance resolved an id, so the result is written to
                            // entrances[1].
                            this.model?.getMemberActivityDetail(id2, 0)
                                    ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                                    ?.flatMap {
                                        it.also {
                                            configs.entrances!![1].currentInfo = it
                                        }
                                        Observable.just(configs)
                                    }
                        } else Observable.just(configs)
                    } else Observable.just(it)
                }
                ?.subscribe(object : ProgressSubscriber<MemberActivityConfigs>(context, view) {
                    override fun onNext(t: MemberActivityConfigs) {
                        this@MemberGamePresenter.view?.onGetMemberActivityConfigsSuccess(t)
                    }
                })
    }

    /**
     * Fetches one page of an activity's detail; needIndex true restarts paging at page 0.
     */
    override fun getMemberActivityDetail(configId: Int, needIndex: Boolean) {
        if (needIndex) {
            // The reset happens before the null guards, so pageIndex goes back to 0 even if no
            // request is then sent.
            pageIndex = 0
        }
        val context = attachedContext ?: return
        val view = view ?: return
        val model = model ?: return
        model.getMemberActivityDetail(configId, pageIndex)
                ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                ?.doOnNext { pageIndex++ }
                ?.subscribe(object : ProgressSubscriber<YearCardGameResponse>(context, view) {
                    override fun onNext(t: YearCardGameResponse) {
                        // needIndex is passed along so the view can tell a fresh first page from
                        // an appended one.
                        this@MemberGamePresenter.view?.onGetMemberActivityDetailSuccess(t, needIndex)
                    }

                    // Replaces the default error handling with a one-button dialog that shows the
                    // error message, or a fixed fallback text when the message is null.
                    override fun handlerDialog(e: BaseException): Boolean {
                        try {
                            ErrorDialogFragment()
                                    .setCenterMsg(e.displayMessage ?: "未知错误")
                                    .showCancelBtn(false)
                                    .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                                        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                        }

                                        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                            // Only this exact message closes the screen on
                                            // confirm; every other error just dismisses the
                                            // dialog.
                                            if (e.displayMessage == "活动不存在") {
                                                (context as BaseActivity).finish()
                                            }
                                        }
                                    })
                                    .showDialogFragment(AppActivityManager.getAppManager().currentActivity() as BaseActivity)
                        } catch (ee: Exception) {
                        }
                        // Returns true on every path, including when building or showing the
                        // dialog throws and the exception is swallowed.
                        return true
                    }
                })
    }

    override fun getMemberActivityParticipateOrders(id: Int, needIndex: Boolean) {
        // The model call is wrapped in a lambda, so pageIndex is read whenever requestData invokes
        // it rather than when this method is entered.
        requestData({
            model?.getMemberActivityParticipateOrders(id, pageIndex)
        }, needIndex) { data: MemberParticipateOrdersResponse, needIndex: Boolean ->
            view?.onGetMemberActivityParticipateOrdersSuccess(data, needIndex)
        }
    }

    override fun getMemberActivityReceivePrizeRecords(id: Int, needIndex: Boolean) {
        // Same pattern as the participate orders request, with the receive-prize-record model call
        // and view callback.
        requestData({
            model?.getMemberActivityReceivePrizeRecords(id, pageIndex)
        }, needIndex) { data: MemberActivityReceiveResponse, needIndex: Boolean ->
            view?.onGetMemberActivityReceivePrizeRecordsSuccess(data, needIndex)
        }
    }

    /**
     * Single request with no paging; the response goes straight to the view.
     */
    override fun getMemberActivityStepForward(id: Int) {
        val context = attachedContext ?: return
        val view = view ?: return
        val model = model ?: return
        model.getMemberActivityStepForward(id)
                ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<MemberActivityStepForwardResponse>(context, view) {
                    override fun onNext(t: MemberActivityStepForwardResponse) {
                        this@MemberGamePresenter.view?.onGetMemberActivityStepForwardSuccess(t)
                    }
                })
    }
}
