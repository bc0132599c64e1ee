/*
 * Drives a group-buy list, purchase and code screen. List requests page through results with the
 * inherited pageIndex, which is reset on a fresh load, optionally moved past page 0 by
 * initialLoad2, and advanced once per emitted response. Buy and code requests are one-shot calls
 * whose results go straight to the view. All three methods do nothing when the context or view is
 * gone.
 */
package groupon

import app.mvp.BasePresenter

import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.local.enumtype.Platform
import cc.topop.gacha.bean.requestbean.SolvaTixGroupOnRequest
import cc.topop.gacha.bean.responsebean.SolvaTixGroupOnListResponse
import cc.topop.gacha.bean.responsebean.SolvaTixGroupOnResultResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.groupon.contract.GroupOnContract

import okhttp3.ResponseBody

class GroupOnPresenter(view: GroupOnContract.IView,
                       model: GroupOnContract.IModel) :
        BasePresenter<GroupOnContract.IView, GroupOnContract.IModel>(view, model),
        GroupOnContract.IPresenter {

    /**
     * Read on every list request, so it must be set before getSolvaTixGroupOnList is called to
     * take effect.
     */
    private var initialLoad2 = false

    /**
     * Only the flag is stored; it stays set until changed, so every later fresh load also starts
     * at page 1.
     */
    @JvmName("setInitialLoad2") // BasePresenter's protected initialLoad setter holds the JVM name setInitialLoad
    fun setInitialLoad(initialLoad: Boolean) {
        initialLoad2 = initialLoad
    }

    /**
     * 获取拼团中列表
     * @param machine_id Long 当前机台
     * @param pageSize Int 每页条目数量
     * @param loadMore Boolean 是否是加载更多数据
     */
    override fun getSolvaTixGroupOnList(machine_id: Long, pageSize: Int, loadMore: Boolean) {
        // A fresh load restarts paging; this reset happens even when the context or view is
        // missing below and no request is sent.
        if (loadMore == false) {
            pageIndex = 0
        }
        // with the flag set, page 0 is skipped
        if (pageIndex == 0 && initialLoad2) {
            // Example with the flag set: a fresh load requests page 1, the response moves
            // pageIndex to 2, and the next load-more asks for page 2.
            pageIndex = 1
        }
        attachedContext?.let { context ->
            view?.let { view ->
                model?.getSolvaTixGroupOnList(machine_id, pageIndex, pageSize)
                        ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                        ?.doOnNext {
                            // pageIndex advances only when a response is emitted, before the view
                            // sees it; a failed request leaves it unchanged, so the same page is
                            // asked for again.
                            nextPage(it)
                        }
                        ?.subscribe(object : ProgressSubscriber<SolvaTixGroupOnListResponse>(context, view) {
                            override fun onNext(response: SolvaTixGroupOnListResponse) {
                                view.onGetSolvaTixGroupOnListSuccess(response)
                            }

                        })
            }
        }
    }

    /**
     * 拼团购买-发起
     * @param machine_id Long
     * @param requestBody SolvaTixGroupOnRequest
     */
    override fun getSolvaTixGroupOnBuy(machine_id: Long?, requestBody: SolvaTixGroupOnRequest) {
        attachedContext?.let { context ->
            view?.let { view ->

                if (requestBody.group_id != null) {
                    // Logged only when group_id is set, and before the request is sent, so it is
                    // recorded whether or not the purchase succeeds.
                    StatisticsUtils.eventDefault(context, TrackData.Group.v1_shop_group_join_button)
                }

                model?.getSolvaTixGroupOnBuy(machine_id, requestBody)
                        ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                        ?.subscribe(object : ProgressSubscriber<SolvaTixGroupOnResultResponse>(context, view) {
                            override fun onNext(response: SolvaTixGroupOnResultResponse) {
                                view.onGetSolvaTixGroupOnBuyResultSuccess(response)
                            }

                        })
            }
        }
    }

    /**
     * 获取小程序太阳码
     */
    override fun getShopGroupMiniCode(machine_id: Long?, platform: Platform) {
        attachedContext?.let { context ->
            view?.let { view ->
                model?.getShopGroupMiniCode(machine_id)
                        ?.compose(RxHttpReponseCompat.normalTransformer())
                        ?.subscribe(object : ProgressSubscriber<ResponseBody>(context, view) {
                            override fun onNext(response: ResponseBody) {
                                // platform is never sent to the model; it is only handed back to
                                // the view with the response.
                                view.onGetShopGroupMiniCodeSuccess(response, platform)
                            }
                        })
            }
        }
    }


    /**
     * The response is ignored; each call adds one to the inherited pageIndex.
     */
    private fun nextPage(response: SolvaTixGroupOnListResponse) { pageIndex = pageIndex + 1 }

}
