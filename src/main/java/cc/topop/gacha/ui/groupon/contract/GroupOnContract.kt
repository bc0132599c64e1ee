/*
 * Declares the group-buy contract. The screen asks the presenter for the group list, a purchase
 * link and a mini-program code; the presenter loads them through IModel Observables, and results
 * return through IView callbacks that have empty default bodies. List and purchase responses
 * arrive wrapped in BaseBean, while the mini code comes back as a raw ResponseBody. The model call
 * for the code takes no platform, so the presenter has to keep the Platform it was given and pass
 * it on to the view callback.
 */
package cc.topop.gacha.ui.groupon.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.enumtype.Platform
import cc.topop.gacha.bean.requestbean.SolvaTixGroupOnRequest
import cc.topop.gacha.bean.responsebean.SolvaTixGroupOnListResponse
import cc.topop.gacha.bean.responsebean.SolvaTixGroupOnResultResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

import okhttp3.ResponseBody

/**
 * 拼团详情contract类
 *
 */
interface GroupOnContract {

    /**
     * Presenter methods return nothing. The list call carries an isRefresh flag that the model
     * does not take, and it has no page-size argument, so the size the model needs is chosen
     * inside the implementation.
     */
    interface IPresenter {

        /**
         * 获取拼团列表
         * @param id  拼团商品id
         * @param page 页数
         */
        fun getSolvaTixGroupOnList(id: Long, page: Int, isRefresh: Boolean)

        /**
         * 获取拼团购买链接
         * @param id  拼团商品id
         * @param bean Request 请求体
         */
        fun getSolvaTixGroupOnBuy(id: Long?, bean: SolvaTixGroupOnRequest)

        /**
         * 获取拼团二维码信息
         * @param id  拼团商品id
         */
        fun getShopGroupMiniCode(id: Long?, mPlatform: Platform)
    }

    /**
     * Each callback has an empty body by default. The mini-code callback receives a body that may
     * be null, together with the platform of the request.
     */
    interface IView : BaseView {
        /**
         * 获取拼团列表成功
         * @param mSolvaTixGroupOnListResponse 回调成功结果
         */
        fun onGetSolvaTixGroupOnListSuccess(mSolvaTixGroupOnListResponse: SolvaTixGroupOnListResponse) {}

        /**
         * 获取拼团购买链接成功
         * @param mSolvaTixGroupOnResultResponse 回调成功结果
         */
        fun onGetSolvaTixGroupOnBuyResultSuccess(mSolvaTixGroupOnResultResponse: SolvaTixGroupOnResultResponse) {}

        /**
         * 获取拼团二维码信息成功
         * @param responseBody 回调成功结果
         */
        fun onGetShopGroupMiniCodeSuccess(
            responseBody: ResponseBody?,
            platform: Platform
        ) {}

    }

    /**
     * The code request returns the plain HTTP body without a BaseBean wrapper. The ids for
     * purchase and code are nullable here, as they are in the presenter.
     */
    interface IModel {
        /**
         * 获取拼团列表
         */
        fun getSolvaTixGroupOnList(
            id: Long,
            page: Int,
            pageSize: Int
        ): Observable<BaseBean<SolvaTixGroupOnListResponse>>


        /**
         * 获取拼团购买链接
         */
        fun getSolvaTixGroupOnBuy(
            id: Long?,
            bean: SolvaTixGroupOnRequest
        ): Observable<BaseBean<SolvaTixGroupOnResultResponse>>

        /**
         * 获取拼团二维码信息
         * @param id  拼团商品id
         */
        fun getShopGroupMiniCode(id: Long?): Observable<ResponseBody>

    }

}
