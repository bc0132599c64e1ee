package cc.topop.gacha.ui.v4.machineboxv2.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestv4.BraleLiaV2ChooseBoxRequest
import cc.topop.gacha.bean.responsebean.BraleLiaV2
import cc.topop.gacha.bean.responsebean.BraleLiaV2PageData
import cc.topop.gacha.bean.responsebean.BraleLiaV2TotalResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2UnpaidOrderResponse
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponseV2
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

/**
 * 套娃赏盒子相关 Contract
 * 定义了套娃赏盒子相关的 Model, View, Present 接口
 * 
 * @Description: 套娃赏盒子 Contract 类
 */
interface BraleLiaV2Contract {
    
    /** Model层接口 - 负责数据获取 **/
    interface IModel {
        /** 获取套娃赏机器盒子数据 **/
        fun getBraleLiaV2Data(id: Long): Observable<BaseBean<BraleLiaV2>>

        /** 套娃赏机器盒子选赏 **/
        fun getBraleLiaV2ChooseBox(id: Long, braleLiaV2ChooseBoxRequest: BraleLiaV2ChooseBoxRequest): Observable<BaseBean<MangHeCellBoxResponseV2>>

        /** 退出套娃赏机器盒子页面 **/
        fun exitBraleLiaV2Page(id: String): Observable<BaseBeanNoData>

        /** 套娃赏机器盒子商品收藏 **/
        fun mangHeMachineIdFavorite(id: Long): Observable<BaseBeanNoData>

        /** 套娃赏机器盒子商品取消收藏 **/
        fun mangHeMachineIdFavoriteDelete(id: Long): Observable<BaseBeanNoData>
    }
    
    /** View层接口 - 负责UI展示 **/
    interface IView : BaseView {
        /** 获取套娃赏机器盒子数据成功 **/
        fun onGetBraleLiaV2DataSuccess(data: BraleLiaV2)

        /** 套娃赏机器选赏成功 **/
        fun onGetBraleLiaV2ChooseBoxSuccess(response: MangHeCellBoxResponseV2, braleLiaV2ChooseBoxRequest: BraleLiaV2ChooseBoxRequest)

        /** 退出套娃赏机器盒子页面成功 **/
        fun onExitBraleLiaV2PageSuccess(){}

        /** 获取套娃赏机器盒子总计数据成功 **/
        fun onGetBraleLiaV2TotalDataSuccess(response: BraleLiaV2TotalResponse) {}

        /** 网络错误 */
        fun onNetError()

        /** 收藏成功 **/
        fun onGetMangHeMachineIdFavorite(position: Int?)

        /** 取消收藏成功 **/
        fun onGetMangHeMachineIdFavoriteDelete(position: Int?)

        /** 获取未支付订单信息成功-（抽奖界面） **/
        fun onGetBraleLiaV2ChooseBoxForOrderSuccess(response: BraleLiaV2PageData,request: BraleLiaV2ChooseBoxRequest,unpaidOrderResponse: BraleLiaV2UnpaidOrderResponse?){}
    }
    
    /** Present层接口 - 负责业务逻辑协调 **/
    interface IPresenter {
        /** 获取套娃赏机器盒子原始数据 **/
        fun getBraleLiaV2OriginData(id: Long)

        /** 套娃赏机器盒子选赏 **/
        fun getBraleLiaV2ChooseBox(id: Long, braleLiaV2ChooseBoxRequest: BraleLiaV2ChooseBoxRequest)

        /** 获取套娃赏机器盒子选赏数据总计 **/
        fun getBraleLiaV2TotalData(id: Long)

        /** 退出套娃赏机器盒子页面 **/
        fun exitBraleLiaV2Page(tag: String)

        /** 套娃赏机器盒子商品收藏 **/
        fun mangHeMachineIdFavorite(id: Long, position : Int? = -1)

        /** 套娃赏机器盒子取消收藏 **/
        fun mangHeMachineIdFavoriteDelete(id: Long, position : Int? = -1)

        /** 获取未支付订单信息 **/
        fun getBraleLiaV2ChooseBoxForOrder(braleLiaV2ChooseBoxRequest: BraleLiaV2ChooseBoxRequest, unpaidOrder: BraleLiaV2UnpaidOrderResponse?)
    }
}
