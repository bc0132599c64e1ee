/*
 * Declares model, view and presenter interfaces for machine reservations (tickets) and the
 * selected subscription. Three model calls return BraleLiaV2SubscribeInfoResponseV2 in a BaseBean,
 * and their view callbacks get that response. The selected subscription returns BaseBeanNoData, so
 * its callback takes nothing.
 */
package cc.topop.gacha.ui.v4.machineboxv2.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestv4.BaseSubscribeRequest
import cc.topop.gacha.bean.responsebean.BraleLiaV2SubscribeInfoResponseV2
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

/**
 * 套娃赏 - 预约(门票)相关接口
 * 统一管理套娃赏预约（门票）和精选预约相关
 *
 * @Description: 套娃赏预约（门票）和精选预约 预约接口Contract 类
 */
interface BraleLiaV2SubscribeContract {

    interface IModel {

        /** 获取套娃赏预约接口 **/
        fun getBraleLiaV2Reserve(machineId: Long): Observable<BaseBean<BraleLiaV2SubscribeInfoResponseV2>>

        /** 调起预约 **/
        fun postBraleLiaV2Reserve(machineId: Long): Observable<BaseBean<BraleLiaV2SubscribeInfoResponseV2>>

        /** 「精选预约」接口 **/
        fun postMiniSubscribe(mSubscribeRequest: BaseSubscribeRequest): Observable<BaseBeanNoData>

        /** 「精选预约」类型 状态 查询接口 */
        fun getBraleLiaV2SubscribeInfo(machineId: Int, mode: Int): Observable<BaseBean<BraleLiaV2SubscribeInfoResponseV2>>
    }

    /**
     * Unlike the sibling contracts, this view interface is named View, not IView.
     */
    interface View : BaseView {
        fun onGetBraleLiaV2ReserveSuccess(response: BraleLiaV2SubscribeInfoResponseV2)

        fun onPostBraleLiaV2ReserveSuccess(response: BraleLiaV2SubscribeInfoResponseV2)

        fun onPostMiniSubscribeSuccess()

        fun onGetBraleLiaV2SubscribeInfoSuccess(response: BraleLiaV2SubscribeInfoResponseV2)
    }

    interface IPresenter {

        /**
         * The GET call reads the reservation state, and the POST call makes the reservation; both
         * answer with the same response type.
         */
        fun getBraleLiaV2Reserve(machineId: Long)

        fun postBraleLiaV2Reserve(machineId: Long)

        fun postMiniSubscribe(request: BaseSubscribeRequest)

        /**
         * This takes the whole request, but the model call needs machineId and mode as Int, so an
         * implementation must take both from the request.
         */
        fun getBraleLiaV2SubscribeInfo(request: BaseSubscribeRequest)
    }
}
