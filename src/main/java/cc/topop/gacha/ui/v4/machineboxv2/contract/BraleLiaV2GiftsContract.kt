package cc.topop.gacha.ui.v4.machineboxv2.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.CombinedGiftInfo
import cc.topop.gacha.bean.responsebean.FullAmountGiftResponseV2
import cc.topop.gacha.bean.responsebean.BraleLiaV2SubscribeInfoResponseV2
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

/**
 * 套娃赏盒子 - 门票相关接口
 * 定义了套娃赏盒子赠送相关的 Model, View, Present 接口
 *
 * @Description: 套娃赏盒子相关 Contract 类
 */
interface BraleLiaV2GiftsContract {

    /** Model层接口 - 负责数据获取 **/
    interface IModel {

        /** 获取套娃赏机器盒子门票总接口 V2 **/
        fun getBraleLiaV2Reserve(machineId: Long): Observable<BaseBean<BraleLiaV2SubscribeInfoResponseV2>>

        /** 获取联合赠送信息 **/
        fun getFullAmountGiftList(machineId: Long): Observable<BaseBean<FullAmountGiftResponseV2>>
    }

    /** View层接口 - 负责UI展示 **/
    interface IView : BaseView {

        /** 获取套娃赏机器盒子门票总接口 V2 数据成功 **/
        fun onGetBraleLiaV2ReserveSuccess(response: BraleLiaV2SubscribeInfoResponseV2)

        /** 获取联合赠送信息 **/
        fun onGetFullAmountGiftListSuccess(response: FullAmountGiftResponseV2)

        /** 获取联合赠送信息 - 预约界面**/
        fun onGetCombinedSubscribeInfoSuccess(
            info: CombinedGiftInfo
        )
    }

    /** Present层接口 - 负责业务逻辑协调 **/
    interface IPresenter {

        /** 获取套娃赏机器盒子门票总接口 V2 **/
        fun getBraleLiaV2Reserve(machineId: Long)

        /** 获取联合赠送信息 **/
        fun getFullAmountGiftList(machineId: Long)

        /** 获取联合赠送信息 - 预约界面**/
        fun getCombinedSubscribeInfo(machineId: Long)
    }
}
