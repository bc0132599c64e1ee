/*
 * Drives the redeem screen: each request asks the model for an Rx stream, unwraps it with
 * RxHttpReponseCompat.compatResult and subscribes a ProgressSubscriber that reports back to the
 * view. exchangeGift chains a type lookup into one of three outcomes, each wrapped in RedeemData,
 * so a single subscriber can route by the wrapped type. The calls that read attachedContext do
 * nothing while no context is attached.
 */
package cc.topop.gacha.ui.mine.redeem

import android.content.Context

import app.mvp.BasePresenter

import app.noob.NoobManager

import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.NoobConfig
import cc.topop.gacha.bean.responsebean.RedeemCollectResponse
import cc.topop.gacha.bean.responsebean.RedeemData
import cc.topop.gacha.bean.responsebean.RedeemLotteryResponse
import cc.topop.gacha.bean.responsebean.RedeemResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity

import io.reactivex.Observable

class RedeemPresenter(view: RedeemContract.IView, model: RedeemContract.IModel) : BasePresenter<RedeemContract.IView, RedeemContract.IModel>(view, model), RedeemContract.IPresenter {
    /**
     * The server result is wrapped in RedeemResponse and handed to onSuccessGetRedeem, the same
     * view callback the gift branch of exchangeGift ends in.
     */
    override fun getRedeem(code: String) {
        attachedContext?.let {
            model?.getRedeem(code)
                ?.compose(RxHttpReponseCompat.compatResult(it as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<BaseBeanNoData.ReceiveBean>(it, view!!) {
                    override fun onNext(t: BaseBeanNoData.ReceiveBean) {
                        view?.onSuccessGetRedeem(RedeemResponse(t))
                    }

                    // Returning true makes failures of the plain redeem call surface as an error
                    // dialog.
                    override fun isNeedShowErrorDialog(): Boolean {
                        return true
                    }
                })
        }
    }

    override fun exchangeGift(code: String) {
        // 16-character codes are checked for their type first; others go through the plain redeem call
        if (code.length != 16) {
            getRedeem(code)
            return
        }
        // Both a context and a view must be present; if either is missing, no request is made.
        attachedContext?.let { context ->
            view?.let { view ->
                model?.getRedeemType(code)
                    ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                    ?.flatMap {
                        when {
                            // Collect codes need no further request: the code is appended as a
                            // query parameter to a fixed page address, which onNext then opens.
                            it.isCollectCode() -> {
                                Observable.just(
                                    RedeemData(
                                        t = RedeemCollectResponse(
                                            target_uri = "https://app.example/activitys/dist/exchangeZone/index.html?code=$code"
                                        )
                                    )
                                )
                            }
                            // Lottery codes call getLotteryExchange; onNext navigates only when
                            // the unwrapped result carries a target_uri and otherwise does
                            // nothing.
                            it.isLotteryCode() -> {
                                model?.getLotteryExchange(code)
                                    ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                                    ?.flatMap { lotteryResponse ->
                                        Observable.just(
                                            RedeemData(
                                                t = lotteryResponse
                                            )
                                        )
                                    }
                            }
                            else -> {
                                // Any type that is neither collect nor lottery falls through to
                                // getGiftExchange, whose result reaches the view just as on the
                                // plain redeem path.
                                model?.getGiftExchange(code)
                                    ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                                    ?.flatMap { redeemResponse ->
                                        Observable.just(
                                            RedeemData(
                                                t = redeemResponse
                                            )
                                        )
                                    }
                            }
                        }
                    }
                    ?.subscribe(object : ProgressSubscriber<RedeemData<*>>(context, view) {
                        // Routes by the runtime type of the wrapped value; a null t, or a type
                        // outside the three handled ones, leads to no action.
                        override fun onNext(mRedeemData: RedeemData<*>) {
                            mRedeemData.t?.let {
                                if (it is RedeemCollectResponse) {
                                    RouterUtils.startActivity(context, it.target_uri)
                                } else if (it is RedeemLotteryResponse) {
                                    //抽獎
                                    if (null != it.target_uri) {
                                        RouterUtils.startActivity(context, it.target_uri)
                                    }
                                } else if (it is RedeemResponse) {
                                    //兌換
                                    this@RedeemPresenter.view?.onSuccessGetRedeem(it)
                                }
                            }
                        }
                    })
            }

        }
    }

    /**
     * The isSuccess flag given to the callback is not checked, so whatever result requestData
     * passes is forwarded to onGetRedeemContentSuccess.
     */
    override fun getRedeemContent() {
        requestData({ model?.getRedeemContent() }) { it, isSuccess ->
            view?.onGetRedeemContentSuccess(it)
        }

    }

    /**
     * The config comes from NoobManager rather than the model, and only its float_icon is used, to
     * set the floating icon; the progress display is set up with loadingPending.
     */
    override fun getNoobConfig() {
        attachedContext?.let { context ->
            view?.let { view ->
                NoobManager.fetchNoobConfig(context)?.subscribe(object : ProgressSubscriber<NoobConfig>(context, view) {
                    override fun onNext(t: NoobConfig) {
                        view.setNoobFloatIcon(t.float_icon)
                    }
                }.showProgress(loadingPending))
            }
        }
    }

}
