/*
 * Declares the contract for a group-buy detail screen. The presenter loads private group details
 * and publishes to the friends circle through IModel Observables, then reports back through IView.
 * The presenter accepts nullable ids, while the model detail call needs a non-null Long and the
 * publish call needs a GroupPublicRequest, so the presenter must deal with a null id and build the
 * request body itself.
 */
package cc.topop.gacha.ui.groupon.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.GroupPublicRequest
import cc.topop.gacha.bean.responsebean.ShopGroupDetailResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

/**
 * 开团详情contract类
 *
 */
interface GroupOnDetailContract {

    interface IPresenter {

        /**
         * 拼团私有详情信息
         * @param id  拼团商品id
         */
        fun getMachineGroupOnDetail(id: Long?)

        /**
         * 发布朋友圈
         * @param id  拼团商品id
         */
        fun shopCirclePublish(id: Long?)

    }

    /**
     * The detail callback has no default body, so each view must implement it; the publish
     * callback has an empty default.
     */
    interface IView : BaseView {
        /**
         * 拼团私有详情信息成功
         * @param mShopGroupDetailResponse 回调成功结果
         */
        fun onGetMachineGroupOnDetailSuccess(mShopGroupDetailResponse: ShopGroupDetailResponse)

        /**
         * 发布朋友圈成功
         */
        fun onShopCirclePublishSuccess() {}
    }

    /**
     * Publishing returns BaseBeanNoData, so a success carries no payload, which matches the view
     * callback that takes no arguments.
     */
    interface IModel {
        /**
         * 拼团私有详情信息
         */
        fun getShopGroupGroup(id: Long): Observable<BaseBean<ShopGroupDetailResponse>>


        /**
         * 发布朋友圈
         */
        fun shopCirclePublish(bean: GroupPublicRequest): Observable<BaseBeanNoData>

    }

}
